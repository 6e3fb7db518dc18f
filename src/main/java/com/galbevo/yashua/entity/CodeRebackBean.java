/*
 * Mutable holder for a reply carrying two int flags, a login name and a verify code, with plain
 * getters and setters.
 */
package com.galbevo.yashua.entity;

public class CodeRebackBean {

    /**
     * Int flags default to 0 when never set, so 0 cannot be told apart from a missing value here.
     */
    private int hxMerEntryFlag;
    private String loginName;
    private int realFlag;
    private String verifyCode;

    public int getHxMerEntryFlag() {
        return hxMerEntryFlag;
    }

    public void setHxMerEntryFlag(int hxMerEntryFlag) {
        this.hxMerEntryFlag = hxMerEntryFlag;
    }

    public String getLoginName() {
        return loginName;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public int getRealFlag() {
        return realFlag;
    }

    public void setRealFlag(int realFlag) {
        this.realFlag = realFlag;
    }

    public String getVerifyCode() {
        return verifyCode;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }
}
