/*
 * Serializable description of one icon: a name, an image URL string, a skip URL string, a notice
 * message, and int fields for platform, type, property, location, sort number and notice flag, all
 * reached through plain accessors with no validation.
 */
package com.galbevo.yashua.entity;

import java.io.Serializable;

/**
 * With no explicit serialVersionUID, Java derives one from the class shape, so adding, removing or
 * retyping a field makes earlier serialized copies unreadable.
 */
public class IconInfoBean implements Serializable {

    private int platform;
    private String iconName;
    private int iconType;
    private String iconUrl;
    private int property;
    private int iconLocation;
    private String noticeFlagMsg;
    private String skipUrl;
    /**
     * Only stored here; this class does no sorting and breaks no ties between equal values.
     */
    private int sortNum;
    /**
     * Set apart from noticeFlagMsg; nothing here keeps the two consistent, so a message may be
     * present while the flag is 0.
     */
    private int noticeFlag;

    public int getPlatform() {
        return platform;
    }

    public void setPlatform(int platform) {
        this.platform = platform;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getIconName() {
        return iconName;
    }

    public void setIconName(String iconName) {
        this.iconName = iconName;
    }

    public int getProperty() {
        return property;
    }

    public void setProperty(int property) {
        this.property = property;
    }

    public String getNoticeFlagMsg() {
        return noticeFlagMsg;
    }

    public void setNoticeFlagMsg(String noticeFlagMsg) {
        this.noticeFlagMsg = noticeFlagMsg;
    }

    public String getSkipUrl() {
        return skipUrl;
    }

    public void setSkipUrl(String skipUrl) {
        this.skipUrl = skipUrl;
    }

    public int getSortNum() {
        return sortNum;
    }

    public void setSortNum(int sortNum) {
        this.sortNum = sortNum;
    }

    public int getNoticeFlag() {
        return noticeFlag;
    }

    public void setNoticeFlag(int noticeFlag) {
        this.noticeFlag = noticeFlag;
    }

    public int getIconType() {
        return iconType;
    }

    public void setIconType(int iconType) {
        this.iconType = iconType;
    }

    public int getIconLocation() {
        return iconLocation;
    }

    public void setIconLocation(int iconLocation) {
        this.iconLocation = iconLocation;
    }
}
