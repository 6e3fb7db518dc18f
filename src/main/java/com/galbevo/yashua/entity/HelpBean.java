/*
 * Mutable holder for a list of help entries, each with an image string, a name, an int count and
 * an int type. Only the nested entry class is Serializable, so single entries can be serialized
 * but the outer holder cannot.
 */
package com.galbevo.yashua.entity;

import java.io.Serializable;
import java.util.List;

public class HelpBean {


    /**
     * Null until setHelpList runs, so check before iterating.
     */
    private List<HelpListBean> helpList;

    public List<HelpListBean> getHelpList() {
        return helpList;
    }

    public void setHelpList(List<HelpListBean> helpList) {
        this.helpList = helpList;
    }

    public static class HelpListBean implements Serializable {

        private String qImg;
        private String qName;
        private int qNum;
        private int qType;

        public int getQType() {
            return qType;
        }

        public void setQType(int qType) {
            this.qType = qType;
        }

        public String getQName() {
            return qName;
        }

        public void setQName(String qName) {
            this.qName = qName;
        }

        public int getQNum() {
            return qNum;
        }

        public void setQNum(int qNum) {
            this.qNum = qNum;
        }

        public String getQImg() {
            return qImg;
        }

        public void setQImg(String qImg) {
            this.qImg = qImg;
        }
    }
}
