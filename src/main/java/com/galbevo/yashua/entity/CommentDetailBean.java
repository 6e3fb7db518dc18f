/*
 * Mutable holder for two int counters, helpful and not helpful, and an int status, each 0 until
 * set.
 */
package com.galbevo.yashua.entity;

public class CommentDetailBean {

    private int helpCount;
    private int status;
    private int unHelpCount;

    /**
     * Getters and setters do no range checks; a negative count passes through unchanged.
     */
    public int getHelpCount() {
        return helpCount;
    }

    public void setHelpCount(int helpCount) {
        this.helpCount = helpCount;
    }

    public int getUnHelpCount() {
        return unHelpCount;
    }

    public void setUnHelpCount(int unHelpCount) {
        this.unHelpCount = unHelpCount;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
