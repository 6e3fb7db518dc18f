/*
 * Collects the relative REST paths that the POS module uses for merchant, performance, team,
 * profit and partner queries, grouped as the inline comments mark them. Every value is a path
 * without a host, so it only becomes a full address once joined to a client's base URL. Versioned
 * v2 paths sit beside their unversioned counterparts rather than replacing them.
 */
package com.galbevo.pos;

/**
 * All members are static final Strings initialised from literals, so Java inlines them as
 * compile-time constants into each class that reads them, and any class using a changed value must
 * be recompiled.
 */
public class PosConstant {

    // 商户列表
    public static final String MERCHANT_LIST = "rest/buddy/ext/product/merchantlist";
    // 商户激活提升详情
    public static final String MERCHANT_DETAIL = "rest/buddy/ext/product/merchantdetail";
    // v2商户激活详情
    public static final String MERCHANT_DETAIL_VIP = "rest/buddy/ext/product/merchantVipInfoList";
    // 商户月交易详情
    public static final String MERCHANT_TRADE_DETAIL = "rest/buddy/ext/product/merchanttradedetail";
    // 商户月交易详情V2
    public static final String FLUX_PROFITLIST = "rest/profit/trade/fluxProfitList";

    // 商户月交易详情分润
    public static final String FLUX_PROFIT_DETAILLIST = "rest/profit/trade/fluxProfitDetailList";

    // 行业业务数据
    public static final String BUSINESS_ANALYSIS = "rest/buddy/businessanalysisnew";
    // 月绩效详情
    public static final String PERFORMANCE_DETAIL = "rest/buddy/ext/product/monthperformance";

    /**
     * The v2 monthly performance path sits beside PERFORMANCE_DETAIL, and both remain available.
     */
    public static final String PERFORMANCE_DETAIL2 = "rest/buddy/ext/product/v2/monthperformance";
    // 个人激活数据
    public static final String DIRECTMER_ACTIVE = "rest/buddy/ext/product/v2/directmeractive";
    // 个人交易数据
    public static final String DIRECTMER_TRADE = "rest/buddy/ext/product/v2/directmertrade";
    // 团队激活数据
    public static final String TEAM_ACTIVE = "rest/buddy/ext/product/v2/teammeractive";
    // 团队交易数据
    public static final String TEAM_TRADE = "rest/buddy/ext/product/v2/teammertrade";

    //修改留存时间查询商户收款二维码列表
    public static final String MODIFY_MERCHANT_LIST = "rest/buddy/ext/product/merchantExtendList";

    //修改留存时间查询商户产品列表
    public static final String MODIFY_MERCHANT_PRODUCT = "rest/buddy/ext/product/productExtendList";

    //修改留存时间商户纠错申请
    public static final String MODIFY_MERCHANT_RATE = "rest/buddy/ext/product/maintainApply";

    //转为店员, 由代理设置员工
    public static final String  CONVERT_BUDDY= "rest/buddy/ext/product/convertBuddy";

    //升级SVIP
    public static final String  UP_SVIP= "rest/buddy/ext/product/upgSvip";

    /**
     * This and the next four team partner paths live directly under rest/buddy, not under the
     * rest/buddy/ext/product prefix used by most other buddy paths.
     */
    public static final String  TEAM_PARTNER_ADD_TREND= "rest/buddy/teamPartnerAddTrend";

    public static final String  TEAM_PARTNER_TRADE_TREND= "rest/buddy/teamPartnerTradeTrend";

    public static final String  TEAM_PARTNER_ACTIVATE_TREND= "rest/buddy/teamPartnerActivateTrend";

    public static final String  TEAM_PARTNER_TRADE_RATIO= "rest/buddy/teamPartnerTradeRatio";

    public static final String  TEAM_PARTNER_ACTIVATE_RATIO= "rest/buddy/teamPartnerActivateRatio";

    /**
     * The merchant rate list path sits under the rest/common prefix, outside the buddy and profit
     * groups.
     */
    public static final String  QUERY_MER_RATE_LIST= "rest/common/merRateList";



    /************************店主************************/
    //团队数据分析
    public static final String  TEAM_ANALYSIS= "rest/buddy/ext/product/teambusinessanalysis";

    /************************收益查询（钱袋）************************/
    //收益汇总（已提现收益，待提现收益，未来可提现收益）
    public static final String  PROFIT_SUMMARY= "rest/profit/profitsummary";

    //收益趋势
    public static final String  PROFIT_TREND= "rest/profit/profittrend";

    //收益构成
    public static final String  PROFIT_RATIO= "rest/profit/profitratio";

    //交易收益查询
    public static final String  TRADE_PROFIT= "rest/profit/employee/tradeprofit";

    //开通代理奖励查询
    public static final String  OPEN_REWARD= "rest/profit/trade/recommendreward";
    //开通代理奖励查询（分天）
    public static final String  OPEN_REWARD_DETAIL= "rest/profit/trade/recommenddetailreward";
    //达标交易奖励查询
    public static final String  REACH_REWARD= "rest/profit/trade/tradestandardreward";
    //达标交易奖励查询（分天）
    public static final String  REACH_REWARD_DETAIL= "rest/profit/trade/standarddetailreward";
    //月度奖励
    public static final String  MONTH_REWARD= "rest/profit/trade/activityreward";
    //团队补贴查询
    public static final String PROFIT_SUBSIDY = "rest/profit/trade/profitSubsidy";

    //活动查询
    public static final String ACTIVITY_REWARD = "rest/profit/employee/activaterewards";
    //活动详情
    public static final String ACTIVITY_REWARD_DETAIL = "rest/profit/employee/rewardsdetail";
    //活动状态
    public static final String ACTIVITY_SWITCH = "rest/profit/trade/activityswitch";

    //伙伴列表 组织切换
    public static final String PARTNER_LIST = "rest/buddy/buddylist";

    //伙伴列表 产品切换
    public static final String PARTNER_LIST_NEW = "rest/buddy/product/buddylist";
}
