package com.galbevo.yashua.entity.push;

/**
 * The "param" JSON of a push that opens an inner page: target is the web path, and when
 * takeParamFlag is set every paramBuddyKey in it is replaced by the user's buddyNo.
 */
public class CommonPushBean {

    private String target;
    private String title;
    private boolean takeParamFlag;
    private String paramBuddyKey;

    public String getTarget() {
        return target;
    }

    public String getTitle() {
        return title;
    }

    public boolean isTakeParamFlag() {
        return takeParamFlag;
    }

    public String getParamBuddyKey() {
        return paramBuddyKey;
    }
}
