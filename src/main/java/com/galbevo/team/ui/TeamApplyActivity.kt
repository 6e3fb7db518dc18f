/*
 * Shows the details of a team passed in through the launching intent and lets the signed-in user
 * apply to join it. init reads the TeamInfoBean extra, fills the text views and builds the success
 * popup, so mTeamInfo and mSuccessMsgPopup are set before any click can reach apply. apply checks
 * the agreement box and builds a join request from the team fields, the cached buddy record and
 * the stored login name, then sends it on an IO thread. A successful reply posts a refresh event
 * and opens the popup, and both its confirm button and its dismissal close the activity.
 */
package com.galbevo.team.ui

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import com.galbevo.commonbase.base.BaseActivity
import com.galbevo.commonbase.base.BaseApplication
import com.galbevo.commonbase.base.BasePresenter
import com.galbevo.commonbase.entity.BuddydetailBean
import com.galbevo.commonbase.entity.ResponseInfo
import com.galbevo.commonbase.entity.TipMsgBean
import com.galbevo.commonbase.net.HandleFunction
import com.galbevo.commonbase.net.MyObserver
import com.galbevo.commonbase.net.RequestHelp
import com.galbevo.commonbase.util.PreferenceUtils
import com.galbevo.commonbase.util.TimeUitl
import com.galbevo.commonbase.util.Tools
import com.galbevo.commonbase.widget.MsgTipPopup
import com.galbevo.team.R
import com.galbevo.team.entity.TeamInfoBean
import com.galbevo.team.event.TeamMainEvent
import com.galbevo.team.net.TeamNetwork
import com.galbevo.team.util.TeamJumpUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import razerdp.basepopup.BasePopupWindow
import java.util.HashMap

class TeamApplyActivity : BaseActivity<BasePresenter>() {

    /**
     * Built once in initSuccessPopup and shown only after a successful join.
     */
    private lateinit var mSuccessMsgPopup: MsgTipPopup
    private lateinit var mTeamInfo: TeamInfoBean

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.team_activity_team_apply)
        initNavigationBar(true, "我要报名")
        setImmersionBarColor(R.color.white, true)
        init()
    }

    private fun init() {
        // The launching intent must carry a TeamInfoBean under "teamInfo", because every later
        // view and the request body read from this field.
        mTeamInfo = intent.getSerializableExtra("teamInfo") as TeamInfoBean
        findViewById<TextView>(R.id.tvTeamName).text = "${mTeamInfo.teamName}·${Tools.getShortCityName(mTeamInfo.city)}站"
        findViewById<TextView>(R.id.tvTeamSlogan).text = mTeamInfo.watchword
        findViewById<TextView>(R.id.tvBuddyName).text = "${mTeamInfo.teamBuddyName} ${mTeamInfo.teamBuddyNo}"
        // Joins the size bounds with a tilde, so min 3 and max 10 give "3~10人".
        findViewById<TextView>(R.id.tvRangePeopleNum).text = "${mTeamInfo.teamMinBuddyNum}~${mTeamInfo.teamMaxBuddyNum}人"
        // When province and city are the same string, it is shown once instead of being repeated.
        if (mTeamInfo.province == mTeamInfo.city) {
            findViewById<TextView>(R.id.tvAddress).text = "${mTeamInfo.city}"
        } else {
            findViewById<TextView>(R.id.tvAddress).text = "${mTeamInfo.province}${mTeamInfo.city}"
        }
        // Both dates arrive as yyyyMMdd and are shown dot-separated as a start~end range.
        findViewById<TextView>(R.id.tvRangeTeamTime).text = "${TimeUitl.changeTimeFormat(mTeamInfo.startDate, "yyyyMMdd", "yyyy.MM.dd")}~${TimeUitl.changeTimeFormat(mTeamInfo.endDate, "yyyyMMdd", "yyyy.MM.dd")}"
        initSuccessPopup()
    }

    /**
     * Dispatches view clicks by id, and any id not listed here is ignored.
     */
    fun onClick(v: View) {
        when (v.id) {
            R.id.flApply -> apply()
            R.id.tvExplain -> TeamJumpUtil.jumpKTeamExplain()
        }
    }

    fun initSuccessPopup() {
        mSuccessMsgPopup = MsgTipPopup(this)
        mSuccessMsgPopup.setContentGravity(Gravity.CENTER)
        val bean = TipMsgBean()
        bean.tipTitle = "提交成功"
        bean.tipContent = "审核会在3个工作日内给答复，请注意查收快联盟消息通知！"
        bean.setNeedCancel(false)
        bean.tipSure = "知道了"
        mSuccessMsgPopup.setView(bean)
        // Only the confirm button closes the screen, and other clicks inside the popup do nothing
        // here.
        mSuccessMsgPopup.setListener(View.OnClickListener {
            if (it?.id == R.id.ll_sure) {
                finish()
            }
        })
        // Dismissing the popup by any means also finishes the activity, so the user leaves this
        // screen after a successful application either way.
        mSuccessMsgPopup.setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
            override fun onDismiss() {
                finish()
            }
        })
    }

    fun apply() {
        val cvAgree: CheckBox = findViewById(R.id.cvAgree)
        // Returns before any network work when the terms box is unticked.
        if (!cvAgree.isChecked) {
            showLongToast("未同意活动说明")
            return
        }
        // Expects the buddy detail bean to be cached already under "BUDDY_DETAIL_KEY".
        val buddyInfo: BuddydetailBean = BaseApplication.getInstance().cacheHelper.getAsSerializable("BUDDY_DETAIL_KEY") as BuddydetailBean

        val map = HashMap<String, Any>().apply {
            put("teamNo", mTeamInfo.teamNo)
            put("teamBuddyNo", mTeamInfo.teamBuddyNo)
            put("buddyNo", buddyInfo.buddyNo)
            put("buddyName", buddyInfo.buddyName)
            // The mobile number comes from the saved LOGIN_NAME preference.
            put("buddyMobile", PreferenceUtils.getStringPreference("LOGIN_NAME"))
        }

        showLoading()
        TeamNetwork.getTeamApi().joinTeam(RequestHelp.mapToRawBody(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLife())
                .map(HandleFunction())
                .subscribe(object : MyObserver<ResponseInfo<*>>() {

                    // Loading is hidden on every reply, and a non-success result shows nothing
                    // further and keeps the user on the page.
                    override fun onNext(t: ResponseInfo<*>) {
                        hideLoading()
                        if (t.isSuccessResult) {
                            EventBus.getDefault().post(TeamMainEvent(TeamMainEvent.REFRESH))
                            mSuccessMsgPopup.showPopupWindow()
                        }
                    }

                    // Any error hides the loading view and shows a retry toast, and the success
                    // popup is not shown.
                    override fun onError(e: Throwable) {
                        hideLoading()
                        showLongToast("报名失败，请稍后重试")
                    }
                })

    }
}
