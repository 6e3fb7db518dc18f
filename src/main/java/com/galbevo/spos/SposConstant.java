/*
 * Relative REST paths, all under rest/buddy/kqSuper, that hold the trade, merchant and team
 * statistics endpoints.
 */
package com.galbevo.spos;

import com.galbevo.commonbase.Constant;

/**
 * Extending Constant lets callers reach the base constants and these paths through one class name.
 * As compile-time String constants they are inlined into callers, so changing a path needs a
 * rebuild of the code that uses it.
 */
public class SposConstant extends Constant {
    //交易详情
    public static final String TRADE_MONTH_VOLUME = "rest/buddy/kqSuper/tradedetailvolume";
    //商家列表
    public static final String MERCHANT_LIST = "rest/buddy/kqSuper/merchantlist";
    //交易量统计
    public static final String MERCHANT_TRADE_VOLUME = "rest/buddy/kqSuper/tradevolume";
    //团队商家交易量统计
    public static final String TEAM_TRADE_MONTH_VOLUNME = "rest/buddy/kqSuper/teamtrademonthvolume";
    //团队商家交易详情
    public static final String TEAM_TRADE_VOLUME = "rest/buddy/kqSuper/teamtradevolume";
    //团队新开户明细
    public static final String TEAM_MERCHANT_DEV_VOLUME = "rest/buddy/kqSuper/teammerchantdevvolume";
    //商家交易数据
    public static final String MERCHANT_TRADE_DETAIL = "rest/buddy/kqSuper/merchanttradevolume";
}
