/*
 * Plain mutable holder for one bank's card rule: a bank name, an audit text, three int amount
 * tiers, a partner code and a bank number string, each with a getter and setter and no checks.
 */
package com.galbevo.yashua.entity;

public class BankCardPoliyBean {

    private String bankName;
    private String cardAuditNorm;
    /**
     * The three tier amounts are ints that read 0 when unset, and nothing here enforces that the
     * first, second and third tiers are ordered.
     */
    private int firstLevelAmount;
    private String partnerCode;
    private int secLevelAmount;
    private int thirdLevelAmount;
    /**
     * Kept as a String, so any leading zeros in the number survive.
     */
    private String unitedBankNo;

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getCardAuditNorm() {
        return cardAuditNorm;
    }

    public void setCardAuditNorm(String cardAuditNorm) {
        this.cardAuditNorm = cardAuditNorm;
    }

    public int getFirstLevelAmount() {
        return firstLevelAmount;
    }

    public void setFirstLevelAmount(int firstLevelAmount) {
        this.firstLevelAmount = firstLevelAmount;
    }

    public String getPartnerCode() {
        return partnerCode;
    }

    public void setPartnerCode(String partnerCode) {
        this.partnerCode = partnerCode;
    }

    public int getSecLevelAmount() {
        return secLevelAmount;
    }

    public void setSecLevelAmount(int secLevelAmount) {
        this.secLevelAmount = secLevelAmount;
    }

    public int getThirdLevelAmount() {
        return thirdLevelAmount;
    }

    public void setThirdLevelAmount(int thirdLevelAmount) {
        this.thirdLevelAmount = thirdLevelAmount;
    }

    public String getUnitedBankNo() {
        return unitedBankNo;
    }

    public void setUnitedBankNo(String unitedBankNo) {
        this.unitedBankNo = unitedBankNo;
    }
}
