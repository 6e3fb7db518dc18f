/*
 * Serializable record with an int id and an int qType plus qName, qDetail and aDetail strings,
 * each reached through a plain getter and setter.
 */
package com.galbevo.yashua.entity;

import java.io.Serializable;

public class ProblemListBean implements Serializable {

    private String aDetail;
    /**
     * Stored as given; nothing here keeps ids unique across a list, and an unset id reads 0.
     */
    private int id;
    private String qDetail;
    private String qName;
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

    public String getQDetail() {
        return qDetail;
    }

    public void setQDetail(String qDetail) {
        this.qDetail = qDetail;
    }

    public String getADetail() {
        return aDetail;
    }

    public void setADetail(String aDetail) {
        this.aDetail = aDetail;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
