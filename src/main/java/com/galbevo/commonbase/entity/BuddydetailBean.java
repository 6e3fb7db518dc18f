/*
 * Holds one buddy's profile as a plain serializable record: identity and login data, grade and
 * upline, balance and settlement bank details, sign-in counts, unread-message counts and
 * identity-verification images. Every field is private, with a public getter and setter that read
 * or write it directly. There is no validation, conversion or default beyond Java's own, so
 * strings and the boxed surmountPercent start as null and ints and longs start at 0. Because it
 * implements Serializable, default Java serialization writes all the fields, so the field names
 * and types are part of the serialized form.
 */
package com.galbevo.commonbase.entity;

import java.io.Serializable;

public class BuddydetailBean implements Serializable {

	private String avatarImgUrl;
	/**
	 * A long, so it holds only whole numbers; which unit they count is left to the code that fills
	 * it.
	 */
	private long balanceAmount;//余额
	private int buddyGrade;//伙伴等级
	private String buddyGradeMsg;//伙伴等级名称
	private String buddyName;//伙伴名称
	private String buddyNo;//伙伴号
	private int buddyNum;//下级伙伴数量
	private String buddyProtocolUrl;
	private String cardRecommendCode;
	/**
	 * Nothing in this class ties continueSignTimes to signTotalTimes, so keeping the two
	 * consistent is up to whoever sets them.
	 */
	private int continueSignTimes;
	/**
	 * Dates here, like authDate, are kept as Strings exactly as set; nothing in the class parses
	 * them or checks their format.
	 */
	private String createDate;
	private String idCardNo;
	private String loginName;
	private String loginPwd;
	private int merchantNum;//商户数量
	private long minSettleAmount;//最小取现/结算
	/**
	 * The three unread counters are stored separately, and msgUnReadeCount is not computed from
	 * personUnReadeCount and sysUnReadeCount, so a caller that changes one must update the others
	 * if they should agree.
	 */
	private int msgUnReadeCount;//消息未读数量
	private String parentBuddyMobile;
	private String parentBuddyName;//上级伙伴名称
	private String parentBuddyNo;//上级伙伴号
	private int personUnReadeCount;
	/**
	 * Flags are ints rather than booleans, so they can carry more than two states; the class
	 * places no limit on their values and gives none of them a meaning.
	 */
	private int protocolSignFlag;
	/**
	 * Read through both getPwdSetFlag and isPwdSetFlag, which return the same int.
	 */
	private int pwdSetFlag;//是否设置过密码
	private int realFlag;//是否实名
	private String referenceCode;//推荐码
	private String referenceQrCode;
	private String settleBankCardNo;
	private String settleMobile;
	private String signImgUrl;
	private int signTotalTimes;
	private int sysUnReadeCount;//系统未读消息数量
	private int todaySignFlag;//是否签到
	private String unitedBankNo;//联行号
	private String idcardFrontUrl;//身份证正面照
	private String idcardBackUrl;//身份证反面照
	private String handIdcardUrl;//手持身份证照
	private String settleBankName;//银行名称
	private String settleBankCardUrl;//银行卡照片
	private int authImagCheckFlag;
	private String authDate;
	/**
	 * Like the other amounts, beforeAmount and nextAmount are whole-number longs with no check on
	 * sign or range.
	 */
	private long beforeAmount;
	private long nextAmount;
	/**
	 * The only boxed numeric field, so it stays null until it is set, and unboxing it to a double
	 * while it is null throws NullPointerException.
	 */
	private Double surmountPercent;
	/**
	 * Kept beside buddyGrade as a separate grade and message pair; nothing here derives one pair
	 * from the other.
	 */
	private int yearBuddyGrade;
	private String yearBuddyGradeMsg;

	/**
	 * One of two readers of pwdSetFlag; isPwdSetFlag returns the same value.
	 */
	public int getPwdSetFlag() {
		return pwdSetFlag;
	}

	public long getBeforeAmount() {
		return beforeAmount;
	}

	public void setBeforeAmount(long beforeAmount) {
		this.beforeAmount = beforeAmount;
	}

	public long getNextAmount() {
		return nextAmount;
	}

	public void setNextAmount(long nextAmount) {
		this.nextAmount = nextAmount;
	}

	/**
	 * Returns null when no value was set, so callers must check before doing arithmetic with the
	 * result.
	 */
	public Double getSurmountPercent() {
		return surmountPercent;
	}

	/**
	 * Accepts null, which puts the field back into its unset state.
	 */
	public void setSurmountPercent(Double surmountPercent) {
		this.surmountPercent = surmountPercent;
	}

	public int getYearBuddyGrade() {
		return yearBuddyGrade;
	}

	/**
	 * Leaves yearBuddyGradeMsg unchanged, so the matching message has to be set in a separate
	 * call.
	 */
	public void setYearBuddyGrade(int yearBuddyGrade) {
		this.yearBuddyGrade = yearBuddyGrade;
	}

	public String getYearBuddyGradeMsg() {
		return yearBuddyGradeMsg;
	}

	public void setYearBuddyGradeMsg(String yearBuddyGradeMsg) {
		this.yearBuddyGradeMsg = yearBuddyGradeMsg;
	}

	public String getAvatarImgUrl() {
		return avatarImgUrl;
	}
	public void setAvatarImgUrl(String avatarImgUrl) {
		this.avatarImgUrl = avatarImgUrl;
	}
	public long getBalanceAmount() {
		return balanceAmount;
	}
	/**
	 * Stores the value as given; a negative balance is not rejected.
	 */
	public void setBalanceAmount(long balanceAmount) {
		this.balanceAmount = balanceAmount;
	}
	public int getBuddyGrade() {
		return buddyGrade;
	}
	/**
	 * Does not update buddyGradeMsg, so a caller that changes the grade must also set the matching
	 * message, or the two will disagree.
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
	public int getBuddyNum() {
		return buddyNum;
	}
	/**
	 * Counts such as this and merchantNum are plain ints, so negative values are accepted.
	 */
	public void setBuddyNum(int buddyNum) {
		this.buddyNum = buddyNum;
	}
	public String getBuddyProtocolUrl() {
		return buddyProtocolUrl;
	}
	public void setBuddyProtocolUrl(String buddyProtocolUrl) {
		this.buddyProtocolUrl = buddyProtocolUrl;
	}
	public String getCardRecommendCode() {
		return cardRecommendCode;
	}
	public void setCardRecommendCode(String cardRecommendCode) {
		this.cardRecommendCode = cardRecommendCode;
	}
	public int getContinueSignTimes() {
		return continueSignTimes;
	}
	public void setContinueSignTimes(int continueSignTimes) {
		this.continueSignTimes = continueSignTimes;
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
	public String getLoginPwd() {
		return loginPwd;
	}
	public void setLoginPwd(String loginPwd) {
		this.loginPwd = loginPwd;
	}
	public int getMerchantNum() {
		return merchantNum;
	}
	public void setMerchantNum(int merchantNum) {
		this.merchantNum = merchantNum;
	}
	public long getMinSettleAmount() {
		return minSettleAmount;
	}
	public void setMinSettleAmount(long minSettleAmount) {
		this.minSettleAmount = minSettleAmount;
	}
	public int getMsgUnReadeCount() {
		return msgUnReadeCount;
	}
	/**
	 * Changing this count leaves personUnReadeCount and sysUnReadeCount as they were.
	 */
	public void setMsgUnReadeCount(int msgUnReadeCount) {
		this.msgUnReadeCount = msgUnReadeCount;
	}
	public String getParentBuddyMobile() {
		return parentBuddyMobile;
	}
	public void setParentBuddyMobile(String parentBuddyMobile) {
		this.parentBuddyMobile = parentBuddyMobile;
	}
	public String getParentBuddyName() {
		return parentBuddyName;
	}
	public void setParentBuddyName(String parentBuddyName) {
		this.parentBuddyName = parentBuddyName;
	}
	public String getParentBuddyNo() {
		return parentBuddyNo;
	}
	public void setParentBuddyNo(String parentBuddyNo) {
		this.parentBuddyNo = parentBuddyNo;
	}
	public int getPersonUnReadeCount() {
		return personUnReadeCount;
	}
	public void setPersonUnReadeCount(int personUnReadeCount) {
		this.personUnReadeCount = personUnReadeCount;
	}
	public int getProtocolSignFlag() {
		return protocolSignFlag;
	}
	public void setProtocolSignFlag(int protocolSignFlag) {
		this.protocolSignFlag = protocolSignFlag;
	}
	/**
	 * Despite the is prefix, this returns the int flag rather than a boolean, the same value as
	 * getPwdSetFlag.
	 */
	public int isPwdSetFlag() {
		return pwdSetFlag;
	}
	public void setPwdSetFlag(int pwdSetFlag) {
		this.pwdSetFlag = pwdSetFlag;
	}
	public int getRealFlag() {
		return realFlag;
	}
	public void setRealFlag(int realFlag) {
		this.realFlag = realFlag;
	}
	public String getReferenceCode() {
		return referenceCode;
	}
	public void setReferenceCode(String referenceCode) {
		this.referenceCode = referenceCode;
	}
	public String getReferenceQrCode() {
		return referenceQrCode;
	}
	public void setReferenceQrCode(String referenceQrCode) {
		this.referenceQrCode = referenceQrCode;
	}
	public String getSettleBankCardNo() {
		return settleBankCardNo;
	}
	public void setSettleBankCardNo(String settleBankCardNo) {
		this.settleBankCardNo = settleBankCardNo;
	}
	public String getSettleBankName() {
		return settleBankName;
	}
	public void setSettleBankName(String settleBankName) {
		this.settleBankName = settleBankName;
	}
	public String getSettleMobile() {
		return settleMobile;
	}
	public void setSettleMobile(String settleMobile) {
		this.settleMobile = settleMobile;
	}
	public String getSignImgUrl() {
		return signImgUrl;
	}
	public void setSignImgUrl(String signImgUrl) {
		this.signImgUrl = signImgUrl;
	}
	public int getSignTotalTimes() {
		return signTotalTimes;
	}
	public void setSignTotalTimes(int signTotalTimes) {
		this.signTotalTimes = signTotalTimes;
	}
	public int getSysUnReadeCount() {
		return sysUnReadeCount;
	}
	public void setSysUnReadeCount(int sysUnReadeCount) {
		this.sysUnReadeCount = sysUnReadeCount;
	}
	public int getTodaySignFlag() {
		return todaySignFlag;
	}
	/**
	 * Does not touch continueSignTimes or signTotalTimes; setting today's flag and raising the
	 * counters are separate calls.
	 */
	public void setTodaySignFlag(int todaySignFlag) {
		this.todaySignFlag = todaySignFlag;
	}
	public String getUnitedBankNo() {
		return unitedBankNo;
	}
	public void setUnitedBankNo(String unitedBankNo) {
		this.unitedBankNo = unitedBankNo;
	}
	public String getIdcardFrontUrl() {
		return idcardFrontUrl;
	}
	public void setIdcardFrontUrl(String idcardFrontUrl) {
		this.idcardFrontUrl = idcardFrontUrl;
	}
	public String getIdcardBackUrl() {
		return idcardBackUrl;
	}
	public void setIdcardBackUrl(String idcardBackUrl) {
		this.idcardBackUrl = idcardBackUrl;
	}
	public String getHandIdcardUrl() {
		return handIdcardUrl;
	}
	public void setHandIdcardUrl(String handIdcardUrl) {
		this.handIdcardUrl = handIdcardUrl;
	}
	public String getSettleBankCardUrl() {
		return settleBankCardUrl;
	}
	public void setSettleBankCardUrl(String settleBankCardUrl) {
		this.settleBankCardUrl = settleBankCardUrl;
	}
	public int getAuthImagCheckFlag() {
		return authImagCheckFlag;
	}
	/**
	 * Any int is stored; the class gives no meaning to particular values.
	 */
	public void setAuthImagCheckFlag(int authImagCheckFlag) {
		this.authImagCheckFlag = authImagCheckFlag;
	}
	public String getAuthDate() {
		return authDate;
	}
	/**
	 * Stored as an unparsed String, with no check that it looks like a date.
	 */
	public void setAuthDate(String authDate) {
		this.authDate = authDate;
	}
}
