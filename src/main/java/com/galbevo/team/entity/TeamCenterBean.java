/*
 * Holds one team's detail for a service provider: team identity and captain, activity dates and
 * day range, status code and its text, member limits, region codes, remark and slogan, ranking and
 * merchant counts, and two lists of TeamMemberBean rows. Every value goes in and comes out through
 * a plain getter or setter with no checks, conversion or copying, so the object is only as
 * consistent as whatever fills it. The apply and official lists are kept apart here, and each
 * element decides its own row type.
 */
package com.galbevo.team.entity;

import java.util.List;

/**
 * Has no explicit constructor, so the default one leaves every int field at 0 and every String and
 * list at null until a setter runs.
 */
public class TeamCenterBean {

    //战队编号
    private String teamNo;
    //战队名称
    private String teamName;
    //战队队长编号
    private String teamBuddyNo;
    //战队队长名称
    private String teamBuddyName;
    //活动开始时间(个人)
    private String startDate;
    //活动结束时间(个人)
    private String endDate;
    //活动范围时长(天)
    private int rangeStartDays;
    //战队状态(0-待审核，1-活动开展中，2-已驳回，3-未启动，4-已停用，5-审核失败已驳回，6-已通过,待启动,7-已过期)
    private int teamStatus;
    //战队状态描述
    private String teamStatusMsg;
    //战队最小人数
    private int teamMinBuddyNum;
    //战队最大人数
    private int teamMaxBuddyNum;
    //省代码
    private String province;
    //市代码
    private String city;
    //战队描述
    private String teamRemark;
    //战队口号
    private String watchword;
    //申请加入战队成员列表
    private List<TeamMemberBean> teamApplyList;
    //官方加入战队成员列表
    private List<TeamMemberBean> teamOfficialList;
    //战队排名
    private int teamRanking;
    //活动内战队拓展商户
    private int teamActMerNum;
    //服务商在战队内排行
    private int buddyRanking;
    //服务商在活动内拓展并且做好实名认证的商户数
    private int buddyActMerNum;
    //战队总人数
    private int teamBuddyNum;
    //服务商审核备注
    private String buddyAuditRemark;

    public String getTeamNo() {
        return teamNo;
    }

    public void setTeamNo(String teamNo) {
        this.teamNo = teamNo;
    }

    public String getTeamName() {
        return teamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public String getTeamBuddyNo() {
        return teamBuddyNo;
    }

    public void setTeamBuddyNo(String teamBuddyNo) {
        this.teamBuddyNo = teamBuddyNo;
    }

    public String getTeamBuddyName() {
        return teamBuddyName;
    }

    public void setTeamBuddyName(String teamBuddyName) {
        this.teamBuddyName = teamBuddyName;
    }

    /**
     * Dates stay raw strings exactly as set; nothing here parses them or checks that startDate
     * comes before endDate.
     */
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

    public int getRangeStartDays() {
        return rangeStartDays;
    }

    public void setRangeStartDays(int rangeStartDays) {
        this.rangeStartDays = rangeStartDays;
    }

    /**
     * Returns the raw code (0 to 7 per the field's comment); an unset int is 0, so a bean whose
     * status was never set reads the same as 0, pending audit.
     */
    public int getTeamStatus() {
        return teamStatus;
    }

    public void setTeamStatus(int teamStatus) {
        this.teamStatus = teamStatus;
    }

    /**
     * The text is stored apart from teamStatus and never derived from it, so the two agree only if
     * both were set together.
     */
    public String getTeamStatusMsg() {
        return teamStatusMsg;
    }

    public void setTeamStatusMsg(String teamStatusMsg) {
        this.teamStatusMsg = teamStatusMsg;
    }

    /**
     * Nothing ties the minimum to the maximum or to teamBuddyNum; for example, min 5 with max 3 is
     * stored as given.
     */
    public int getTeamMinBuddyNum() {
        return teamMinBuddyNum;
    }

    public void setTeamMinBuddyNum(int teamMinBuddyNum) {
        this.teamMinBuddyNum = teamMinBuddyNum;
    }

    public int getTeamMaxBuddyNum() {
        return teamMaxBuddyNum;
    }

    public void setTeamMaxBuddyNum(int teamMaxBuddyNum) {
        this.teamMaxBuddyNum = teamMaxBuddyNum;
    }

    public int getTeamRanking() {
        return teamRanking;
    }

    public void setTeamRanking(int teamRanking) {
        this.teamRanking = teamRanking;
    }

    public int getTeamActMerNum() {
        return teamActMerNum;
    }

    public void setTeamActMerNum(int teamActMerNum) {
        this.teamActMerNum = teamActMerNum;
    }

    public int getBuddyRanking() {
        return buddyRanking;
    }

    public void setBuddyRanking(int buddyRanking) {
        this.buddyRanking = buddyRanking;
    }

    public int getBuddyActMerNum() {
        return buddyActMerNum;
    }

    public void setBuddyActMerNum(int buddyActMerNum) {
        this.buddyActMerNum = buddyActMerNum;
    }

    public int getTeamBuddyNum() {
        return teamBuddyNum;
    }

    public void setTeamBuddyNum(int teamBuddyNum) {
        this.teamBuddyNum = teamBuddyNum;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getTeamRemark() {
        return teamRemark;
    }

    public void setTeamRemark(String teamRemark) {
        this.teamRemark = teamRemark;
    }

    public String getWatchword() {
        return watchword;
    }

    public void setWatchword(String watchword) {
        this.watchword = watchword;
    }

    /**
     * Returns the stored list itself, so changes made through it show up in this bean; it is null
     * until setTeamApplyList runs.
     */
    public List<TeamMemberBean> getTeamApplyList() {
        return teamApplyList;
    }

    public void setTeamApplyList(List<TeamMemberBean> teamApplyList) {
        this.teamApplyList = teamApplyList;
    }

    /**
     * Also the stored reference, null until set; an element here whose applyBuddyNo is non-empty
     * still reports APPLY_MEMBER from getItemType, since that check runs first.
     */
    public List<TeamMemberBean> getTeamOfficialList() {
        return teamOfficialList;
    }

    public void setTeamOfficialList(List<TeamMemberBean> teamOfficialList) {
        this.teamOfficialList = teamOfficialList;
    }

    public String getBuddyAuditRemark() {
        return buddyAuditRemark;
    }

    public void setBuddyAuditRemark(String buddyAuditRemark) {
        this.buddyAuditRemark = buddyAuditRemark;
    }
}
