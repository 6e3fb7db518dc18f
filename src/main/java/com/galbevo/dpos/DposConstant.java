/*
 * Holds relative REST paths for merchant trade volume, team trade volume, team merchant expansion
 * and the merchant list. Every path shares the rest/buddy/kqEPOS/ prefix and has no leading slash.
 * Extending Constant lets callers reach the base constants through this class as well.
 */
package com.galbevo.dpos;

import com.galbevo.commonbase.Constant;

public class DposConstant extends Constant {

    // 交易量相关
    /***
     * 获取商户交易量数据
     */
    public static final String TRADE_MONTH_VOLUME = "rest/buddy/kqEPOS/tradedetailvolume";

    /**
     * 分页获取商户交易信息
     */
    public static final String MERCHANT_TRADE_VOLUME = "rest/buddy/kqEPOS/tradevolume";

    /**
     * 获取商户交易信息详情
     */
    public static final String MERCHANT_TRADE_DETAIL = "rest/buddy/kqEPOS/merchanttradevolume";

    /**
     * 获取团队交易量数据
     */
    public static final String TEAM_TRADE_VOLUME = "rest/buddy/kqEPOS/teamtradevolume";


    /***
     * 获取团队月交易量数据
     */
    public static final String TEAM_TRADE_MONTH_VOLUNME = "rest/buddy/kqEPOS/teamtrademonthvolume";


    /***
     * 获取团队商户拓展情况
     */
    public static final String TEAM_MERCHANT_DEV_VOLUME = "rest/buddy/kqEPOS/teammerchantdevvolume";



    // 商户相关
    public static final String MERCHANT_LIST = "rest/buddy/kqEPOS/merchantlist";

}
