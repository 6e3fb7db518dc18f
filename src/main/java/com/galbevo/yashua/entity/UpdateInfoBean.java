/*
 * Carries the version check result: the target version code, the update status, a title and text
 * for the prompt, and the download address, each exposed only through a getter.
 */
package com.galbevo.yashua.entity;

/**
 * rest/app/checkversion reply. updateStatus: 0 none, 1 optional, 2 forced; version is the
 * integer version code.
 */
public class UpdateInfoBean {

    private int version;
    private int updateStatus;
    private String title;
    private String updateContent;
    private String downloadUrl;

    public int getVersion() {
        return version;
    }

    public int getUpdateStatus() {
        return updateStatus;
    }

    public String getTitle() {
        return title;
    }

    public String getUpdateContent() {
        return updateContent;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }
}
