package com.galbevo.yashua.entity;

import java.util.List;

public class HomeNoticeListBean {

    /**
     * Null until set; HomeFragment reads it only when the bean is not null.
     */
    private List<HomeNoticeBean> messageList;

    public List<HomeNoticeBean> getMessageList() {
        return messageList;
    }
}
