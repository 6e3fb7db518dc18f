package com.galbevo.commonbusiness.entity;

import java.io.Serializable;

/**
 * One pay channel, e.g. channelCode "AliPay" or "AccBalancePay".
 */
public class PayChannelBean implements Serializable {

    private String channelCode;
    private String channelName;

    public String getChannelCode() {
        return channelCode;
    }

    public String getChannelName() {
        return channelName;
    }
}
