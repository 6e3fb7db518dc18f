/*
 * Holds the relative request paths for team and merchant trade queries as string constants.
 * Nothing here builds a request, so each path must be joined to a base address by other code.
 */
package com.galbevo.bpos;

import com.galbevo.commonbase.Constant;

/**
 * Every path starts with rest/buddy/kqPOS/ and has no leading slash. TRADE_MONTH_VOLUME points at
 * tradedetailvolume, while MERCHANT_TRADE_DETAIL points at merchanttradevolume, so choose a
 * constant by its path, not by its name.
 */
public class BposConstant extends Constant {

    /**
     * 团队当日交易信息
     */
    public static final String TEAM_TRADE_VOLUME = "rest/buddy/kqPOS/teamtradevolume";

    /**
     * 团队当日新增商户列表
     */
    public static final String TEAM_MERCHANT_DEV_VOLUME = "rest/buddy/kqPOS/teammerchantdevvolume";

    /**
     * 团队本月交易信息
     */
    public static final String TEAM_TRADE_MONTH_VOLUNME = "rest/buddy/kqPOS/teamtrademonthvolume";

    /**
     * 商户当日交易信息
     */
    public static final String MERCHANT_TRADE_VOLUME = "rest/buddy/kqPOS/tradevolume";

    /**
     * 商户本月交易信息
     */
    public static final String TRADE_MONTH_VOLUME = "rest/buddy/kqPOS/tradedetailvolume";

    /**
     * 商户列表
     */
    public static final String MERCHANT_LIST = "rest/buddy/kqPOS/merchantlist";

    /**
     * 商户交易明细
     */
    public static final String MERCHANT_TRADE_DETAIL = "rest/buddy/kqPOS/merchanttradevolume";
}
