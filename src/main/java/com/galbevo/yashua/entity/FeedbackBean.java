package com.galbevo.yashua.entity;

import java.io.Serializable;

/**
 * One submitted feedback. Serializable because it travels to FeedBackDetailActivity as an extra.
 * A null or empty replyMsg means not answered yet.
 */
public class FeedbackBean implements Serializable {

    private String content;
    private String replyMsg;
    private String updateTime;

    public String getContent() {
        return content;
    }

    public String getReplyMsg() {
        return replyMsg;
    }

    public String getUpdateTime() {
        return updateTime;
    }
}
