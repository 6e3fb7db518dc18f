/*
 * Declares the bpos backend calls as a Retrofit interface, whose instance comes from
 * BposNetwork.getBposApi. Each method POSTs the caller's RequestBody to a relative path, resolved
 * against the base URL of the Retrofit that builds the proxy. It returns an Observable of a
 * ResponseInfo wrapping the typed payload.
 */
package com.galbevo.bpos.net.api;

import com.galbevo.bpos.entity.MerchantListPagingBean;
import com.galbevo.bpos.entity.MerchantTradeDetail;
import com.galbevo.bpos.entity.MerchantTradeInfo;
import com.galbevo.bpos.entity.TeamMerDevBean;
import com.galbevo.bpos.entity.TeamTradeInfo;
import com.galbevo.bpos.entity.TradeListBean;
import com.galbevo.commonbase.entity.PagingBean;
import com.galbevo.commonbase.entity.ResponseInfo;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * getMerchantTradevolume and getTeamTradeList use different paths but both yield pages of
 * TradeListBean, so a change to that class affects both lists. Five of the seven calls return a
 * PagingBean; getMerchantList and getTeamTradeInfo return their own types.
 */
public interface BposApi {

    /**
     * 我的团队 商户列表
     */
    @POST("rest/buddy/kqPOS/merchantlist")
    Observable<ResponseInfo<MerchantListPagingBean>> getMerchantList(@Body RequestBody body);

    /**
     * B+商户刷卡收益列表
     */
    @POST("rest/buddy/kqPOS/merchanttradevolume")
    Observable<ResponseInfo<PagingBean<MerchantTradeDetail>>> getMerchantTradeDetail(@Body RequestBody body);

    /**
     * B+我的交易查询 获取用户交易数据
     */
    @POST("rest/buddy/kqPOS/tradedetailvolume")
    Observable<ResponseInfo<PagingBean<MerchantTradeInfo>>> getMerchantTradeInfo(@Body RequestBody body);

    /**
     * B+商户交易量(团队交易)列表  (商户和团队共用)
     */
    @POST("rest/buddy/kqPOS/tradevolume")
    Observable<ResponseInfo<PagingBean<TradeListBean>>> getMerchantTradevolume(@Body RequestBody body);

    /**
     * 我的团队 - 商户开发
     */
    @POST("rest/buddy/kqPOS/teammerchantdevvolume")
    Observable<ResponseInfo<PagingBean<TeamMerDevBean>>> getTeamMerDevList(@Body RequestBody body);

    /**
     * B+刷卡收益
     */
    @POST("rest/buddy/kqPOS/teamtrademonthvolume")
    Observable<ResponseInfo<TeamTradeInfo>> getTeamTradeInfo(@Body RequestBody body);

    /**
     * 我的团队 - 团队流水列表
     */
    @POST("rest/buddy/kqPOS/teamtradevolume")
    Observable<ResponseInfo<PagingBean<TradeListBean>>> getTeamTradeList(@Body RequestBody body);
}
