/*
 * Result of the signin call: a redBag value held as a long and the signInKeepDay count as an int,
 * both zero until set.
 */
package com.galbevo.yashua.entity;

public class SignInBean {

    private long redBag;
    private int signInKeepDay;

    public long getRedBag() {
        return redBag;
    }

    public void setRedBag(long redBag) {
        this.redBag = redBag;
    }

    public int getSignInKeepDay() {
        return signInKeepDay;
    }

    public void setSignInKeepDay(int signInKeepDay) {
        this.signInKeepDay = signInKeepDay;
    }
}
