/*
 * Holds one partner's row in a personal ranking: name, image, the number of merchants it activated
 * in the activity, and its team's name, city and start and end dates. There are only getters, so
 * nothing in this class sets the fields.
 */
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
    /**
     * Both dates are kept as plain strings, and no format is checked here.
     */
    private String startDate;
    private String endDate;

    public String getBuddyName() {
        return buddyName;
    }

    public String getBuddyImg() {
        return buddyImg;
    }

    public int getBuddyActMerNum() {
        return buddyActMerNum;
    }

    public String getTeamName() {
        return teamName;
    }

    public String getCity() {
        return city;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }
}
