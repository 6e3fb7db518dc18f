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

    public int getTeamBuddyNum() {
        return teamBuddyNum;
    }

    public void setTeamBuddyNum(int teamBuddyNum) {
        this.teamBuddyNum = teamBuddyNum;
    }

    public int getTeamActMerNum() {
        return teamActMerNum;
    }

    public void setTeamActMerNum(int teamActMerNum) {
        this.teamActMerNum = teamActMerNum;
    }
}
