package com.galbevo.yashua.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A system message. type picks the row layout (1, 2 picture, 3 text) and the click action
 * (1 detail page, 2 web page at content). isRead is 0 for unread, 1 for read.
 */
public class SysMsgBean implements MultiItemEntity {

    private int placardRecNo;
    private int type;
    private String title;
    private String summary;
    private String content;
    private String recImage;
    private String createTime;
    private int isRead;

    @Override
    public int getItemType() {
        return type;
    }

    public int getPlacardRecNo() {
        return placardRecNo;
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getSummary() {
        return summary;
    }

    public String getContent() {
        return content;
    }

    public String getRecImage() {
        return recImage;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getIsRead() {
        return isRead;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }
}
