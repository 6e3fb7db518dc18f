package com.galbevo.commonbase.entity;

import java.io.Serializable;
import java.util.List;

/**
 * One page of a list reply: the rows and the total row count on the server.
 */
public class PagingBean<T> implements Serializable {

    private List<T> datas;
    private int totalCount;

    public List<T> getDatas() {
        return datas;
    }

    public int getTotalCount() {
        return totalCount;
    }
}
