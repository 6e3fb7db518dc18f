/*
 * Holds the two integer resource version numbers returned by the resourcesversion call, both zero
 * until set.
 */
package com.galbevo.yashua.entity;

public class ResourceVesionBean {

    private int appIconVersion;
    private int staticVersion;

    public int getAppIconVersion() {
        return appIconVersion;
    }

    public void setAppIconVersion(int appIconVersion) {
        this.appIconVersion = appIconVersion;
    }

    public int getStaticVersion() {
        return staticVersion;
    }

    public void setStaticVersion(int staticVersion) {
        this.staticVersion = staticVersion;
    }
}
