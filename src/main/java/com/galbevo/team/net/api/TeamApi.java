package com.galbevo.team.net.api;

import com.galbevo.commonbase.entity.PagingBean;
import com.galbevo.commonbase.entity.ResponseInfo;
import com.galbevo.team.entity.OpenTeamBean;
import com.galbevo.team.entity.TeamCenterBean;
import com.galbevo.team.entity.TeamInfoBean;
import com.galbevo.team.entity.TeamPersonalResponseBean;
import com.galbevo.team.entity.TeamRankResponseBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Each call posts a RequestBody and emits one ResponseInfo. Paths have no leading slash, so they
 * are relative to the common Retrofit base URL. Under the RxJava adapter, nothing is sent until a
 * subscriber subscribes. Calls typed with a raw ResponseInfo carry no typed data, so callers can
 * only check the result code. Two calls return PagingBean<TeamInfoBean>, while getOnGoingTeam
 * returns a single TeamInfoBean.
 */
public interface TeamApi {

    /**
     * 团队中心信息
     *
     * @param body requestBody
     * @return result
     */
    @POST("rest/team/buddyteamdetail")
    Observable<ResponseInfo<TeamCenterBean>> getTeamCenterInfo(@Body RequestBody body);

    /**
     * 申请创建团队
     *
     * @param body requestBody
     * @return result
     */
    @POST("rest/team/buddyapplyopenteam")
    Observable<ResponseInfo<OpenTeamBean>> openTeam(@Body RequestBody body);

    /**
     * 团队排行榜
     *
     * @param body requestBody
     * @return result
     */
    @POST("rest/team/teamrankinglist")
    Observable<ResponseInfo<TeamRankResponseBean>> getTeamRankList(@Body RequestBody body);

    /**
     * 加入团队申请
     *
     * @param body requestBody
     * @return result
     */
    @POST("rest/team/buddyapplyjointeam")
    Observable<ResponseInfo> joinTeam(@Body RequestBody body);

    /**
     * 平台团队
     *
     * @param body requestBody
     * @return result
     */
    @POST("rest/team/platteamlist")
    Observable<ResponseInfo<PagingBean<TeamInfoBean>>> getAllTeamList(@Body RequestBody body);

    /**
     * 取消申请加入团队
     *
     * @param body requestBody
     * @return result
     */
    @POST("rest/team/cancelljointeam")
    Observable<ResponseInfo> cancelJoinTeam(@Body RequestBody body);

    /**
     * 催批
     *
     * @param body requestBody
     * @return result
     */
    @POST("rest/team/noticeteamaudit")
    Observable<ResponseInfo> remindAudit(@Body RequestBody body);

    /**
     * 待审批，审批中团队
     *
     * @param body requestBody
     * @return result
     */
    @POST("rest/team/buddyongoingteam")
    Observable<ResponseInfo<TeamInfoBean>> getOnGoingTeam(@Body RequestBody body);

    /**
     * 审批申请
     *
     * @param body requestBody
     * @return result
     */
    @POST("rest/team/auditapplyteam")
    Observable<ResponseInfo> auditApply(@Body RequestBody body);

    /**
     * 团队排名
     *
     * @param body requestBody
     * @return result
     */
    @POST("rest/team/buddyrankinglist")
    Observable<ResponseInfo<TeamPersonalResponseBean>> getBuddyRankList(@Body RequestBody body);

    /**
     * 我参与的团队
     *
     * @param body requestBody
     * @return result
     */
    @POST("rest/team/buddyteamlist")
    Observable<ResponseInfo<PagingBean<TeamInfoBean>>> getBuddyTeamList(@Body RequestBody body);
}
