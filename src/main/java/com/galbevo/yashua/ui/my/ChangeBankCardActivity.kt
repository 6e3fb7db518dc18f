/*
 * Changes the user's settlement bank card. The user uploads a card photo, requests an SMS code,
 * and then submits the code, the card number and the uploaded image location together. Name and
 * phone are shown from a sticky BuddydetailBean delivered over EventBus, while the login name and
 * buddy number for the code request come from preferences. A successful code request locks the
 * resend control and starts a once-per-second countdown; its Disposable is kept so the timer can
 * stop at 60 or when the activity is destroyed. A successful submit posts a refresh event and
 * closes the screen.
 */
package com.galbevo.yashua.ui.my

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import com.galbevo.commonbase.base.BaseActivity
import com.galbevo.commonbase.base.BasePresenter
import com.galbevo.commonbase.entity.BuddydetailBean
import com.galbevo.commonbase.entity.ResponseInfo
import com.galbevo.commonbase.net.HandleFunction
import com.galbevo.commonbase.net.MyObserver
import com.galbevo.commonbase.net.RequestHelp
import com.galbevo.commonbase.util.PreferenceUtils
import com.galbevo.commonbase.util.RxTimerUtil
import com.galbevo.yashua.R
import com.galbevo.yashua.entity.CodeRebackBean
import com.galbevo.yashua.entity.UploadImgBackBean
import com.galbevo.yashua.event.MainEvent
import com.galbevo.yashua.net.NetWork
import com.galbevo.yashua.widget.UploadPhotoView.UpLoadPhotoViewController
import com.orhanobut.logger.Logger

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.activity_change_bank_card.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ChangeBankCardActivity : BaseActivity<BasePresenter>() {

    /**
     * Set by the sticky event and null until one arrives; while it is null, setView leaves the
     * name and phone views unchanged.
     */
    private var mBuddydetailBean: BuddydetailBean? = null
    /**
     * Handle of the countdown timer, stored from onSubscribe. It is needed both to stop the
     * countdown at 60 and to stop it in onDestroy.
     */
    private var mDisposable: Disposable? = null
    private var mLoginPhone: String = ""
    private var mBuddyNo: String = ""
    /**
     * Empty until an upload succeeds and reset to empty when an upload fails; verifyParams blocks
     * submission while it is empty.
     */
    private var mSettleBankCardUrl = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering before setContentView means a sticky BuddydetailBean can arrive before the
        // views exist. In that case onMessageEvent only stores it, and the setView call in init
        // renders it once the layout is set.
        EventBus.getDefault().register(this)
        setContentView(R.layout.activity_change_bank_card)
        setImmersionBarColor(R.color.white, true)
        initNavigationBar(true, "变更结算卡")
        init()
    }

    fun init() {
        mLoginPhone = PreferenceUtils.getStringPreference(PreferenceUtils.LocalUser.LOGIN_NAME)
        mBuddyNo = PreferenceUtils.getStringPreference(PreferenceUtils.LocalUser.BUDDY_NO)
        setView()


        // On success, keeps the upload location and fills etBankNum with the number returned by
        // the upload, which the user can still edit. The !! throws if the bean or its location is
        // null.
        settleFrontBankCardView.controller.setUploadListener(object : UpLoadPhotoViewController.UploadStatusListener {
            override fun success(bean: UploadImgBackBean?) {
                mSettleBankCardUrl = bean?.uploadLocation!!
                etBankNum.setText(bean?.number)
            }

            override fun fail() {
                mSettleBankCardUrl = ""
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results for request code 100 that carry data are handled: the "photo" extra path is
        // passed to the upload view's resultListener.
        if (data != null && requestCode == 100) {
            if (settleFrontBankCardView != null && settleFrontBankCardView?.resultListener != null) {
                settleFrontBankCardView?.resultListener?.setSelectedImagePath(data.getStringExtra("photo"))
            }
        }
    }


    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onMessageEvent(bean: BuddydetailBean) {
        mBuddydetailBean = bean
        // The null check skips rendering when the event arrives before setContentView; init
        // renders the stored bean afterwards.
        if (tvName != null) {
            setView()
        }
    }

    fun setView() {
        mBuddydetailBean?.let {
            val buddyName = it.buddyName
            val loginName = it.loginName
            tvName.text = buddyName
            tvPhone.text = loginName
        }
    }

    fun onClick(view: View) {
        when (view.id) {
            R.id.btSubmit -> modifyBankNo()
            R.id.tvCode -> getCode()
        }
    }

    /**
     * Sends loginName, codeType and buddyNo as a raw body. On success, tvCode becomes unclickable
     * and the countdown starts. On a failed result or an error, only the loading indicator is
     * hidden, so the user can tap again.
     */
    fun getCode() {
        val map = HashMap<String, Any>()
        map.put("loginName", mLoginPhone)
        map.put("codeType", 6)
        map.put("buddyNo", mBuddyNo)
        showLoading()
        NetWork.getLoginOrRegisterApi().getCode(RequestHelp.mapToRawBody(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLife())
                .map(HandleFunction())
                .subscribe(object : MyObserver<ResponseInfo<CodeRebackBean>>() {
                    override fun onNext(responseInfo: ResponseInfo<CodeRebackBean>) {
                        hideLoading()
                        if (responseInfo.isSuccessResult()) {
                            tvCode.isClickable = false
                            setCountdown()
                            showLongToast("短信发送成功")
                        }
                    }

                    override fun onError(e: Throwable) {
                        hideLoading()
                    }
                })
    }

    /**
     * 倒计时
     */
    private fun setCountdown() {
        // Tick n shows 60 − n, so n = 15 shows "重新发送(45)". At n = 60 the label drops the count,
        // the timer is disposed and tvCode becomes clickable again. That stop relies on
        // onSubscribe having already stored mDisposable.
        RxTimerUtil.interval(1000, object : RxTimerUtil.IRxNext {
            override fun doNext(number: Long) {
                Logger.i("=== number %s", number)
                if (tvCode != null) {
                    tvCode.text = "重新发送(${60 - number})"
                }
                if (number == 60L && mDisposable != null) {
                    tvCode.text = "重新发送"
                    mDisposable?.dispose()
                    tvCode.isClickable = true
                }
            }

            override fun onSubscribe(disposable: Disposable) {
                mDisposable = disposable
            }
        })
    }

    /**
     * Nothing is sent unless verifyParams passes. The body carries the typed code, the typed card
     * number and the uploaded image location.
     */
    fun modifyBankNo() {
        if (!verifyParams()) {
            return
        }
        val map = HashMap<String, Any>()
        map.put("verifyCode", etCode.text.toString())
        map.put("settleAccountNo", etBankNum.text.toString())
        map.put("settleBankCardUrl", mSettleBankCardUrl)
        showLoading()
        NetWork.getCommonInfoApi().modifyBankNo(RequestHelp.mapToRawBody(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLife())
                .map(HandleFunction())
                .subscribe(object : MyObserver<ResponseInfo<Any>>() {
                    override fun onNext(t: ResponseInfo<Any>) {
                        hideLoading()
                        if (t.isSuccessResult()) {
                            // REFRESH_BUDDY_INFO tells other subscribers the settlement card changed
                            // before this screen closes.
                            EventBus.getDefault().post(MainEvent(MainEvent.REFRESH_BUDDY_INFO))
                            showLongToast("变更银行卡成功")
                            finish()
                        }
                    }

                    override fun onError(e: Throwable) {
                        hideLoading()
                    }
                })
    }

    /**
     * Checks the image, then the code, then the card number, and stops at the first one missing,
     * so each attempt shows only one toast.
     */
    fun verifyParams(): Boolean {
        if (TextUtils.isEmpty(mSettleBankCardUrl)) {
            showLongToast("请上传银行卡图片")
            return false
        }
        if (TextUtils.isEmpty(etCode.text.toString())) {
            showLongToast("请输入验证码")
            return false
        }
        if (TextUtils.isEmpty(etBankNum.text.toString())) {
            showLongToast("请输入银行卡号")
            return false
        }
        return true
    }

    /**
     * Unregistering and disposing the timer here stops EventBus deliveries and countdown ticks
     * from reaching this activity once it is destroyed.
     */
    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        mDisposable?.dispose()
        super.onDestroy()
    }

}
