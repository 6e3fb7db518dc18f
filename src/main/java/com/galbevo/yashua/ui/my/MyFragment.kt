/*
 * Shows the user's profile, grade progress, income totals and a list of profit categories, along
 * with navigation entries to related screens. Once the view exists, the fragment reads the cached
 * real-name flag, wires its views and starts an automatic refresh, whose callback calls getData.
 * getData stores the server response in mAllIncomeBean and renders it through setView, which
 * respects the show/hide choice kept in user preferences. Sticky EventBus events supply the
 * partner profile, which also updates the real-name flag, and withdrawal notices, which trigger a
 * reload. Every click except settings is blocked by a verification popup while that flag is 0.
 */
package com.galbevo.yashua.ui.my

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galbevo.commonbase.base.BaseFragment
import com.galbevo.commonbase.base.BasePresenter
import com.galbevo.commonbase.entity.BuddydetailBean
import com.galbevo.commonbase.entity.ResponseInfo
import com.galbevo.commonbase.entity.TipMsgBean
import com.galbevo.commonbase.net.HandleFunction
import com.galbevo.commonbase.net.MyObserver
import com.galbevo.commonbase.net.RequestHelp
import com.galbevo.commonbase.util.CommonUtil
import com.galbevo.commonbase.util.ImageLoadUtil
import com.galbevo.commonbase.util.LoadRankImageView
import com.galbevo.commonbase.util.PreferenceUtils
import com.galbevo.commonbase.util.Tools
import com.galbevo.commonbase.util.UIUtil
import com.galbevo.commonbase.util.UserPreferenceUtil
import com.galbevo.commonbase.widget.FullyLinearLayoutManager
import com.galbevo.commonbase.widget.MsgTipPopup
import com.galbevo.commonbusiness.entity.AllIncomeBean
import com.galbevo.commonbusiness.util.CacheUtil
import com.galbevo.commonbusiness.util.StaticResourcesParser
import com.galbevo.yashua.R
import com.galbevo.yashua.adapter.MyEarningAdapter
import com.galbevo.yashua.event.WithDrawEvent
import com.galbevo.yashua.net.NetWork
import com.galbevo.yashua.ui.earnings.EarningDetailActivity
import com.galbevo.yashua.ui.main.InviteFriendActivity
import com.galbevo.yashua.ui.service.ServiceCenterActivity
import com.galbevo.yashua.ui.withdraw.WithdrawActivity
import com.galbevo.yashua.ui.withdraw.WithdrawRecordActivity
import com.galbevo.yashua.util.GradeUtil
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.fragment_my.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.support.v4.intentFor

class MyFragment : BaseFragment<BasePresenter>(), View.OnClickListener, OnRefreshListener {

    companion object {

        /**
         * Builds the fragment with an empty arguments bundle, so no launch parameters are read.
         */
        @JvmStatic
        fun newInstance() = MyFragment().apply {
            arguments = Bundle().apply {

            }
        }
    }

    /**
     * Whether income figures are shown or masked; loaded from and saved to the IS_EARNINGS_VISIBLE
     * preference.
     */
    private var mIsEarningsVisible: Boolean = false
    /**
     * Latest income response; null until the first successful getData, and read by the header,
     * withdraw click and list.
     */
    private var mAllIncomeBean: AllIncomeBean? = null
    private var mBuddydetailBean: BuddydetailBean? = null
    private lateinit var mAdapter: MyEarningAdapter
    /**
     * Both URLs are filled by the static resources callback and fall back to an empty string when
     * the resource entry is missing.
     */
    private var mPartnerRuleUrl: String? = null
    private var mAuthorUrl: String? = null
    private lateinit var mVerifyPopup: MsgTipPopup
    /**
     * Real-name flag where 0 means unverified; it comes from the REAL_FLAG preference and is then
     * overwritten by each BuddydetailBean event.
     */
    private var mRealFlag = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering here, before the view is inflated, means sticky events can arrive while view
        // references are still absent, which is why the profile handler checks ivHead.
        EventBus.getDefault().register(this)
        arguments?.apply {

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    )= inflater.inflate(R.layout.fragment_my, container, false)


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Defaults to 0, so a missing preference treats the user as unverified until a profile
        // event says otherwise.
        mRealFlag = PreferenceUtils.getIntPreference("REAL_FLAG", 0)
        initView()
    }

    private fun initView() {
        val statusHight = UIUtil.getStatusHight()
        // The spacer is sized to the status bar height so the content starts below it.
        val params = vStatus.layoutParams as LinearLayout.LayoutParams
        params.height = statusHight
        mIsEarningsVisible = UserPreferenceUtil.getBooleanPreference("IS_EARNINGS_VISIBLE", true)
        // At this point the income data is usually still null, so setTopData leaves the texts
        // alone, and only the eye icon or the mask is applied.
        setEarningVisible(mIsEarningsVisible)

        rvList.layoutManager = FullyLinearLayoutManager(context)
        // Nested scrolling is turned off so the list scrolls together with its parent rather than
        // on its own.
        rvList.isNestedScrollingEnabled = false
        rvList.isFocusable = false
        // Until this listener fires, both URLs stay null; the rule entry then passes "" and
        // startCommonWebPage opens nothing.
        CacheUtil.getStaticResources(object : CacheUtil.OnGetResoucesListener {
            override fun onReceiveSuccess(parser: StaticResourcesParser) {
                mAuthorUrl = parser.kqAuthVerifyUrlBean?.svalue ?: ""
                mPartnerRuleUrl = parser.kqPartnerRuleUrlBean?.svalue ?: ""
            }
        })

        mAdapter = MyEarningAdapter()
        rvList.adapter = mAdapter

        // The popup must exist before any click can reach onClick, which calls showPopupWindow on
        // it.
        initVerifyPopopView()
        setListener()
        // Applies any profile that a sticky event delivered before the view was ready.
        setPartnerView(mBuddydetailBean)
        refreshLayout.setOnRefreshListener(this)
        // autoRefresh calls back into onRefresh, which performs the first getData.
        refreshLayout.autoRefresh()
    }

    /**
     * Only action 1 reloads the income data; because the event is sticky, a withdrawal event
     * posted earlier is also replayed at registration.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onMessageEvent(event: WithDrawEvent) {
        if (event.action == 1) {
            getData()
        }
    }

    fun setListener() {
        ivEye.setOnClickListener(this)
        llEarningDetail.setOnClickListener(this)
        llWithdrawRecord.setOnClickListener(this)
        llRank.setOnClickListener(this)
        llInvite.setOnClickListener(this)
        llService.setOnClickListener(this)
        llFeedback.setOnClickListener(this)
        llRule.setOnClickListener(this)
        llProve.setOnClickListener(this)
        ivSetting.setOnClickListener(this)
        flWithdraw.setOnClickListener(this)
        rlUser.setOnClickListener(this)
        mineLayoutRank.setOnClickListener(this)

         mAdapter.onItemClickListener = object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int) {
                // The adapter data is assumed to hold ProfitListBean items; productType and
                // profitName are passed to the detail screen as extras.
                val bean = adapter.data[position] as AllIncomeBean.ProfitListBean
                val intent = Intent(context, ProfitActivity::class.java)
                intent.putExtra("productType", bean.productType)
                intent.putExtra("title", bean.profitName)
                startActivity(intent)
            }

        }
    }

    override fun onClick(v: View) {
        // Everything except the settings entry requires real-name verification
        if (v.id != R.id.ivSetting && mRealFlag == 0) {
            mVerifyPopup.showPopupWindow()
            return
        }
        when (v.id) {
            // balanceAmount is null if no income response has loaded yet.
            R.id.flWithdraw -> startActivity(intentFor<WithdrawActivity>("total" to mAllIncomeBean?.balanceAmount))
            R.id.llEarningDetail -> startActivity(intentFor<EarningDetailActivity>())
            R.id.llWithdrawRecord -> startActivity(intentFor<WithdrawRecordActivity>())
            R.id.ivEye -> earningsTransformation()
            R.id.llRank -> startActivity(intentFor<ProfitRankActivity>())
            R.id.llInvite -> startActivity(intentFor<InviteFriendActivity>())
            R.id.llService -> startActivity(intentFor<ServiceCenterActivity>())
            R.id.llFeedback -> startActivity(intentFor<FeedbackActivity>())
            R.id.llProve -> {
                // Does nothing if no profile event has arrived; otherwise it appends the name, ID
                // card number and creation date as query parameters to mAuthorUrl.
                mBuddydetailBean?.apply {
                    val map = HashMap<String, String>()
                    map["userName"] = buddyName
                    map["idCardNo"] = idCardNo
                    map["createdDate"] = createDate
                    //创建授权链接地址
                    val skipUrl = CommonUtil.addParamsUrl(mAuthorUrl, map)
                    startCommonWebPage(skipUrl, "授权证明")
                }

            }
            R.id.llRule -> startCommonWebPage(mPartnerRuleUrl ?: "", "创客营业守则")
            R.id.ivSetting -> startActivity(intentFor<SecuritySettingActivity>())
            R.id.mineLayoutRank -> startActivity(Intent(activity, MyRankActivity::class.java))
            R.id.rlUser -> startActivity(intentFor<PersonalDataActivity>())
        }
    }

    fun initVerifyPopopView() {
        mVerifyPopup = MsgTipPopup(context)
        val bean = TipMsgBean()
        bean.tipContent = "你还未实名认证,请先实名"
        bean.tipSure = "去认证"
        mVerifyPopup.setView(bean)
        // Cancel only closes the popup, while confirm opens real-name verification and then closes
        // it.
        mVerifyPopup.setListener(View.OnClickListener { v ->
            when (v.id) {
                R.id.ll_cancel -> mVerifyPopup.dismiss()
                R.id.ll_sure -> {
                    toVerifyName()
                    mVerifyPopup.dismiss()
                }
            }
        })
    }

    private fun toVerifyName() {
        val intent = Intent(context, VerifyRealNameActivity::class.java)
        startActivity(intent)
    }

    /**
     * An empty path cancels navigation; otherwise the common web route opens with the path and
     * title strings.
     */
    private fun startCommonWebPage(path: String, title: String) {
        if (!TextUtils.isEmpty(path)) {
            ARouter.getInstance()
                .build("/hclm/commonWeb")
                .withString("path", path)
                .withString("title", title)
                .navigation()
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        getData()
    }

    /**
     * Stores the profile and refreshes the verification gate from realFlag; the view update is
     * skipped when the layout has not been inflated yet, and initView applies the stored bean
     * later.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onMessageEvent(bean: BuddydetailBean) {
        mBuddydetailBean = bean
        mRealFlag = bean.realFlag
        if (ivHead != null) {
            setPartnerView(mBuddydetailBean)
        }
    }

    private fun setPartnerView(buddyDetailBean: BuddydetailBean?){
        buddyDetailBean?.apply {
            // A blank avatar URL falls back to the default head drawable.
            if (!TextUtils.isEmpty(avatarImgUrl)) {
                ImageLoadUtil.disaplayCircleImage(avatarImgUrl, ivHead, R.drawable.common_ic_default_head)
            } else {
                ivHead.setImageResource(R.drawable.common_ic_default_head)
            }
            LoadRankImageView.loadImage(buddyGrade,ivGradeTag)
            // With no name the user is shown as unverified and the grade tag is replaced by the
            // no-verify image after LoadRankImageView has run.
            if (!TextUtils.isEmpty(buddyName)) {
                tvName.text = buddyName
                ivGradeTag.visibility = View.VISIBLE
            } else {
                tvName.text = "未实名认证"
                ivGradeTag.visibility = View.VISIBLE
                ivGradeTag.setImageResource(R.drawable.ic_no_verify)
            }

            tvBuddyNo.text = "推荐码:${buddyNo}"
            // Grade 9 is treated as the top level: both labels read K9 and the text asks to keep
            // the grade. For grade 3, the left label reads K3, the right reads K4 and the text
            // asks to upgrade.
            if (buddyGrade == 9){
                mineMoney.text = "保持当前职级还差${GradeUtil.handleAmount(nextAmount)}的交易"
                tvMineLeftRank.text = "K$buddyGrade"
                tvMineRightView.text = "K$buddyGrade"
            }else{
                tvMineLeftRank.text = "K$buddyGrade"
                tvMineRightView.text = "K${buddyGrade + 1}"
                mineMoney.text = "升级还差${GradeUtil.handleAmount(nextAmount)}的交易"
            }

            // The progress comes from GradeUtil using the amount still needed and the amount
            // already reached.
            var percentage: Float = GradeUtil.getPercentage(nextAmount, beforeAmount)
           mineGradeProgress.setProgress(percentage)
        }
    }

    private fun getData() {
        // The request body is built from an empty map.
        val params = HashMap<String, Any>()

        NetWork.getCommonInfoApi().getProfitDetail(
            RequestHelp.mapToRawBody(
                params
            )
        ) .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindToLife<ResponseInfo<AllIncomeBean>>())
            .map(HandleFunction<ResponseInfo<AllIncomeBean>>())
            .subscribe(object : MyObserver<ResponseInfo<AllIncomeBean>>() {
                override fun onNext(responseInfo: ResponseInfo<AllIncomeBean>) {
                    // The refresh indicator is finished for every response, but the stored data
                    // changes only when code is 0.
                    refreshLayout.finishRefresh()
                    if (responseInfo.code == 0) {
                        mAllIncomeBean = responseInfo.data
                        setView()
                    }
                }

                override fun onError(e: Throwable) {
                    // Stops the spinner before the base observer handles the error.
                    refreshLayout.finishRefresh()
                    super.onError(e)
                }
            })


    }

    private fun setView() {
        if (mAllIncomeBean != null) {
            // Re-applies the current masking, so new totals become visible only if the user has
            // not hidden them.
            setEarningVisible(mIsEarningsVisible)
            mAdapter.setNewData(mAllIncomeBean!!.profitList)
        }
    }

    /**
     * Flips the masking state, updates the header and persists the choice for the next launch.
     */
    private fun earningsTransformation() {
        if (mIsEarningsVisible) {
            mIsEarningsVisible = false
            setEarningVisible(false)
        } else {
            mIsEarningsVisible = true
            setEarningVisible(true)
        }
        UserPreferenceUtil.saveBooleanPreference("IS_EARNINGS_VISIBLE", mIsEarningsVisible)
    }

    /**
     * Visible means the real totals from setTopData are shown with the open eye icon; hidden means
     * all three fields read **** and the closed eye icon is shown.
     */
    fun setEarningVisible(isVisible: Boolean) {
        if (isVisible) {
            setTopData()
        } else {
            tvEarning.text = "****"
            tvWithDraw.text = "****"
            tvBalance.text = "****"
        }
        if (isVisible) {
            ivEye.setImageResource(R.drawable.ic_white_eye_open)
        } else {
            ivEye.setImageResource(R.drawable.ic_white_eye_close)
        }
    }

    fun setTopData() {
        // Skipped when no data has loaded, which leaves any earlier text (such as the mask) in
        // place.
        mAllIncomeBean?.let {
            tvEarning.text = Tools.convertYuan(it.totalAmount)
            tvWithDraw.text = Tools.convertYuan(it.cashedAmount)
            tvBalance.text = Tools.convertYuan(it.balanceAmount)
        }
    }

    override fun onDestroy() {
        // Unregistering mirrors the registration in onCreate, so the bus holds no reference after
        // destruction.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
