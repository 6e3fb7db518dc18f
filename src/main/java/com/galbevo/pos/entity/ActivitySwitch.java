/*
 * Pairs a string code with an int switch value. The accessors do no validation, and an unset
 * switch reads as 0.
 */
package com.galbevo.pos.entity;

public class ActivitySwitch {

    private String actCode;
    private int actSwitch;

    public String getActCode() {
        return actCode;
    }

    public void setActCode(String actCode) {
        this.actCode = actCode;
    }

    public int getActSwitch() {
        return actSwitch;
    }

    public void setActSwitch(int actSwitch) {
        this.actSwitch = actSwitch;
    }
}
