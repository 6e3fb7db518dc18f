/*
 * Mutable holder for login results: an access token, a number string, a login name and an int
 * flag, with a toString that prints every field.
 */
package com.galbevo.yashua.entity;

public class LoginBean {

    private String accessToken;
    private String buddyNo;
    private String loginName;
    private int realFlag;

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getBuddyNo() {
        return buddyNo;
    }

    public void setBuddyNo(String buddyNo) {
        this.buddyNo = buddyNo;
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

    @Override
    public String toString() {
        // Strings are wrapped in single quotes and the flag is not: token t, number b, name n and
        // flag 1 give LoginBean{accessToken='t', buddyNo='b', loginName='n', realFlag=1}, and an
        // unset string prints as 'null'.
        return "LoginBean{" +
                "accessToken='" + accessToken + '\'' +
                ", buddyNo='" + buddyNo + '\'' +
                ", loginName='" + loginName + '\'' +
                ", realFlag=" + realFlag +
                '}';
    }
}
