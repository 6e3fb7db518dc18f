/*
 * Holds one team's row in a ranking: name, city, start and end dates as strings, member count and
 * activated merchant count. Only getters are declared, so the values can't be changed through this
 * class.
 */
package com.galbevo.team.entity;

import java.io.Serializable;

/**
 * One row of the team ranking list.
 */
public class TeamRankBean implements Serializable {

    private String teamName;
    private String city;
    private String startDate;
    private String endDate;
    //战队人数
    private int teamBuddyNum;
    //战队激活商户数
    private int teamActMerNum;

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

    public int getTeamBuddyNum() {
        return teamBuddyNum;
    }

    public int getTeamActMerNum() {
        return teamActMerNum;
    }
}
