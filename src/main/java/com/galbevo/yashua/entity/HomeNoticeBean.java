package com.galbevo.yashua.entity;

/**
 * One home notice: shown as a picture in HomeNoticePopup.
 */
public class HomeNoticeBean {

    private String bgPicUrl;

    public String getBgPicUrl() {
        return bgPicUrl;
    }
}
