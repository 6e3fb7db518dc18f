/*
 * Declares the mall endpoints as a Retrofit interface. Each method posts a caller-built
 * RequestBody to a path taken from MallConstant and yields an Observable of the parsed
 * ResponseInfo. MallNetWork builds an instance from the common Retrofit and caches it.
 */
package com.galbevo.mall.net.api;

import com.galbevo.commonbase.entity.PagingBean;
import com.galbevo.commonbase.entity.ResponseInfo;
import com.galbevo.mall.MallConstant;
import com.galbevo.mall.entity.CommodityBean;
import com.galbevo.mall.entity.OrderDetailBean;
import com.galbevo.mall.entity.OrderListBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface MallApi {
    /**
     * 产品列表
     *
     * @param requestBody 请求参数
     * @return 商品列表
     */
    @POST(MallConstant.PRODUCT_LIST)
    Observable<ResponseInfo<PagingBean<CommodityBean>>> getProductList(@Body RequestBody requestBody);

    /**
     * 新增订单收货地址
     *
     * @param requestBody 请求参数
     */
    @POST(MallConstant.ADD_ADDRESS)
    Observable<ResponseInfo> saveAddress(@Body RequestBody requestBody);

    /**
     * 删除订单收货地址
     *
     * @param requestBody 请求参数
     */
    @POST(MallConstant.DELETE_ADDRESS)
    Observable<ResponseInfo> deleteAddress(@Body RequestBody requestBody);

    /**
     * 修改订单收货地址
     *
     * @param requestBody 请求参数
     */
    @POST(MallConstant.MODIFY_ADDRESS)
    Observable<ResponseInfo> modifyAddress(@Body RequestBody requestBody);

    /**
     * 订单列表
     *
     * @param requestBody 请求参数
     * @return 订单列表
     */
    @POST(MallConstant.ORDER_LIST)
    Observable<ResponseInfo<PagingBean<OrderListBean>>> getOrdeList(@Body RequestBody requestBody);


    /**
     * 订单详情
     *
     * @param requestBody 请求参数
     * @return 订单详情
     */
    @POST(MallConstant.ORDER_DETAIL)
    Observable<ResponseInfo<OrderDetailBean>> getOrderDetail(@Body RequestBody requestBody);

}
