/*
 * Holds the relative request paths for mall products, delivery addresses and orders. They are
 * compile-time String constants because MallApi uses them inside @POST annotations, which accept
 * only constant expressions. They resolve against the Retrofit base URL.
 */
package com.galbevo.mall;

public class MallConstant {
    /**
     * 产品列表
     */
    public static final String PRODUCT_LIST = "rest/mall/productlist";
    /**
     * 新增订单收货地址
     */
    public static final String ADD_ADDRESS = "rest/mall/addaddress";
    /**
     * 修改订单收货地址
     */
    public static final String MODIFY_ADDRESS = "rest/mall/updateaddress";
    /**
     * 删除订单收货地址
     */
    public static final String DELETE_ADDRESS = "rest/mall/deleteaddress";
    /**
     * 订单列表
     */
    public static final String ORDER_LIST = "rest/mall/orderlist";
    /**
     * 订单详情
     */
    public static final String ORDER_DETAIL = "rest/mall/orderdetail";
}
