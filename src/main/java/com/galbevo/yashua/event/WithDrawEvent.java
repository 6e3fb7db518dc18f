/*
 * Event holding an action code; only WITH_DRAW_SUCCESS is defined.
 */
package com.galbevo.yashua.event;

public class WithDrawEvent {
    public static final int WITH_DRAW_SUCCESS = 1;
    public int action;

    public WithDrawEvent(int action) {
        this.action = action;
    }
}
