/*
 * Declares the merchant and team statistics endpoints for the mpos module. Each method posts a
 * caller-built RequestBody to a fixed relative path and returns an RxJava Observable of
 * ResponseInfo. All results except the team monthly trade call come wrapped in a PagingBean;
 * getTeamTradeInfo returns a single TeamTradeInfo instead.
 */
package com.galbevo.mpos.net.api;

import com.galbevo.commonbase.entity.PagingBean;
import com.galbevo.commonbase.entity.ResponseInfo;
import com.galbevo.mpos.entity.MerchantMaintainListBean;
import com.galbevo.mpos.entity.MerchantTradeDetail;
import com.galbevo.mpos.entity.MerchantTradeInfo;
import com.galbevo.mpos.entity.TeamMerDevBean;
import com.galbevo.mpos.entity.TeamTradeInfo;
import com.galbevo.mpos.entity.TradeListBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit implements this interface at runtime through MposNetwork.getMposApi(), and each
 * relative path is resolved against the base URL of that common Retrofit instance.
 */
public interface MposApi {

    //商户形态维护列表
    @POST("rest/buddy/kuaiqian/merchantlist")
    Observable<ResponseInfo<PagingBean<MerchantMaintainListBean>>> getMerchantList(@Body RequestBody info);

    //商户形态维护详情
    @POST("rest/buddy/kuaiqian/merchanttradevolume")
    Observable<ResponseInfo<PagingBean<MerchantTradeDetail>>> getMerchantTradeDetail(@Body RequestBody info);

    //商户形态维护交易信息
    @POST("rest/buddy/kuaiqian/tradedetailvolume")
    Observable<ResponseInfo<PagingBean<MerchantTradeInfo>>> getMerchantTradeInfo(@Body RequestBody info);

    //商户交易维护列表
    @POST("rest/buddy/kuaiqian/tradevolume")
    Observable<ResponseInfo<PagingBean<TradeListBean>>> getMerchantTradevolume(@Body RequestBody info);

    //团队月交易数据
    @POST("rest/buddy/kuaiqian/teamtrademonthvolume")
    Observable<ResponseInfo<TeamTradeInfo>> getTeamTradeInfo(@Body RequestBody info);

    //团队每日发展数据
    @POST("rest/buddy/kuaiqian/teammerchantdevvolume")
    Observable<ResponseInfo<PagingBean<TeamMerDevBean>>> getTeamMerDevList(@Body RequestBody info);

    //团队每日交易数据
    @POST("rest/buddy/kuaiqian/teamtradevolume")
    Observable<ResponseInfo<PagingBean<TradeListBean>>> getTeamTradeList(@Body RequestBody info);
}
