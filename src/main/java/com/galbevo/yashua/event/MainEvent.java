/*
 * Event holding an int action code, compared against the two constants, plus an optional untyped
 * param whose meaning depends on the action.
 */
package com.galbevo.yashua.event;

public class MainEvent {
    public static final int REFRESH_BUDDY_INFO = 0;
    public static final int TO_PAGE_BY_INDEX = 1;
    public int action;

    private Object param;


    public Object getParam() {
        return param;
    }

    public void setParam(Object param) {
        this.param = param;
    }


    public MainEvent(int action) {
        this.action = action;
    }
}
