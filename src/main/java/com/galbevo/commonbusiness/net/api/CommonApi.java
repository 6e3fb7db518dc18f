/*
 * Retrofit service that declares the common requests. Each method POSTs a caller-built RequestBody
 * to one Constant path and returns an RxJava Observable of the ResponseInfo-wrapped result. The
 * proxy is obtained through CommonNetWork, and a request is sent only when its Observable is
 * subscribed.
 */
package com.galbevo.commonbusiness.net.api;

import com.galbevo.commonbase.entity.PagingBean;
import com.galbevo.commonbase.entity.PartnerInfoBean;
import com.galbevo.commonbase.entity.PartnerInfoPagingBean;
import com.galbevo.commonbase.entity.ResponseInfo;
import com.galbevo.commonbusiness.Constant;
import com.galbevo.commonbusiness.entity.AddressBean;
import com.galbevo.commonbusiness.entity.CityInfoListBean;
import com.galbevo.commonbusiness.entity.PayChannelResultBean;
import com.galbevo.commonbusiness.entity.PayOrderResultBean;
import com.galbevo.commonbusiness.entity.ProvinceListBean;
import com.galbevo.commonbusiness.entity.StaticResources;
import com.galbevo.commonbusiness.entity.StoreListBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface CommonApi {
    /**
     * The interface does not fix the body shape; whatever content the caller builds is sent
     * unchanged.
     */
    @POST(Constant.CITY_INFO)
    Observable<ResponseInfo<CityInfoListBean>> getCityInfo(
            @Body RequestBody requestBody
    );

    @POST(Constant.PROVINCE_INFO)
    Observable<ResponseInfo<ProvinceListBean>> getProvinceInfo(
            @Body RequestBody requestBody
    );

    @POST(Constant.STATIC_RESOURCES)
    Observable<ResponseInfo<StaticResources>> getStaticResouces(
            @Body RequestBody requestBody
    );

    /**
     * Paging parameters must go inside the body, since no method declares query or path
     * parameters; results come back as a paging wrapper.
     */
    @POST(Constant.PARTNER_LIST_NEW)
    Observable<ResponseInfo<PartnerInfoPagingBean<PartnerInfoBean>>> getPartnerListNew(
            @Body RequestBody requestBody
    );

    @POST(Constant.PRODUCT_STORE_LIST)
    Observable<ResponseInfo<StoreListBean>> getStoreList(
            @Body RequestBody requestBody
    );

    @POST(Constant.PAY_CHANNEL)
    Observable<ResponseInfo<PayChannelResultBean>> getPayChannel(
            @Body RequestBody requestBody
    );

    /**
     * Each subscription issues a new POST, so subscribing twice to one returned Observable sends
     * the order request twice.
     */
    @POST(Constant.PAY_ORDER)
    Observable<ResponseInfo<PayOrderResultBean>> payOrder(
            @Body RequestBody requestBody
    );

    @POST(Constant.ADDRESS_LIST)
    Observable<ResponseInfo<PagingBean<AddressBean>>> getAddressList(
            @Body RequestBody requestBody
    );
}
