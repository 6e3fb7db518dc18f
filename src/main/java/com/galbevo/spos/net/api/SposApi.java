/*
 * Declares the Retrofit endpoints for the kqSuper merchant and trade queries. Each method POSTs
 * the caller's RequestBody to a path resolved against the common Retrofit's base URL. The RxJava
 * Observable it returns carries the decoded reply wrapped in ResponseInfo. Paged calls wrap their
 * items in PagingBean, the merchant list in MerchantListPagingBean, and the team month call
 * returns one TeamTradeInfo. Callers get an instance from SposNetwork.getSposApi().
 */
package com.galbevo.spos.net.api;

import com.galbevo.commonbase.entity.PagingBean;
import com.galbevo.commonbase.entity.ResponseInfo;
import com.galbevo.spos.entity.MerchantListPagingBean;
import com.galbevo.spos.entity.MerchantTradeDetail;
import com.galbevo.spos.entity.MerchantTradeInfo;
import com.galbevo.spos.entity.TeamMerDevBean;
import com.galbevo.spos.entity.TeamTradeInfo;
import com.galbevo.spos.entity.TradeListBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface SposApi {

    @POST("rest/buddy/kqSuper/merchantlist")
    Observable<ResponseInfo<MerchantListPagingBean>> getMerchantList(@Body RequestBody requestBody);


    @POST("rest/buddy/kqSuper/teammerchantdevvolume")
    Observable<ResponseInfo<PagingBean<TeamMerDevBean>>> getTeamMerDevList(@Body RequestBody body);

    @POST("rest/buddy/kqSuper/tradedetailvolume")
    Observable<ResponseInfo<PagingBean<MerchantTradeInfo>>> getMerchantTradeInfo(@Body RequestBody body);

    /**
     * getMerchantTradevolume and getTeamTradeList post to different paths but decode to the same
     * PagingBean<TradeListBean> shape.
     */
    @POST("rest/buddy/kqSuper/tradevolume")
    Observable<ResponseInfo<PagingBean<TradeListBean>>> getMerchantTradevolume(@Body RequestBody body);

    @POST("rest/buddy/kqSuper/merchanttradevolume")
    Observable<ResponseInfo<PagingBean<MerchantTradeDetail>>> getMerchantTradeDetail(@Body RequestBody body);

    @POST("rest/buddy/kqSuper/teamtradevolume")
    Observable<ResponseInfo<PagingBean<TradeListBean>>> getTeamTradeList(@Body RequestBody body);

    @POST("rest/buddy/kqSuper/teamtrademonthvolume")
    Observable<ResponseInfo<TeamTradeInfo>> getTeamTradeInfo(@Body RequestBody body);


}
