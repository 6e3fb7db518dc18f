package com.galbevo.spos.entity;

/**
 * One merchant's trade total in a day or month (merchanttradevolume rows); tradeAmount in fen.
 */
public class MerchantTradeDetail {

    private String merNo;
    private String merName;
    private String merchantTypeMsg;
    private long tradeAmount;

    public String getMerNo() {
        return merNo;
    }

    public void setMerNo(String merNo) {
        this.merNo = merNo;
    }

    public String getMerName() {
        return merName;
    }

    public void setMerName(String merName) {
        this.merName = merName;
    }

    public String getMerchantTypeMsg() {
        return merchantTypeMsg;
    }

    public void setMerchantTypeMsg(String merchantTypeMsg) {
        this.merchantTypeMsg = merchantTypeMsg;
    }

    public long getTradeAmount() {
        return tradeAmount;
    }

    public void setTradeAmount(long tradeAmount) {
        this.tradeAmount = tradeAmount;
    }
}
