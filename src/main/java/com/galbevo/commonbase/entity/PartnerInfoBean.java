/*
 * Holds a partner's summary as a serializable record: name, number, registration date, ID card
 * number, login name, real-name flag, withdrawal card number, avatar, grade, team monthly trade
 * amount and auth date. Each field is read and written directly through its getter and setter with
 * no checks, so strings are null and numbers 0 until set. Several field names and types match
 * BuddydetailBean, yet neither class converts to the other.
 */
package com.galbevo.commonbase.entity;

import java.io.Serializable;

public class PartnerInfoBean implements Serializable{

	private String buddyName;//伙伴名称
	private String buddyNo;//伙伴编号
	private String createDate;//伙伴注册时间
	private String idCardNo;//伙伴身份证号
	private String loginName;//伙伴用户名
	/**
	 * An int rather than a boolean, with no values fixed or checked here.
	 */
	private int realFlag;//伙伴实名标识
	private String settleBankCardNo;//伙伴提现卡号
	private String avatarImgUrl;
	private int buddyGrade;
	private String buddyGradeMsg;
	/**
	 * A whole-number long that the class only stores; it neither sums team trades nor resets the
	 * value each month.
	 */
	private long teamMonthTradeAmt;
	/**
	 * Kept as an unparsed String, like createDate.
	 */
	private String authDate;

	public String getAuthDate() {
		return authDate;
	}

	public void setAuthDate(String authDate) {
		this.authDate = authDate;
	}

	public long getTeamMonthTradeAmt() {
		return teamMonthTradeAmt;
	}

	public void setTeamMonthTradeAmt(long teamMonthTradeAmt) {
		this.teamMonthTradeAmt = teamMonthTradeAmt;
	}

	public String getBuddyName() {
		return buddyName;
	}

	public void setBuddyName(String buddyName) {
		this.buddyName = buddyName;
	}

	public String getBuddyNo() {
		return buddyNo;
	}

	public void setBuddyNo(String buddyNo) {
		this.buddyNo = buddyNo;
	}

	public String getCreateDate() {
		return createDate;
	}

	public void setCreateDate(String createDate) {
		this.createDate = createDate;
	}

	public String getIdCardNo() {
		return idCardNo;
	}

	public void setIdCardNo(String idCardNo) {
		this.idCardNo = idCardNo;
	}

	public String getLoginName() {
		return loginName;
	}

	public void setLoginName(String loginName) {
		this.loginName = loginName;
	}

	public int getRealFlag() {
		return realFlag;
	}

	public void setRealFlag(int realFlag) {
		this.realFlag = realFlag;
	}

	public String getSettleBankCardNo() {
		return settleBankCardNo;
	}

	public void setSettleBankCardNo(String settleBankCardNo) {
		this.settleBankCardNo = settleBankCardNo;
	}


	public String getAvatarImgUrl() {
		return avatarImgUrl;
	}

	public void setAvatarImgUrl(String avatarImgUrl) {
		this.avatarImgUrl = avatarImgUrl;
	}

	public int getBuddyGrade() {
		return buddyGrade;
	}

	/**
	 * Does not update buddyGradeMsg, so set both when the grade changes to keep them in step.
	 */
	public void setBuddyGrade(int buddyGrade) {
		this.buddyGrade = buddyGrade;
	}

	public String getBuddyGradeMsg() {
		return buddyGradeMsg;
	}

	public void setBuddyGradeMsg(String buddyGradeMsg) {
		this.buddyGradeMsg = buddyGradeMsg;
	}

}
