/*
 * Declares the Retrofit endpoints for trade statistics, merchant trade details, team figures and
 * the merchant list, reached through DposNetwork.getDposApi. Each method POSTs a caller-built
 * RequestBody to a path relative to the common Retrofit base URL. It returns an RxJava Observable
 * whose ResponseInfo wraps the parsed result, and under Retrofit's RxJava adapter the request runs
 * only once that Observable is subscribed.
 */
package com.galbevo.dpos.net.api;

import com.galbevo.commonbase.entity.PagingBean;
import com.galbevo.commonbase.entity.ResponseInfo;
import com.galbevo.dpos.entity.MerchantListPagingBean;
import com.galbevo.dpos.entity.MerchantTradeDetail;
import com.galbevo.dpos.entity.MerchantTradeInfo;
import com.galbevo.dpos.entity.TeamMerDevBean;
import com.galbevo.dpos.entity.TeamTradeInfo;
import com.galbevo.dpos.entity.TradeListBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Most methods return a PagingBean page, while getTeamTradeInfo returns one TeamTradeInfo and
 * getMerchantList its own MerchantListPagingBean. getMerchantTradevolume and getTeamTradeList
 * share the TradeListBean row type, so a field change there affects both endpoints.
 */
public interface DposApi {

    /**
     * 交易统计
     */
    @POST("rest/buddy/kqEPOS/tradevolume")
    Observable<ResponseInfo<PagingBean<TradeListBean>>> getMerchantTradevolume(@Body RequestBody body);

    /**
     * 商户交易明细
     */
    @POST("rest/buddy/kqEPOS/merchanttradevolume")
    Observable<ResponseInfo<PagingBean<MerchantTradeDetail>>> getMerchantTradeDetail(@Body RequestBody body);

    /**
     * 交易明细统计
     */
    @POST("rest/buddy/kqEPOS/tradedetailvolume")
    Observable<ResponseInfo<PagingBean<MerchantTradeInfo>>> getMerchantTradeInfo(@Body RequestBody body);

    /**
     * 团队交易月统计
     */
    @POST("rest/buddy/kqEPOS/teamtrademonthvolume")
    Observable<ResponseInfo<TeamTradeInfo>> getTeamTradeInfo(@Body RequestBody body);

    /**
     * 团队交易流水列表
     */
    @POST("rest/buddy/kqEPOS/teamtradevolume")
    Observable<ResponseInfo<PagingBean<TradeListBean>>> getTeamTradeList(@Body RequestBody body);

    /**
     * 团队商户发展列表
     */
    @POST("rest/buddy/kqEPOS/teammerchantdevvolume")
    Observable<ResponseInfo<PagingBean<TeamMerDevBean>>> getTeamMerDevList(@Body RequestBody body);

    /**
     * 获取商户列表
     */
    @POST("rest/buddy/kqEPOS/merchantlist")
    Observable<ResponseInfo<MerchantListPagingBean>> getMerchantList(@Body RequestBody body);
}
