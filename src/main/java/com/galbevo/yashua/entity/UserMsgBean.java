package com.galbevo.yashua.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A personal message. type picks the row layout (1, 2, 4 picture, 3 text) and the click action
 * (1 detail page with msgDetail, 2 web page at msgDetail, 4 route from the JSON in extendColumn).
 * isRead is 0 for unread, 1 for read.
 */
public class UserMsgBean implements MultiItemEntity {

    private int personalRecNo;
    private int type;
    private String title;
    private String content;
    private String msgDetail;
    private String extendColumn;
    private String recImage;
    private String createTime;
    private int isRead;

    @Override
    public int getItemType() {
        return type;
    }

    public int getPersonalRecNo() {
        return personalRecNo;
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getMsgDetail() {
        return msgDetail;
    }

    public String getExtendColumn() {
        return extendColumn;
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
