/*
 * Declares the machine-tool HTTP endpoints as a Retrofit interface. A Retrofit instance turns each
 * method into a POST to its relative path, sends the prebuilt RequestBody as the raw request body,
 * and parses the reply into ResponseInfo. Every method takes all of its parameters in that one
 * body, so callers must serialize them before calling. The paths are inline literals rather than
 * shared constants. Each call returns an Observable, so the Retrofit that creates this interface
 * needs a matching RxJava call adapter.
 */
package com.galbevo.machine.net.api;

import com.galbevo.commonbase.entity.PagingBean;
import com.galbevo.commonbase.entity.ResponseInfo;
import com.galbevo.machine.entity.BuddySummaryBean;
import com.galbevo.machine.entity.CycleMachineBean;
import com.galbevo.machine.entity.MachineActiveBean;
import com.galbevo.machine.entity.MachineDetailBean;
import com.galbevo.machine.entity.MachineNumBean;
import com.galbevo.machine.entity.MachineRecordBean;
import com.galbevo.machine.entity.MachineRecordDetailBean;
import com.galbevo.machine.entity.PolicyResult;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface MachineApi {

    /**
     * 查询机具数量
     *
     * @param map 请求参数
     */
    @POST("rest/machine/statmachine")
    Observable<ResponseInfo<MachineNumBean>> getMachineNum(
            @Body RequestBody map);

    /**
     * 机具流转伙伴
     *
     * @param map 请求参数
     */
    @POST("rest/machine/machinetransferbuddy")
    Observable<ResponseInfo> machineTransfer(
            @Body RequestBody map);

    /**
     * 申请机具
     *
     * @param map 请求参数
     */
    @POST("rest/machine/applymachine")
    Observable<ResponseInfo> applyMachine(
            @Body RequestBody map);

    /**
     * 查询所有申请机具订单
     *
     * @param map 请求参数
     */
    @POST("rest/machine/applymachinelist")
    Observable<ResponseInfo<PagingBean<MachineRecordBean>>> getMachineApplyList(
            @Body RequestBody map);

    /**
     * 获取申请机具订单详情
     *
     * @param map 请求参数
     */
    @POST("rest/machine/applymachinedetail")
    Observable<ResponseInfo<MachineRecordDetailBean>> getMachineApplyDetail(
            @Body RequestBody map);

    /**
     * 机具详情列表
     *
     * @param map 请求参数
     */
    @POST("rest/machine/machinequery")
    Observable<ResponseInfo<PagingBean<MachineDetailBean>>> machineQuery(
            @Body RequestBody map);

    /**
     * 换机明细列表
     *
     * @param map 请求参数
     */
    @POST("rest/machine/swapsnlist")
    Observable<ResponseInfo<CycleMachineBean>> getCycleMachineList(
            @Body RequestBody map);

    /**
     * 获取机具激活统计
     *
     * @param map 请求参数
     */
    @POST("rest/machine/statmachineactive")
    Observable<ResponseInfo<MachineActiveBean>> getMachineActive(
            @Body RequestBody map);

    /**
     * 获取机具政策
     *
     * @param map 请求参数
     */
    @POST("rest/machine/platSnPolicy")
    Observable<ResponseInfo<PolicyResult>> getPolicy(
            @Body RequestBody map);

    /**
     * 修改机具政策
     *
     * @param map 请求参数
     */
    @POST("rest/machine/updatePlatSnPolicy")
    Observable<ResponseInfo> modifyAct(
            @Body RequestBody map);

    /**
     * 伙伴管理数量查询接口
     */
    @POST("rest/machine/buddysummary")
    Observable<ResponseInfo<BuddySummaryBean>> getBuddySummary(
            @Body RequestBody map);

}
