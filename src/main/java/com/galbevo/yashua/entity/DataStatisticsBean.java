/*
 * Mutable holder for team statistics over a period: start and end dates as strings, a long trade
 * amount and two int counts, with plain accessors.
 */
package com.galbevo.yashua.entity;

public class DataStatisticsBean {

    private String statStartDate;
    /**
     * Dates stay as strings; nothing here parses them or checks that statStartDate comes before
     * statEndtDate.
     */
    private String statEndtDate;
    /**
     * Long, unlike the int counts, so totals above the int range fit.
     */
    private long teamTradeAmt;
    private int teamDevBuddyNum;
    private int teamDevMerNum;

    public String getStatStartDate() {
        return statStartDate;
    }

    public void setStatStartDate(String statStartDate) {
        this.statStartDate = statStartDate;
    }

    public String getStatEndtDate() {
        return statEndtDate;
    }

    public void setStatEndtDate(String statEndtDate) {
        this.statEndtDate = statEndtDate;
    }

    public long getTeamTradeAmt() {
        return teamTradeAmt;
    }

    public void setTeamTradeAmt(long teamTradeAmt) {
        this.teamTradeAmt = teamTradeAmt;
    }

    public int getTeamDevBuddyNum() {
        return teamDevBuddyNum;
    }

    public void setTeamDevBuddyNum(int teamDevBuddyNum) {
        this.teamDevBuddyNum = teamDevBuddyNum;
    }

    public int getTeamDevMerNum() {
        return teamDevMerNum;
    }

    public void setTeamDevMerNum(int teamDevMerNum) {
        this.teamDevMerNum = teamDevMerNum;
    }
}
