/*
 * Holds the options for a confirm/cancel tip: title, body, whether a cancel choice is offered,
 * whether back press is allowed, the two button labels and an arbitrary payload. A new instance
 * already offers cancel, allows back press and uses the default labels, so callers only set what
 * differs. Unlike the two entity beans, it is not Serializable.
 */
package com.galbevo.commonbase.entity;

public class TipMsgBean {

    private String tipTitle;
    private String tipContent;
    private boolean isNeedCancel = true;//确认-取消
    private boolean isBackPressEnable = true;
    private String tipSure = "确认";
    private String tipCancel = "取消";
    /**
     * Typed as Object, so readers must cast it to whatever type the caller stored; it is null when
     * not set.
     */
    private Object data;

    public String getTipTitle() {
        return tipTitle;
    }

    public void setTipTitle(String tipTitle) {
        this.tipTitle = tipTitle;
    }

    public String getTipContent() {
        return tipContent;
    }

    public void setTipContent(String tipContent) {
        this.tipContent = tipContent;
    }

    /**
     * Reads the same field as getNeedCancel.
     */
    public boolean isNeedCancel() {
        return isNeedCancel;
    }

    /** Lets Kotlin callers write tipMsgBean.needCancel. */
    public boolean getNeedCancel() {
        return isNeedCancel;
    }

    public void setNeedCancel(boolean needCancel) {
        isNeedCancel = needCancel;
    }

    public boolean isBackPressEnable() {
        return isBackPressEnable;
    }

    /**
     * The field keeps its is prefix while the setter drops it.
     */
    public void setBackPressEnable(boolean backPressEnable) {
        isBackPressEnable = backPressEnable;
    }

    public String getTipSure() {
        return tipSure;
    }

    public void setTipSure(String tipSure) {
        this.tipSure = tipSure;
    }

    public String getTipCancel() {
        return tipCancel;
    }

    /**
     * Replaces the default label; the label is kept even when isNeedCancel is false.
     */
    public void setTipCancel(String tipCancel) {
        this.tipCancel = tipCancel;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
