/*
 * Declares the Retrofit service that PosNetwork turns into a proxy, with one method per backend
 * POST endpoint for partner, merchant, team and profit data. Each method takes a single okhttp
 * RequestBody, which callers such as AnalyseFragment build from a map with
 * RequestHelp.mapToRawBody. Each returns an RxJava Observable of a ResponseInfo wrapper whose type
 * argument is the payload bean. List endpoints wrap rows in a paging bean, while upSvip,
 * modifyMerchantRate and convertBuddy declare a bare ResponseInfo with no payload type.
 */
package com.galbevo.pos.net.api;

import com.galbevo.commonbase.entity.PagingBean;
import com.galbevo.commonbase.entity.PartnerInfoBean;
import com.galbevo.commonbase.entity.PartnerInfoPagingBean;
import com.galbevo.commonbase.entity.ResponseInfo;
import com.galbevo.pos.entity.ActRewardBean;
import com.galbevo.pos.entity.ActRewardDetailBean;
import com.galbevo.pos.entity.ActivitySwitch;
import com.galbevo.pos.entity.AnalyseBean;
import com.galbevo.pos.entity.FluxProfit;
import com.galbevo.pos.entity.FluxProfitDetail;
import com.galbevo.pos.entity.MerchantDetailBean;
import com.galbevo.pos.entity.MerchantInfoPagingBean;
import com.galbevo.pos.entity.MerchantListBean;
import com.galbevo.pos.entity.MerchantTradeBean;
import com.galbevo.pos.entity.MerchantTradePagingBean;
import com.galbevo.pos.entity.MerchantVipListBean;
import com.galbevo.pos.entity.MonthPerformance;
import com.galbevo.pos.entity.MonthRedBean;
import com.galbevo.pos.entity.NetRateList;
import com.galbevo.pos.entity.OpenRewardDeatilBean;
import com.galbevo.pos.entity.PartnerDevBuddyResult;
import com.galbevo.pos.entity.PartnerDevMerResultBean;
import com.galbevo.pos.entity.PartnerDevMerTrendResult;
import com.galbevo.pos.entity.PartnerTradeResult;
import com.galbevo.pos.entity.PartnerTradeTrendResult;
import com.galbevo.pos.entity.ProductActBean;
import com.galbevo.pos.entity.ProductTradeBean;
import com.galbevo.pos.entity.ProfitBarChartResultBean;
import com.galbevo.pos.entity.ProfitPieChartResultBean;
import com.galbevo.pos.entity.ProfitSubsidy;
import com.galbevo.pos.entity.ProfitSummaryBean;
import com.galbevo.pos.entity.ReachRewardBean;
import com.galbevo.pos.entity.ReachRewardDetailBean;
import com.galbevo.pos.entity.TabItemList;
import com.galbevo.pos.entity.TradeProfitBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Paths have no leading slash, so Retrofit resolves each one against the path of the shared
 * Retrofit base URL rather than the host root. Several methods share a payload type but hit
 * different paths: getPersonalActive and getTeamActive both return ProductActBean pages,
 * getReachReward and getOpenReward both return ReachRewardBean pages, and getAnalysis and
 * getTeamAnalysis both return AnalyseBean. getPartnerList and getPartnerListNew both return
 * PartnerInfoBean pages, from rest/buddy/buddylist and rest/buddy/product/buddylist. When changing
 * a screen, check which path it calls rather than going by the bean type.
 */
public interface PosApi {

    /**
     * 获取团队管理经营分析数据
     *
     * @param body body
     * @return observable
     */
    @POST("rest/buddy/ext/product/teambusinessanalysis")
    Observable<ResponseInfo<AnalyseBean>> getTeamAnalysis(@Body RequestBody body);

    /**
     * 获取直属商户激活分析数据
     *
     * @param body body
     * @return observable
     */
    @POST("rest/buddy/ext/product/v2/directmeractive")
    Observable<ResponseInfo<PagingBean<ProductActBean>>> getPersonalActive(@Body RequestBody body);

    /**
     * 获取直属商户交易分析数据
     *
     * @param body body
     * @return observable
     */
    @POST("rest/buddy/ext/product/v2/directmertrade")
    Observable<ResponseInfo<PagingBean<ProductTradeBean>>> getPersonalTrade(@Body RequestBody body);

    /**
     * 获取团队管理激活分析数据
     *
     * @param body body
     * @return observable
     */
    @POST("rest/buddy/ext/product/v2/teammeractive")
    Observable<ResponseInfo<PagingBean<ProductActBean>>> getTeamActive(@Body RequestBody body);

    /**
     * 获取团队管理交易分析数据
     *
     * @param body body
     * @return observable
     */
    @POST("rest/buddy/ext/product/v2/teammertrade")
    Observable<ResponseInfo<PagingBean<ProductTradeBean>>> getTeamTrade(@Body RequestBody body);

    /**
     * 获取经营分析数据
     *
     * @param body body
     * @return observable
     */
    @POST("rest/buddy/businessanalysisnew")
    Observable<ResponseInfo<AnalyseBean>> getAnalysis(@Body RequestBody body);

    /**
     * 获取我的商户列表数据
     *
     * @param body body
     * @return observable
     */
    @POST("rest/buddy/ext/product/merchantlist")
    Observable<ResponseInfo<MerchantInfoPagingBean<MerchantListBean>>> getMyMerchantList(@Body RequestBody body);

    /**
     * 获取商户详情数据
     *
     * @param body body
     * @return observable
     */
    @POST("rest/buddy/ext/product/merchantdetail")
    Observable<ResponseInfo<MerchantDetailBean>> getMerchantDetail(@Body RequestBody body);

    /**
     * 获取商户交易详情数据
     *
     * @param body body
     * @return observable
     */
    @POST("rest/buddy/ext/product/merchanttradedetail")
    Observable<ResponseInfo<MerchantTradePagingBean<MerchantTradeBean>>> getMerchantTrade(@Body RequestBody body);


    /**
     * 获取月度绩效详情
     *
     * @param body body
     * @return observable
     */
    @POST("rest/buddy/ext/product/v2/monthperformance")
    Observable<ResponseInfo<MonthPerformance>> getPreformanceDetail(@Body RequestBody body);


    /**
     * 发展商户VIP享受列表
     *
     * @param body body
     * @return observable
     */
    @POST("rest/buddy/ext/product/merchantVipInfoList")
    Observable<ResponseInfo<MerchantTradePagingBean<MerchantVipListBean>>> getMerchantVipList(@Body RequestBody body);

    /**
     * 发展商户的费率列表
     *
     * @param body body
     * @return observable
     */
    @POST("rest/common/merRateList")
    Observable<ResponseInfo<NetRateList>> getMerRateList(@Body RequestBody body);

    /**
     * 获取伙伴列表
     *
     * @param body body
     * @return observable
     */
    @POST("rest/buddy/product/buddylist")
    Observable<ResponseInfo<PartnerInfoPagingBean<PartnerInfoBean>>> getPartnerListNew(@Body RequestBody body);

    /**
     * 发展商户VIP升级
     *
     * @param body body
     * @return observable
     */
    @POST("rest/buddy/ext/product/upgSvip")
    Observable<ResponseInfo> upSvip(@Body RequestBody body);

    //修改伙伴扩展功能中的费率
    @POST("rest/buddy/ext/product/maintainApply")
    Observable<ResponseInfo> modifyMerchantRate(@Body RequestBody body);

    //获取伙伴可修改商户列表
    @POST("rest/buddy/ext/product/merchantExtendList")
    Observable<ResponseInfo<PagingBean<MerchantListBean>>> modifyMerchantList(@Body RequestBody body);

    //获取修改商户的产品列表
    @POST("rest/buddy/ext/product/productExtendList")
    Observable<ResponseInfo<TabItemList>> modifyMerchantProduct(@Body RequestBody body);

    //费率转启动费
    @POST("rest/buddy/ext/product/convertBuddy")
    Observable<ResponseInfo> convertBuddy(@Body RequestBody requestBody);

    //获取盈利汇总
    @POST("rest/profit/profitsummary")
    Observable<ResponseInfo<ProfitSummaryBean>> getProfitSummary( @Body RequestBody requestBody );

    //获取交易分润
    @POST("rest/profit/employee/tradeprofit")
    Observable<ResponseInfo<PagingBean<TradeProfitBean>>> getTradeProfit( @Body RequestBody requestBody );

    //获取盈利趋势
    @POST("rest/profit/profittrend")
    Observable<ResponseInfo<ProfitBarChartResultBean>> getProfitTrend( @Body RequestBody requestBody );

    //获取盈利占比
    @POST("rest/profit/profitratio")
    Observable<ResponseInfo<ProfitPieChartResultBean>> getProfitRatio( @Body RequestBody requestBody );

    //查询交易达标奖
    @POST("rest/profit/trade/tradestandardreward")
    Observable<ResponseInfo<PagingBean<ReachRewardBean>>> getReachReward( @Body RequestBody requestBody );

    //交易达标奖明细
    @POST("rest/profit/trade/standarddetailreward")
    Observable<ResponseInfo<PagingBean<ReachRewardDetailBean>>> getReachRewardDetail( @Body RequestBody requestBody );

    //查询拓展奖励
    @POST("rest/profit/trade/recommendreward")
    Observable<ResponseInfo<PagingBean<ReachRewardBean>>> getOpenReward( @Body RequestBody requestBody );

    //查询拓展奖明细
    @POST("rest/profit/trade/recommenddetailreward")
    Observable<ResponseInfo<PagingBean<OpenRewardDeatilBean>>> getOpenRewardDetail( @Body RequestBody requestBody );

    //查询月结返现
    @POST("rest/profit/trade/activityreward")
    Observable<ResponseInfo<MonthRedBean>> getMonthReward( @Body RequestBody requestBody );

    //查询通道补贴返现
    @POST("rest/profit/trade/profitSubsidy")
    Observable<ResponseInfo<PagingBean<ProfitSubsidy>>> getProfitSubsidy(@Body RequestBody requestBody);

    //查询极速到账
    @POST("rest/profit/trade/fluxProfitList")
    Observable<ResponseInfo<PagingBean<FluxProfit>>> getFluxProfitList( @Body RequestBody requestBody );

    //极速到账详情
    @POST("rest/profit/trade/fluxProfitDetailList")
    Observable<ResponseInfo<PagingBean<FluxProfitDetail>>> getFluxProfitDetailList( @Body RequestBody requestBody );

    //查询活动开关
    @POST("rest/profit/trade/activityswitch")
    Observable<ResponseInfo<ActivitySwitch>> getActivitySwitch( @Body RequestBody requestBody );

    //激活返现活动
    @POST("rest/profit/employee/activaterewards")
    Observable<ResponseInfo<PagingBean<ActRewardBean>>> getActivityReward( @Body RequestBody requestBody );
    
    //激活返现活动明细
    @POST("rest/profit/employee/rewardsdetail")
    Observable<ResponseInfo<PagingBean<ActRewardDetailBean>>> getActivityRewardDetail( @Body RequestBody requestBody );

    //代理商伙伴发展趋势
    @POST("rest/buddy/teamPartnerAddTrend")
    Observable<ResponseInfo<PartnerDevBuddyResult>> getPartnerDevBuddyTrend(@Body RequestBody body);

    //代理商商户激活比例
    @POST("rest/buddy/teamPartnerActivateRatio")
    Observable<ResponseInfo<PartnerDevMerResultBean>> getTeamPartnerDevMerRatio(@Body RequestBody body);

    //代理商商户激活趋势
    @POST("rest/buddy/teamPartnerActivateTrend")
    Observable<ResponseInfo<PartnerDevMerTrendResult>> getTeamPartnerDevMerTrend(@Body RequestBody body);

    //代理商交易占比
    @POST("rest/buddy/teamPartnerTradeRatio")
    Observable<ResponseInfo<PartnerTradeResult>> getTeamPartnerTradeRatio(@Body RequestBody body);

    //代理商交易趋势查询
    @POST("rest/buddy/teamPartnerTradeTrend")
    Observable<ResponseInfo<PartnerTradeTrendResult>> getTeamPartnerTradeTrend(@Body RequestBody body);

    /**
     *  代理商团队信息列表
     */
    @POST("rest/buddy/buddylist")
    Observable<ResponseInfo<PartnerInfoPagingBean<PartnerInfoBean>>> getPartnerList(@Body RequestBody body);
}
