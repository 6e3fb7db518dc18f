/*
 * Builds H5 page addresses from a base chosen by isTest, which copies Constant.isTest. The short
 * path constants are fragments that callers join to a base.
 */
package com.galbevo.commonbase;

public class H5Constant {

    public static final String TEST_PATH = "http://192.168.20.206:8006/klm_dist";
    public static final String PRODUCE_PATH = "https://h5.example/klm-h5-union";
    public static final boolean isTest = Constant.isTest;
    public static final String H5_PATH = isTest ? TEST_PATH : PRODUCE_PATH;

    /**
     * Evaluates to H5_PATH followed by /index.html.
     */
    public static final String H5_5PLUS_PATH = (isTest ? TEST_PATH : PRODUCE_PATH) + "/index.html";

    /** 货小仓 */
    public static final String HOUSE_STORE = "/houseManage/index";

    /** 货小仓积分商品详情 */
    public static final String MALL_DETAIL = "/mall/detail";
    public static final String MALL_DETAIL_2 = "/mall/redemption";


    public static final String CUSTOMER_SERVICES = H5_PATH + "/pages/service/service.html";
}
