/*
 * Declares Retrofit endpoints for uploads, partner lists, profit and card data, withdrawals,
 * messages, account and password changes, feedback, home page content and app settings. NetWork
 * builds one proxy from this interface, and each method sends a POST to a path resolved against
 * that Retrofit instance's base URL. Except for the two multipart uploads, every call takes a
 * prebuilt RequestBody, so the caller decides the body format. Each method returns an RxJava
 * Observable that sends nothing until it is subscribed. Methods whose reply carries no data use
 * the raw ResponseInfo type.
 */
package com.galbevo.yashua.net.api;

import com.galbevo.commonbase.entity.BuddydetailBean;
import com.galbevo.commonbase.entity.PagingBean;
import com.galbevo.commonbase.entity.PartnerInfoBean;
import com.galbevo.commonbase.entity.PartnerInfoPagingBean;
import com.galbevo.commonbase.entity.ResponseInfo;
import com.galbevo.commonbusiness.entity.AllIncomeBean;
import com.galbevo.yashua.entity.ActRankBean;
import com.galbevo.yashua.entity.BankCardPoliyBean;
import com.galbevo.yashua.entity.BuddyStoreBean;
import com.galbevo.yashua.entity.CardRankBeanList;
import com.galbevo.yashua.entity.CardRecordBean;
import com.galbevo.yashua.entity.CardRewardBean;
import com.galbevo.yashua.entity.CashRuleBean;
import com.galbevo.yashua.entity.CommentDetailBean;
import com.galbevo.yashua.entity.DataStatisticsBean;
import com.galbevo.yashua.entity.FeedTypeListBean;
import com.galbevo.yashua.entity.FeedbackBean;
import com.galbevo.yashua.entity.HeadLineResult;
import com.galbevo.yashua.entity.HelpBean;
import com.galbevo.yashua.entity.HomeIconBean;
import com.galbevo.yashua.entity.HomeNoticeBean;
import com.galbevo.yashua.entity.HomeNoticeListBean;
import com.galbevo.yashua.entity.HotSwitchBean;
import com.galbevo.yashua.entity.IncomeBean;
import com.galbevo.yashua.entity.IncomePagingBean;
import com.galbevo.yashua.entity.PersonalRankBean;
import com.galbevo.yashua.entity.PrivilegeResult;
import com.galbevo.yashua.entity.ProblemBean;
import com.galbevo.yashua.entity.ProfitDetailBean;
import com.galbevo.yashua.entity.RankBean;
import com.galbevo.yashua.entity.ResourceVesionBean;
import com.galbevo.yashua.entity.SignInBean;
import com.galbevo.yashua.entity.SysMsgBean;
import com.galbevo.yashua.entity.UpdateInfoBean;
import com.galbevo.yashua.entity.UploadImgBackBean;
import com.galbevo.yashua.entity.UserMsgBean;
import com.galbevo.yashua.entity.WithdrawDetailBean;
import com.galbevo.yashua.entity.WithdrawRecordBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface CommonInfoApi {

    @Multipart
    @POST("rest/upload/file/image")
    Observable<ResponseInfo<UploadImgBackBean>> uploadImg(@Part List<MultipartBody.Part> uploadImgList);

    /**
     * Uses the same multipart form as uploadImg but posts to the signature check path, and the
     * response data is left untyped.
     */
    @Multipart
    @POST("rest/upload/file/imagesigncheck")
    Observable<ResponseInfo> uploadSignImg(@Part List<MultipartBody.Part> uploadImgList);

    /**
     * Paged partner list. Its PartnerInfoPagingBean wrapper is typed by PartnerInfoBean, unlike
     * the plain PagingBean that most paged calls here use.
     */
    @POST("rest/buddy/buddylist")
    Observable<ResponseInfo<PartnerInfoPagingBean<PartnerInfoBean>>> getPartnerList(@Body RequestBody body);

    @POST("rest/buddy/buddydetail")
    Observable<ResponseInfo<BuddydetailBean>> getPartnerDetail(@Body RequestBody body);

    /**
     * Returns AllIncomeBean from the commonbusiness package, not ProfitDetailBean, which comes
     * from getProfitData instead.
     */
    @POST("rest/profit/account")
    Observable<ResponseInfo<AllIncomeBean>> getProfitDetail(@Body RequestBody body);

    /**
     * Income rows arrive in IncomePagingBean, a paging wrapper separate from PagingBean.
     */
    @POST("rest/profit/accountdetail")
    Observable<ResponseInfo<IncomePagingBean<IncomeBean>>> getIncomeList(@Body RequestBody body);

    @POST("rest/card/cardconfiglist")
    Observable<ResponseInfo<PagingBean<BankCardPoliyBean>>> getCardPoliy(@Body RequestBody body);

    @POST("rest/card/cardrecordlist")
    Observable<ResponseInfo<PagingBean<CardRecordBean>>> getCardRecord(@Body RequestBody body);

    @POST("rest/buddy/datastatistics")
    Observable<ResponseInfo<DataStatisticsBean>> getDataStatistics(@Body RequestBody body);

    @POST("rest/card/cardrewardlist")
    Observable<ResponseInfo<PagingBean<CardRewardBean>>> getCardRewardList(@Body RequestBody body);

    @POST("rest/card/cardrankinglist")
    Observable<ResponseInfo<CardRankBeanList>> getCardRankList(@Body RequestBody body);

    /**
     * Submits a withdrawal; the response carries only status and no order data.
     */
    @POST("rest/cash/cashapply")
    Observable<ResponseInfo> cashApply(@Body RequestBody body);

    /**
     * cashdetail and cashlist work as a pair: the list returns WithdrawRecordBean rows, and the
     * detail returns the fuller WithdrawDetailBean for one order.
     */
    @POST("rest/cash/cashdetail")
    Observable<ResponseInfo<WithdrawDetailBean>> getWithdrawDetail(@Body RequestBody body);

    @POST("rest/cash/cashlist")
    Observable<ResponseInfo<PagingBean<WithdrawRecordBean>>> getWithdrawRecord(@Body RequestBody body);

    @POST("rest/cash/cashrule")
    Observable<ResponseInfo<CashRuleBean>> getCashRule(@Body RequestBody body);

    /**
     * System and user messages are paged separately, and readMsg and readAllMsg below return
     * status only.
     */
    @POST("rest/message/sysmessage")
    Observable<ResponseInfo<PagingBean<SysMsgBean>>> getSysMsg(@Body RequestBody body);

    @POST("rest/message/usermessage")
    Observable<ResponseInfo<PagingBean<UserMsgBean>>> getUserMsg(@Body RequestBody body);

    @POST("rest/message/messageread")
    Observable<ResponseInfo> readMsg(@Body RequestBody body);

    @POST("rest/message/messageallread")
    Observable<ResponseInfo> readAllMsg(@Body RequestBody body);

    @POST("rest/user/checkbuddyinfo")
    Observable<ResponseInfo> checkBuddyInfo(@Body RequestBody body);

    /**
     * Identity and bank card changes return status only, with no updated data in the reply.
     */
    @POST("rest/auth/realname")
    Observable<ResponseInfo> verifyName(@Body RequestBody body);

    @POST("rest/auth/supplyauthimg")
    Observable<ResponseInfo> supplyAuthImg(@Body RequestBody body);

    @POST("rest/auth/upsettlebankno")
    Observable<ResponseInfo> modifyBankNo(@Body RequestBody body);

    /**
     * The version check is typed with UpdateInfoBean, and logout further down is declared with the
     * same type.
     */
    @POST("rest/app/checkversion")
    Observable<ResponseInfo<UpdateInfoBean>> getUpDateInfo(@Body RequestBody body);

    /**
     * Payment and login passwords use separate paths. The payment password has set, reset, check
     * and update calls, and the login password has check and update calls.
     */
    @POST("rest/user/setpaypwd")
    Observable<ResponseInfo> setPayPwd(@Body RequestBody body);

    @POST("rest/user/resetpaypwd")
    Observable<ResponseInfo> resetPaypwd(@Body RequestBody body);

    @POST("rest/user/checkpwd")
    Observable<ResponseInfo> checkPwd(@Body RequestBody body);

    @POST("rest/user/checkpaypwd")
    Observable<ResponseInfo> checkPayPwd(@Body RequestBody body);

    @POST("rest/user/updatepaypwd")
    Observable<ResponseInfo> modifyPayPwd(@Body RequestBody body);

    @POST("rest/user/updatepwd")
    Observable<ResponseInfo> modifyPwd(@Body RequestBody body);

    @POST("rest/user/updateloginname")
    Observable<ResponseInfo> modifyLoginName(@Body RequestBody body);

    /**
     * Path segments such as cancelBuddyInfo, headlinesList and buddyRankList are sent unchanged,
     * so keep their mixed case exactly as written.
     */
    @POST("rest/user/cancelBuddyInfo")
    Observable<ResponseInfo> cancelBuddyAccount(@Body RequestBody body);

    @POST("rest/app/advise")
    Observable<ResponseInfo> sendBossAdvise(@Body RequestBody body);

    @POST("rest/app/feedbacklist")
    Observable<ResponseInfo<PagingBean<FeedbackBean>>> getFeedbackList(@Body RequestBody body);

    @POST("rest/app/helplist")
    Observable<ResponseInfo<HelpBean>> getHelpList(@Body RequestBody body);

    @POST("rest/app/pageicon")
    Observable<ResponseInfo<HomeIconBean>> getHomeIcon(@Body RequestBody body);

    @POST("rest/message/pagenoticemsg")
    Observable<ResponseInfo<HomeNoticeBean>> getHomeNoticMsg(@Body RequestBody body);

    @POST("rest/message/pagenoticemsglist")
    Observable<ResponseInfo<HomeNoticeListBean>> getNoticeList(@Body RequestBody body);

    /**
     * Paged ProfitDetailBean income summaries, separate from the account totals returned by
     * getProfitDetail.
     */
    @POST("rest/profit/productprofit")
    Observable<ResponseInfo<PagingBean<ProfitDetailBean>>> getProfitData(@Body RequestBody body);

    /**
     * The three ranking calls return different shapes: RankBean for profit, ActRankBean for
     * activity, and PersonalRankBean for the activeandprofit view.
     */
    @POST("rest/buddy/profitrankinglist")
    Observable<ResponseInfo<RankBean>> getRankInfo(@Body RequestBody body);

    @POST("rest/buddy/activerankinglist")
    Observable<ResponseInfo<ActRankBean>> getActRank(@Body RequestBody body);

    @POST("rest/buddy/activeandprofit")
    Observable<ResponseInfo<PersonalRankBean>> getPersonalRank(@Body RequestBody body);

    @POST("rest/buddy/headlinesList")
    Observable<ResponseInfo<HeadLineResult>> getHeadLineList(@Body RequestBody body);

    @POST("rest/user/logout")
    Observable<ResponseInfo<UpdateInfoBean>> logout(@Body RequestBody body);

    @POST("rest/buddy/store/buddystore")
    Observable<ResponseInfo<BuddyStoreBean>> getBuddyStore(@Body RequestBody body);

    /**
     * Sign-in returns a SignInBean holding the redBag value and the kept-day count.
     */
    @POST("rest/user/signin")
    Observable<ResponseInfo<SignInBean>> signIn(@Body RequestBody body);

    /**
     * Returns the two resource version integers in a ResourceVesionBean.
     */
    @POST("rest/app/resourcesversion")
    Observable<ResponseInfo<ResourceVesionBean>> getResourceVersion(@Body RequestBody body);

    /**
     * Feedback flow: feedtypelist gives the problem types, feedback submits one, answerlist and
     * commentdetail read answers, and comment posts a comment. Only the read calls return typed
     * data.
     */
    @POST("rest/app/feedtypelist")
    Observable<ResponseInfo<FeedTypeListBean>> getProblem(@Body RequestBody body);

    @POST("rest/app/feedback")
    Observable<ResponseInfo> submitProblem(@Body RequestBody body);

    @POST("rest/app/answerlist")
    Observable<ResponseInfo<ProblemBean>> getProblemList(@Body RequestBody body);

    @POST("rest/app/commentdetail")
    Observable<ResponseInfo<CommentDetailBean>> getCommentDetail(@Body RequestBody body);

    @POST("rest/app/comment")
    Observable<ResponseInfo> commentProblem(@Body RequestBody body);

    /**
     * Reads a HotSwitchBean; the path segment hotrepariswitch is sent exactly as written.
     */
    @POST("rest/common/hotrepariswitch")
    Observable<ResponseInfo<HotSwitchBean>> getHotSwitch(@Body RequestBody body);

    @POST("rest/buddy/buddyRankList")
    Observable<ResponseInfo<PrivilegeResult>> getPrivilegeList(@Body RequestBody body);
}
