/*
 * Serializable holder of a page's share title, text and link, filled through its setters; being
 * Serializable, it can be stored with CacheHelper.put or placed in a Bundle.
 */
package com.galbevo.commonbase.entity;

import java.io.Serializable;

/**
 * Title, text and link of a shared web page.
 */
public class ShareInfoBean implements Serializable {

    private String title;
    private String content;
    private String href;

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

    public String getHref() {
        return href;
    }

    public void setHref(String href) {
        this.href = href;
    }
}
