/*
 * Event holding an action code that is matched against four constants for reading or refreshing
 * system and user messages.
 */
package com.galbevo.yashua.event;

public class MsgEvent {
    public static final int READ_SYS_MSG = 0;
    public static final int READ_USER_MSG = 1;
    public static final int REFRESH_SYS_MSG = 2;
    public static final int REFRESH_USER_MSG = 3;
    public int action;


    public MsgEvent(int action) {
        this.action = action;
    }
}
