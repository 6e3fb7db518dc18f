/*
 * Models one row of a member list that mixes two groups, applicants and officially invited
 * providers, each with a header row and member rows. getItemType picks the row kind from which
 * fields are filled: a non-empty provider number makes a member row, otherwise a non-zero member
 * count makes a header row. Adapters built on the MultiItemEntity interface use that int to choose
 * a row layout.
 */
package com.galbevo.team.entity;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class TeamMemberBean implements MultiItemEntity {

    /**
     * Row kinds returned by getItemType; they are distinct values, so a multi-type adapter can map
     * each one to its own layout.
     */
    public static final int APPLY_HEADER = 1;
    public static final int APPLY_MEMBER = 2;
    public static final int OFFICIAL_HEADER = 3;
    public static final int OFFICIAL_MEMBER = 4;

    //排名
    private int mermberRanking;
    //申请加入服务商名称
    private String applyBuddyName;
    //申请加入服务商编号
    private String applyBuddyNo;
    //服务商头像
    private String applyBuddyImg;
    //参加战队人数
    private int applyMemberNum;
    //拓展商户数量
    private int actMerNum;
    //申请时间
    private String applyDate;
    //官方邀请服务商编号
    private String officialBuddyNo;
    //官方邀请服务商名称
    private String officialBuddyName;
    //服务商头像
    private String officialBuddyImg;
    //官方邀请参加战队人数
    private int officialMemberNum;
    //官方邀请时间
    private String officialDate;
    //服务商申请状态(0-待审核,1-已通过,2-已驳回,3-异常,4-撤销)
    private int auditStatus;

    public String getApplyBuddyNo() {
        return applyBuddyNo;
    }

    public void setApplyBuddyNo(String applyBuddyNo) {
        this.applyBuddyNo = applyBuddyNo;
    }

    public String getApplyBuddyName() {
        return applyBuddyName;
    }

    public void setApplyBuddyName(String applyBuddyName) {
        this.applyBuddyName = applyBuddyName;
    }

    public String getApplyBuddyImg() {
        return applyBuddyImg;
    }

    public void setApplyBuddyImg(String applyBuddyImg) {
        this.applyBuddyImg = applyBuddyImg;
    }

    public String getApplyDate() {
        return applyDate;
    }

    public void setApplyDate(String applyDate) {
        this.applyDate = applyDate;
    }

    public String getOfficalBuddyNo() {
        return officialBuddyNo;
    }

    public void setOfficalBuddyNo(String officialBuddyNo) {
        this.officialBuddyNo = officialBuddyNo;
    }

    public String getOfficalBuddyName() {
        return officialBuddyName;
    }

    public void setOfficalBuddyName(String officialBuddyName) {
        this.officialBuddyName = officialBuddyName;
    }

    public String getOfficalBuddyImg() {
        return officialBuddyImg;
    }

    public void setOfficalBuddyImg(String officialBuddyImg) {
        this.officialBuddyImg = officialBuddyImg;
    }

    public String getOfficalDate() {
        return officialDate;
    }

    public void setOfficalDate(String officialDate) {
        this.officialDate = officialDate;
    }

    public int getActMerNum() {
        return actMerNum;
    }

    public void setActMerNum(int actMerNum) {
        this.actMerNum = actMerNum;
    }

    public int getMermberRanking() {
        return mermberRanking;
    }

    public void setMermberRanking(int mermberRanking) {
        this.mermberRanking = mermberRanking;
    }

    public int getApplyMemberNum() {
        return applyMemberNum;
    }

    public void setApplyMemberNum(int applyMemberNum) {
        this.applyMemberNum = applyMemberNum;
    }

    public int getOfficialMemberNum() {
        return officialMemberNum;
    }

    public void setOfficialMemberNum(int officialMemberNum) {
        this.officialMemberNum = officialMemberNum;
    }

    public int getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
    }

    /**
     * Checks run in a fixed order, so an applicant number wins over everything else: applyBuddyNo
     * "B1" with officialBuddyNo "B2" yields APPLY_MEMBER. With both numbers null or empty,
     * applyMemberNum 3 gives APPLY_HEADER, and applyMemberNum 0 with officialMemberNum 5 gives
     * OFFICIAL_HEADER.
     */
    @Override
    public int getItemType() {
        // TextUtils.isEmpty treats both null and "" as empty.
        if (!TextUtils.isEmpty(applyBuddyNo)) {
            return APPLY_MEMBER;
        } else if (!TextUtils.isEmpty(officialBuddyNo)) {
            return OFFICIAL_MEMBER;
        } else {
            // Any non-zero count qualifies, negatives included.
            if (applyMemberNum != 0) {
                return APPLY_HEADER;
            } else if (officialMemberNum != 0) {
                return OFFICIAL_HEADER;
            }
        }
        // Reached when both numbers are empty and both counts are 0, so a bean with nothing set is
        // treated as an applicant header.
        return APPLY_HEADER;
    }

}
