/*
 * Holds the relative request paths for trade volumes, merchant development counts and merchant
 * lists, all under one shared rest/buddy prefix. Because it extends Constant, Constant's
 * accessible static members can also be reached through MposConstant. These values are constant
 * expressions, so they can be used in annotations.
 */
package com.galbevo.mpos;

import com.galbevo.commonbase.Constant;

public class MposConstant extends Constant {
    /**
     * 机构交易数据查询
     */
    public static final String TRADE_MONTH_VOLUME = "rest/buddy/kuaiqian/tradedetailvolume";
    /**
     * 商户交易数据查询
     */
    public static final String MERCHANT_TRADE_VOLUME = "rest/buddy/kuaiqian/tradevolume";
    /**
     * 机构月交易数据查询
     */
    public static final String TEAM_TRADE_MONTH_VOLUNME = "rest/buddy/kuaiqian/teamtrademonthvolume";
    /**
     * 机构交易情况查询
     */
    public static final String TEAM_TRADE_VOLUME = "rest/buddy/kuaiqian/teamtradevolume";
    /**
     * 机构商户发展数量查询
     */
    public static final String TEAM_MERCHANT_DEV_VOLUME = "rest/buddy/kuaiqian/teammerchantdevvolume";
    /**
     * 机构旗下商户-机构查询
     */
    public static final String MERCHANT_LIST = "rest/buddy/kuaiqian/merchantlist";
    /**
     * 机构交易详情查询
     */
    public static final String MERCHANT_TRADE_DETAIL = "rest/buddy/kuaiqian/merchanttradevolume";
}
