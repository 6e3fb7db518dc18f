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

    public void setPersonalRecNo(int personalRecNo) {
        this.personalRecNo = personalRecNo;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getMsgDetail() {
        return msgDetail;
    }

    public void setMsgDetail(String msgDetail) {
        this.msgDetail = msgDetail;
    }

    public String getExtendColumn() {
        return extendColumn;
    }

    public void setExtendColumn(String extendColumn) {
        this.extendColumn = extendColumn;
    }

    public String getRecImage() {
        return recImage;
    }

    public void setRecImage(String recImage) {
        this.recImage = recImage;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getIsRead() {
        return isRead;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }
}
