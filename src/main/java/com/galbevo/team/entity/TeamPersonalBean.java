package com.galbevo.team.entity;

import java.io.Serializable;

/**
 * One row of the personal ranking list: a partner and the team it ran with.
 */
public class TeamPersonalBean implements Serializable {

    private String buddyName;
    private String buddyImg;
    //服务商在活动内激活商户数
    private int buddyActMerNum;
    private String teamName;
    private String city;
    private String startDate;
    private String endDate;

    public String getBuddyName() {
        return buddyName;
    }

    public void setBuddyName(String buddyName) {
        this.buddyName = buddyName;
    }

    public String getBuddyImg() {
        return buddyImg;
    }

    public void setBuddyImg(String buddyImg) {
        this.buddyImg = buddyImg;
    }

    public int getBuddyActMerNum() {
        return buddyActMerNum;
    }

    public void setBuddyActMerNum(int buddyActMerNum) {
        this.buddyActMerNum = buddyActMerNum;
    }

    public String getTeamName() {
        return teamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }
}
