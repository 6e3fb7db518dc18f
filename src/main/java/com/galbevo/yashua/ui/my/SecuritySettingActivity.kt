/*
 * Shows the account security settings screen. onClick routes each tapped row by view id, either to
 * another screen or to one of four confirmation popups that init builds once. The popups work on
 * the activity's own state: the gesture popup flips isNeedGesture and saves it, and the logout and
 * clear-cache popups wipe stored data and reopen MainActivity. Real-name status comes from a
 * stored REAL_FLAG integer that is read on each click. The user detail needed for the pay-password
 * route arrives as a sticky EventBus event, so the activity registers in onCreate and unregisters
 * in onDestroy.
 */
package com.galbevo.yashua.ui.my

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View

import com.alibaba.android.arouter.launcher.ARouter
import com.galbevo.commonbase.base.BaseActivity
import com.galbevo.commonbase.base.BasePresenter
import com.galbevo.commonbase.entity.BuddydetailBean
import com.galbevo.commonbase.entity.ResponseInfo
import com.galbevo.commonbase.entity.TipMsgBean
import com.galbevo.commonbase.net.MyObserver
import com.galbevo.commonbase.net.RequestHelp
import com.galbevo.commonbase.util.CommonUtil
import com.galbevo.commonbase.util.PreferenceUtils
import com.galbevo.commonbase.util.UserPreferenceUtil
import com.galbevo.commonbase.widget.MsgTipPopup
import com.galbevo.commonbusiness.util.StaticResourcesParser
import com.galbevo.yashua.R
import com.galbevo.yashua.entity.UpdateInfoBean
import com.galbevo.yashua.net.NetWork
import com.galbevo.yashua.ui.main.MainActivity
import com.galbevo.yashua.ui.start.GesturePwSetActivity

import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.activity_security_setting.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.startActivity

class SecuritySettingActivity : BaseActivity<BasePresenter?>() {

    private lateinit var mCleanCachePopup: MsgTipPopup

    private lateinit var mLogoutPopup: MsgTipPopup

    /**
     * Mirrors the IS_NEED_GESTURE preference. init loads it with a default of true, and each
     * confirmed gesture popup writes it back together with the preference, so the switch and
     * storage stay in step.
     */
    private var isNeedGesture = true

    private lateinit var mOpenGesturePopup: MsgTipPopup

    /**
     * Assigned only by onMessageEvent. The pay-password row reads it, so a BuddydetailBean sticky
     * event must have been posted before that row is tapped.
     */
    private lateinit var mBuddydetailBean: BuddydetailBean

    private lateinit var mVerifyPopup: MsgTipPopup

    /**
     * Read fresh on each click rather than cached. The checks in onClick differ: a stored 2 passes
     * the pay-password rows, which test for 0, but shows the verify popup on the phone, card and
     * real-name rows, which test for 1.
     */
    private fun getRealFlag(): Int {
        return PreferenceUtils.getIntPreference("REAL_FLAG", 0)
    }

    /**
     * Because delivery is sticky, an event posted before this activity existed is handed over on
     * the main thread as soon as register runs.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onMessageEvent(bean: BuddydetailBean) {
        mBuddydetailBean = bean
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered before init, so a pending sticky BuddydetailBean is stored before any click
        // handler can read it.
        EventBus.getDefault().register(this)
        setContentView(R.layout.activity_security_setting)
        setImmersionBarColor(R.color.white, true)
        initNavigationBar(true, "安全设置")
        init()
    }

    fun init() {
        mCleanCachePopup = MsgTipPopup(getContext())
        val bean = TipMsgBean()
        bean.tipContent = "是否清理缓存，清理缓存之后将重新登录"
        bean.tipTitle = "清理缓存"
        mCleanCachePopup.setView(bean)
        mCleanCachePopup.setContentGravity(Gravity.CENTER)
        mCleanCachePopup.setListener { v ->
            when (v.id) {
                R.id.ll_cancel -> {
                    mCleanCachePopup.dismiss()
                }
                R.id.ll_sure -> {
                    cleanCache()
                    mCleanCachePopup.dismiss()
                }
            }
        }
        isNeedGesture = UserPreferenceUtil.getBooleanPreference("IS_NEED_GESTURE", true)
        mOpenGesturePopup = MsgTipPopup(getContext())
        mOpenGesturePopup.setContentGravity(Gravity.CENTER)
        mOpenGesturePopup.setListener { v ->
            when (v.id) {
                R.id.ll_cancel -> {
                    mOpenGesturePopup.dismiss()
                }
                R.id.ll_sure -> {
                    // Confirming inverts the current state. Turning the gesture off also wipes the
                    // saved gesture password. Turning it on saves true first and then opens
                    // GesturePwSetActivity with TYPE 1 so a new one can be set.
                    if (isNeedGesture) {
                        isNeedGesture = false
                        UserPreferenceUtil.saveBooleanPreference("IS_NEED_GESTURE", false)
                        CommonUtil.cleanGesturePwd(getContext())
                    } else {
                        isNeedGesture = true
                        UserPreferenceUtil.saveBooleanPreference("IS_NEED_GESTURE", true)
                        startActivity<GesturePwSetActivity>("TYPE" to 1)
                    }
                    // Runs after either branch, so the switch shows the state just confirmed.
                    // Cancelling leaves both the switch and the flag unchanged.
                    switch_gesture.isChecked = isNeedGesture
                    mOpenGesturePopup.dismiss()
                }
            }
        }
        switch_gesture.isChecked = isNeedGesture

        val logoutBean = TipMsgBean()
        mLogoutPopup = MsgTipPopup(getContext())
        mLogoutPopup.setContentGravity(Gravity.CENTER)
        logoutBean.tipContent = "确定退出登录"
        mLogoutPopup.setView(logoutBean)
        mLogoutPopup.setListener { v ->
            when (v.id) {
                R.id.ll_cancel -> {
                    mLogoutPopup.dismiss()
                }
                R.id.ll_sure -> {
                    // The backend is told (the request carries the token), then login state is cleared before
                    // MainActivity opens with type 1.
                    sendLogout()
                    CommonUtil.clearLoginStatus()
                    startActivity<MainActivity>("type" to 1)
                }
            }
        }
        initVerifyPopopView()
    }

    fun openOrCloseGesture() {
        val bean = TipMsgBean()
        // The prompt is rebuilt on each call because its wording depends on the current state. For
        // example, with isNeedGesture true it asks whether to close the gesture password.
        if (isNeedGesture) {
            bean.tipContent = "是否关闭手势密码"
        } else {
            bean.tipContent = "是否打开手势密码"
        }
        mOpenGesturePopup.setView(bean)
        mOpenGesturePopup.showPopupWindow()
    }

    /**
     * VerifyLoginPwdActivity gets type 2 for the phone row, 1 for the card row and 3 for the
     * forgotten pay password. A failed REAL_FLAG check shows the shared verify popup, which leads
     * to real-name verification.
     */
    fun onClick(view: View) {
        when (view.id) {
            R.id.fl_gesture -> openOrCloseGesture()
            R.id.rl_change_phone -> {
                if (getRealFlag() == 1) {
                    startActivity<VerifyLoginPwdActivity>("type" to 2)
                } else {
                    mVerifyPopup.showPopupWindow()
                }
            }
            R.id.rl_change_card -> {
                if (getRealFlag() == 1) {
                    startActivity<VerifyLoginPwdActivity>("type" to 1)
                } else {
                    mVerifyPopup.showPopupWindow()
                }
            }
            R.id.rl_pay_pwd -> {
                if (getRealFlag() == 0) {
                    mVerifyPopup.showPopupWindow()
                } else {
                    // Passes the user detail's isPwdSetFlag as the route's int "type" extra.
                    // mBuddydetailBean must already be assigned at this point.
                    ARouter.getInstance().build("/hclm/payPwd").withInt("type", mBuddydetailBean.isPwdSetFlag).navigation()
                }
            }
            R.id.rl_forget_pay_pwd -> {
                if (getRealFlag() == 0) {
                    mVerifyPopup.showPopupWindow()
                } else {
                    startActivity<VerifyLoginPwdActivity>("type" to 3)
                }
            }
            R.id.rl_real_name -> {
                if (getRealFlag() == 1) {
                    startActivity<RealNameInfoActivity>()
                } else {
                    mVerifyPopup.showPopupWindow()
                }
            }
            R.id.rl_about -> startActivity<AboutAppActivity>()
            R.id.rl_clean_cache -> mCleanCachePopup.showPopupWindow()
            R.id.rl_logout -> {
                mLogoutPopup.showPopupWindow()
            }
            R.id.rl_unRegister -> startActivity<CancelAccountActivity>()
            R.id.rl_change_pwd -> startActivity<ModifyPwdActivity>()
        }
    }

    /**
     * Called at the end of init, so mVerifyPopup exists before onClick can show it.
     */
    fun initVerifyPopopView() {
        mVerifyPopup = MsgTipPopup(getContext())
        val bean = TipMsgBean()
        bean.tipContent = "你还未实名认证,请先实名"
        bean.tipSure = "去认证"
        mVerifyPopup.setView(bean)
        mVerifyPopup.setListener { v ->
            when (v.id) {
                R.id.ll_cancel -> {
                    mVerifyPopup.dismiss()
                }
                R.id.ll_sure -> {
                    toVerifyName()
                    mVerifyPopup.dismiss()
                }
            }
        }
    }

    private fun toVerifyName() {
        startActivity(Intent(getContext(), VerifyRealNameActivity::class.java))
    }


    /**
     * Clears the parsed static resources and all stored data, then reopens MainActivity with type
     * 1, the same entry the logout popup uses. The popup text warns that a new login follows.
     */
    fun cleanCache() {
        StaticResourcesParser.clean()
        CommonUtil.cleanAllData()
        startActivity<MainActivity>("type" to 1)
    }

    override fun onDestroy() {
        // Unregisters before super, the mirror of the registration in onCreate, so no sticky event
        // is delivered to a destroyed activity.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    private fun sendLogout() {
        // The request runs on the IO scheduler and its callbacks do nothing, so the response is
        // ignored and the caller continues at once. In the logout popup, this means login state is
        // cleared without waiting for the server.
        val params = RequestHelp.commonParams()
        NetWork.getCommonInfoApi().logout(params).subscribeOn(Schedulers.io())
                .subscribe(object : MyObserver<ResponseInfo<UpdateInfoBean>>() {
                    override fun onError(e: Throwable) {

                    }

                    override fun onNext(t: ResponseInfo<UpdateInfoBean>) {

                    }

                })
    }
}
