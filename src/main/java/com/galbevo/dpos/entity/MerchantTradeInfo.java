/*
 * Plain data holder for the trade figures of one partner on one date or month, with getters and
 * setters and no logic. The amount fields form a grid: three prefixes (new, old and vip), each
 * split into QR and non-QR trades. QR trades are further split into credit and debit, and non-QR
 * trades into credit, debit and DebitCap. Each prefix also has an undivided QrTradeAmt and
 * NonQrTradeAmt, plus one DebitCap count. Two merchant counts follow the trade figures. Every
 * field is stored on its own, so no figure is ever computed from the others.
 */
package com.galbevo.dpos.entity;

public class MerchantTradeInfo {
    /**
     * newNonQrCreditTradeAmt : 7
     * newNonQrDebitCapTradeAmt : 8
     * newNonQrDebitCapTradeNum : 9
     * newNonQrDebitTradeAmt : 10
     * newNonQrTradeAmt : 11
     * newQrCreditTradeAmt : 5
     * newQrDebitTradeAmt : 6
     * newQrTradeAmt : 4
     * oldNonQrCreditTradeAmt : 18
     * oldNonQrDebitCapTradeAmt : 19
     * oldNonQrDebitCapTradeNum : 20
     * oldNonQrDebitTradeAmt : 21
     * oldNonQrTradeAmt : 22
     * oldQrCreditTradeAmt : 16
     * oldQrDebitTradeAmt : 17
     * oldQrTradeAmt : 15
     * partnerCode : 口腔医院
     * tradeDate : 2019-05-16
     * tradeMonth : 2019-05
     * vipNonQrCreditTradeAmt : 29
     * vipNonQrDebitCapTradeAmt : 30
     * vipNonQrDebitCapTradeNum : 31
     * vipNonQrDebitTradeAmt : 32
     * vipNonQrTradeAmt : 33
     * vipQrCreditTradeAmt : 27
     * vipQrDebitTradeAmt : 28
     * vipQrTradeAmt : 26
     */

    private long newNonQrCreditTradeAmt;
    /**
     * The DebitCap amount has a matching count field; that count is the only non-amount value in
     * each prefix group.
     */
    private long newNonQrDebitCapTradeAmt;
    /**
     * The new and old counts are int while the vip count is long. Their getters and setters use
     * the same types, so assigning a vip count to a new or old field needs a narrowing cast.
     */
    private int newNonQrDebitCapTradeNum;
    private long newNonQrDebitTradeAmt;
    private long newNonQrTradeAmt;
    private long newQrCreditTradeAmt;
    private long newQrDebitTradeAmt;
    /**
     * Amounts are long, so the class allows any value in long's range; no unit is recorded here.
     */
    private long newQrTradeAmt;
    private long oldNonQrCreditTradeAmt;
    private long oldNonQrDebitCapTradeAmt;
    private int oldNonQrDebitCapTradeNum;
    private long oldNonQrDebitTradeAmt;
    private long oldNonQrTradeAmt;
    private long oldQrCreditTradeAmt;
    private long oldQrDebitTradeAmt;
    private long oldQrTradeAmt;
    /**
     * In the sample above, partnerCode holds free text rather than a numeric code, and it is
     * stored as given.
     */
    private String partnerCode;
    /**
     * The sample shows tradeDate and tradeMonth in yyyy-MM-dd and yyyy-MM form. Nothing here
     * parses or checks them, and either may be null.
     */
    private String tradeDate;
    private String tradeMonth;
    private long vipNonQrCreditTradeAmt;
    private long vipNonQrDebitCapTradeAmt;
    /**
     * Unlike the new and old counts, this count is long.
     */
    private long vipNonQrDebitCapTradeNum;
    private long vipNonQrDebitTradeAmt;
    private long vipNonQrTradeAmt;
    private long vipQrCreditTradeAmt;
    private long vipQrDebitTradeAmt;
    /**
     * vipQrTradeAmt is the undivided QR figure for the vip prefix, stored apart from the vip
     * credit and debit QR amounts.
     */
    private long vipQrTradeAmt;
    // 拓展
    private int lastDayDevMerNum;
    /**
     * merchantNum and lastDayDevMerNum sit outside the trade grid. Like every numeric field here,
     * they default to 0 when absent.
     */
    private int merchantNum;

    public long getNewNonQrCreditTradeAmt() {
        return newNonQrCreditTradeAmt;
    }

    public void setNewNonQrCreditTradeAmt(long newNonQrCreditTradeAmt) {
        this.newNonQrCreditTradeAmt = newNonQrCreditTradeAmt;
    }

    public long getNewNonQrDebitCapTradeAmt() {
        return newNonQrDebitCapTradeAmt;
    }

    public void setNewNonQrDebitCapTradeAmt(long newNonQrDebitCapTradeAmt) {
        this.newNonQrDebitCapTradeAmt = newNonQrDebitCapTradeAmt;
    }

    /**
     * Returns int; adding it to the long vip count yields a long.
     */
    public int getNewNonQrDebitCapTradeNum() {
        return newNonQrDebitCapTradeNum;
    }

    public void setNewNonQrDebitCapTradeNum(int newNonQrDebitCapTradeNum) {
        this.newNonQrDebitCapTradeNum = newNonQrDebitCapTradeNum;
    }

    public long getNewNonQrDebitTradeAmt() {
        return newNonQrDebitTradeAmt;
    }

    public void setNewNonQrDebitTradeAmt(long newNonQrDebitTradeAmt) {
        this.newNonQrDebitTradeAmt = newNonQrDebitTradeAmt;
    }

    public long getNewNonQrTradeAmt() {
        return newNonQrTradeAmt;
    }

    public void setNewNonQrTradeAmt(long newNonQrTradeAmt) {
        this.newNonQrTradeAmt = newNonQrTradeAmt;
    }

    public long getNewQrCreditTradeAmt() {
        return newQrCreditTradeAmt;
    }

    public void setNewQrCreditTradeAmt(long newQrCreditTradeAmt) {
        this.newQrCreditTradeAmt = newQrCreditTradeAmt;
    }

    public long getNewQrDebitTradeAmt() {
        return newQrDebitTradeAmt;
    }

    public void setNewQrDebitTradeAmt(long newQrDebitTradeAmt) {
        this.newQrDebitTradeAmt = newQrDebitTradeAmt;
    }

    public long getNewQrTradeAmt() {
        return newQrTradeAmt;
    }

    public void setNewQrTradeAmt(long newQrTradeAmt) {
        this.newQrTradeAmt = newQrTradeAmt;
    }

    /**
     * Getters return the stored value unchanged; no getter in this class converts or sums
     * anything.
     */
    public long getOldNonQrCreditTradeAmt() {
        return oldNonQrCreditTradeAmt;
    }

    public void setOldNonQrCreditTradeAmt(long oldNonQrCreditTradeAmt) {
        this.oldNonQrCreditTradeAmt = oldNonQrCreditTradeAmt;
    }

    public long getOldNonQrDebitCapTradeAmt() {
        return oldNonQrDebitCapTradeAmt;
    }

    public void setOldNonQrDebitCapTradeAmt(long oldNonQrDebitCapTradeAmt) {
        this.oldNonQrDebitCapTradeAmt = oldNonQrDebitCapTradeAmt;
    }

    public int getOldNonQrDebitCapTradeNum() {
        return oldNonQrDebitCapTradeNum;
    }

    public void setOldNonQrDebitCapTradeNum(int oldNonQrDebitCapTradeNum) {
        this.oldNonQrDebitCapTradeNum = oldNonQrDebitCapTradeNum;
    }

    public long getOldNonQrDebitTradeAmt() {
        return oldNonQrDebitTradeAmt;
    }

    public void setOldNonQrDebitTradeAmt(long oldNonQrDebitTradeAmt) {
        this.oldNonQrDebitTradeAmt = oldNonQrDebitTradeAmt;
    }

    public long getOldNonQrTradeAmt() {
        return oldNonQrTradeAmt;
    }

    public void setOldNonQrTradeAmt(long oldNonQrTradeAmt) {
        this.oldNonQrTradeAmt = oldNonQrTradeAmt;
    }

    public long getOldQrCreditTradeAmt() {
        return oldQrCreditTradeAmt;
    }

    public void setOldQrCreditTradeAmt(long oldQrCreditTradeAmt) {
        this.oldQrCreditTradeAmt = oldQrCreditTradeAmt;
    }

    public long getOldQrDebitTradeAmt() {
        return oldQrDebitTradeAmt;
    }

    public void setOldQrDebitTradeAmt(long oldQrDebitTradeAmt) {
        this.oldQrDebitTradeAmt = oldQrDebitTradeAmt;
    }

    public long getOldQrTradeAmt() {
        return oldQrTradeAmt;
    }

    public void setOldQrTradeAmt(long oldQrTradeAmt) {
        this.oldQrTradeAmt = oldQrTradeAmt;
    }

    /**
     * May return null when the partner code was never set.
     */
    public String getPartnerCode() {
        return partnerCode;
    }

    public void setPartnerCode(String partnerCode) {
        this.partnerCode = partnerCode;
    }

    public String getTradeMonth() {
        return tradeMonth;
    }

    public void setTradeMonth(String tradeMonth) {
        this.tradeMonth = tradeMonth;
    }

    /**
     * Returns the raw date string; any formatting or comparison is left to the caller.
     */
    public String getTradeDate() {
        return tradeDate;
    }

    public void setTradeDate(String tradeDate) {
        this.tradeDate = tradeDate;
    }

    public long getVipNonQrCreditTradeAmt() {
        return vipNonQrCreditTradeAmt;
    }

    public void setVipNonQrCreditTradeAmt(long vipNonQrCreditTradeAmt) {
        this.vipNonQrCreditTradeAmt = vipNonQrCreditTradeAmt;
    }

    public long getVipNonQrDebitCapTradeAmt() {
        return vipNonQrDebitCapTradeAmt;
    }

    public void setVipNonQrDebitCapTradeAmt(long vipNonQrDebitCapTradeAmt) {
        this.vipNonQrDebitCapTradeAmt = vipNonQrDebitCapTradeAmt;
    }

    /**
     * Returns long, unlike the int count getters for new and old.
     */
    public long getVipNonQrDebitCapTradeNum() {
        return vipNonQrDebitCapTradeNum;
    }

    /**
     * Takes a long, so a value too large for the int new and old counts still fits here.
     */
    public void setVipNonQrDebitCapTradeNum(long vipNonQrDebitCapTradeNum) {
        this.vipNonQrDebitCapTradeNum = vipNonQrDebitCapTradeNum;
    }

    public long getVipNonQrDebitTradeAmt() {
        return vipNonQrDebitTradeAmt;
    }

    public void setVipNonQrDebitTradeAmt(long vipNonQrDebitTradeAmt) {
        this.vipNonQrDebitTradeAmt = vipNonQrDebitTradeAmt;
    }

    public long getVipNonQrTradeAmt() {
        return vipNonQrTradeAmt;
    }

    public void setVipNonQrTradeAmt(long vipNonQrTradeAmt) {
        this.vipNonQrTradeAmt = vipNonQrTradeAmt;
    }

    public long getVipQrCreditTradeAmt() {
        return vipQrCreditTradeAmt;
    }

    public void setVipQrCreditTradeAmt(long vipQrCreditTradeAmt) {
        this.vipQrCreditTradeAmt = vipQrCreditTradeAmt;
    }

    public long getVipQrDebitTradeAmt() {
        return vipQrDebitTradeAmt;
    }

    public void setVipQrDebitTradeAmt(long vipQrDebitTradeAmt) {
        this.vipQrDebitTradeAmt = vipQrDebitTradeAmt;
    }

    public long getVipQrTradeAmt() {
        return vipQrTradeAmt;
    }

    public void setVipQrTradeAmt(long vipQrTradeAmt) {
        this.vipQrTradeAmt = vipQrTradeAmt;
    }

    /**
     * Returns 0 when the count was never set.
     */
    public int getLastDayDevMerNum() {
        return lastDayDevMerNum;
    }

    public void setLastDayDevMerNum(int lastDayDevMerNum) {
        this.lastDayDevMerNum = lastDayDevMerNum;
    }

    /**
     * Like lastDayDevMerNum, returns 0 when unset, so 0 alone does not show whether the value was
     * present.
     */
    public int getMerchantNum() {
        return merchantNum;
    }

    public void setMerchantNum(int merchantNum) {
        this.merchantNum = merchantNum;
    }
}
