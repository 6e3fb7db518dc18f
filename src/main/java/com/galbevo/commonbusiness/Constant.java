/*
 * Holds relative endpoint paths as compile-time constants so that CommonApi can use them in its
 * @POST annotations, which accept only constant values. Retrofit resolves each path against the
 * base URL of the Retrofit instance that builds the API.
 */
package com.galbevo.commonbusiness;

public class Constant {
    /*
    * 省市区
    * **/
    public static final String CITY_INFO = "rest/common/city";
    public static final String PROVINCE_INFO = "rest/common/province";

    /*
     *获取静态资源
     **/
    public static final String STATIC_RESOURCES = "rest/common/statisresources";

    /**
     * 伙伴列表
     */
    public static final String PARTNER_LIST_NEW = "rest/buddy/product/buddylist";
    /*
    * 店铺购买产品列表
    * **/
    public static final String PRODUCT_STORE_LIST = "rest/buddy/store/productstorelist";

    /*
     * 支付渠道
     * */
    public static final String PAY_CHANNEL = "rest/common/paychannel";

    /*
     * 生成订单
     * */
    public static final String PAY_ORDER = "rest/mall/payorder";

    /*
     * 地址列表
     * */
    public static final String ADDRESS_LIST = "rest/mall/addresslist";
}
