/*
 * Event holding an action code for the team main page; REFRESH is the only code defined.
 */
package com.galbevo.team.event;

/**
 * describe：团队主页面事件
 */

public class TeamMainEvent {

    public int action;

    public static final int REFRESH = 0;

    public TeamMainEvent(int action) {
        this.action = action;
    }

    public TeamMainEvent() {
    }
}
