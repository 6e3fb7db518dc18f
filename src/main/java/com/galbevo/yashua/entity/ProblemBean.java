/*
 * Holds a list of ProblemListBean entries under the name answerList, null until set; the holder
 * itself is not Serializable.
 */
package com.galbevo.yashua.entity;

import java.util.List;

public class ProblemBean {


    private List<ProblemListBean> answerList;

    public List<ProblemListBean> getAnswerList() {
        return answerList;
    }

    public void setAnswerList(List<ProblemListBean> answerList) {
        this.answerList = answerList;
    }
}
