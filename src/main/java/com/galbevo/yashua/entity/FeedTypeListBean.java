/*
 * Mutable holder for a list of feed types, each pairing an int code with a name string.
 */
package com.galbevo.yashua.entity;

import java.util.List;

public class FeedTypeListBean {

    /**
     * Null until setFeedTypeList runs; the getter returns the stored list itself, not a copy.
     */
    private List<FeedType> feedTypeList;

    public List<FeedType> getFeedTypeList() {
        return feedTypeList;
    }

    public void setFeedTypeList(List<FeedType> feedTypeList) {
        this.feedTypeList = feedTypeList;
    }

    /**
     * Static nested class, so instances need no enclosing FeedTypeListBean.
     */
    public static class FeedType {

        private int feedType;
        private String feedTypeName;

        public String getFeedTypeName() {
            return feedTypeName;
        }

        public void setFeedTypeName(String feedTypeName) {
            this.feedTypeName = feedTypeName;
        }

        public int getFeedType() {
            return feedType;
        }

        public void setFeedType(int feedType) {
            this.feedType = feedType;
        }
    }

}
