/*
 * Carries one team as it relates to the current service provider: the team's identity, dates,
 * status, size limits, region, wording and rankings, plus four per-provider codes (participation
 * status, join-application status, number of teams joined, reminder flag), each an int paired with
 * its own message string. It has every non-list field of TeamCenterBean but no member lists. It is
 * the type that both TeamPersonalResponseBean and TeamRankResponseBean hold as the ongoing team.
 * Accessors store and return values unchanged.
 */
package com.galbevo.team.entity;

import java.io.Serializable;

/**
 * Every field is a String or an int, so Java serialization can write the whole bean through its
 * Serializable interface.
 */
public class TeamInfoBean implements Serializable {

    //活动战队编号
    private String teamNo;
    //战队名称
    private String teamName;
    //战队队长编号
    private String teamBuddyNo;
    //战队队长名称
    private String teamBuddyName;
    //活动开始时间
    private String startDate;
    //活动结束时间
    private String endDate;
    //活动范围时长(天)
    private int rangeStartDays;
    //战队状态(0-待审核，1-活动开展中，2-已驳回，3-未启动，4-已停用，5-审核失败已驳回，6-已通过,待启动,7-已过期)
    private int teamStatus;
    //战队状态描述
    private String teamStatusMsg;
    //服务商参与活动状态(0:待审核1:已通过2:已驳回3:异常)
    private int buddyActStatus;
    //服务商参与活动状态描述
    private String buddyActStatusMsg;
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
    //战队申请状态(当前服务商是否有申请记录)(0:待审核1:已通过2:已驳回3:异常)
    private int teamAuditStatus;
    //战队申请状态描述
    private String teamAuditStatusMsg;
    //服务商参加战队数量(0:当前无，1:当前一个 2:当前多个)
    private int buddySignUpStatus;
    //服务商参加战队数量描述
    private String buddySignUpStatusMsg;
    //提醒设置标志位
    private int noticeFlag;
    //提醒标志位描述
    private String noticeFlagMsg;
    //审核备注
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
     * Kept as the raw string received; it is not parsed, and nothing checks it against endDate or
     * rangeStartDays.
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
     * Raw 0 to 7 code; unlike buddyActStatus and teamAuditStatus, where only 2 means rejected,
     * here both 2 and 5 are rejection codes, so a test for rejection has to cover both.
     */
    public int getTeamStatus() {
        return teamStatus;
    }

    public void setTeamStatus(int teamStatus) {
        this.teamStatus = teamStatus;
    }

    public String getTeamStatusMsg() {
        return teamStatusMsg;
    }

    public void setTeamStatusMsg(String teamStatusMsg) {
        this.teamStatusMsg = teamStatusMsg;
    }

    /**
     * Participation code 0 to 3; left unset it reads 0, the pending code, so a missing value and a
     * pending one look the same.
     */
    public int getBuddyActStatus() {
        return buddyActStatus;
    }

    public void setBuddyActStatus(int buddyActStatus) {
        this.buddyActStatus = buddyActStatus;
    }

    public String getBuddyActStatusMsg() {
        return buddyActStatusMsg;
    }

    public void setBuddyActStatusMsg(String buddyActStatusMsg) {
        this.buddyActStatusMsg = buddyActStatusMsg;
    }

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

    /**
     * Nothing checks this total against teamMinBuddyNum or teamMaxBuddyNum; a team of 2 with a
     * minimum of 3 is stored as is.
     */
    public int getTeamBuddyNum() {
        return teamBuddyNum;
    }

    public void setTeamBuddyNum(int teamBuddyNum) {
        this.teamBuddyNum = teamBuddyNum;
    }

    /**
     * Uses the same 0 to 3 meanings as buddyActStatus but is a separate value, and nothing here
     * links them, so one can read approved while the other reads pending.
     */
    public int getTeamAuditStatus() {
        return teamAuditStatus;
    }

    public void setTeamAuditStatus(int teamAuditStatus) {
        this.teamAuditStatus = teamAuditStatus;
    }

    public String getTeamAuditStatusMsg() {
        return teamAuditStatusMsg;
    }

    public void setTeamAuditStatusMsg(String teamAuditStatusMsg) {
        this.teamAuditStatusMsg = teamAuditStatusMsg;
    }

    /**
     * A bucket, not a count: 2 stands for any number of teams above one, so the exact number
     * cannot be recovered from this field.
     */
    public int getBuddySignUpStatus() {
        return buddySignUpStatus;
    }

    public void setBuddySignUpStatus(int buddySignUpStatus) {
        this.buddySignUpStatus = buddySignUpStatus;
    }

    public String getBuddySignUpStatusMsg() {
        return buddySignUpStatusMsg;
    }

    public void setBuddySignUpStatusMsg(String buddySignUpStatusMsg) {
        this.buddySignUpStatusMsg = buddySignUpStatusMsg;
    }

    /**
     * The bean only stores the flag; no meaning for its values is defined here, and noticeFlagMsg
     * is set separately.
     */
    public int getNoticeFlag() {
        return noticeFlag;
    }

    public void setNoticeFlag(int noticeFlag) {
        this.noticeFlag = noticeFlag;
    }

    public String getNoticeFlagMsg() {
        return noticeFlagMsg;
    }

    public void setNoticeFlagMsg(String noticeFlagMsg) {
        this.noticeFlagMsg = noticeFlagMsg;
    }

    /**
     * Free-text remark, null until set.
     */
    public String getBuddyAuditRemark() {
        return buddyAuditRemark;
    }

    public void setBuddyAuditRemark(String buddyAuditRemark) {
        this.buddyAuditRemark = buddyAuditRemark;
    }
}
