package com.galbevo.commonbusiness.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Pay channels the server offers for an order.
 */
public class PayChannelResultBean implements Serializable {

    private List<PayChannelBean> channelList = new ArrayList<>();

    public List<PayChannelBean> getChannelList() {
        return channelList;
    }
}
