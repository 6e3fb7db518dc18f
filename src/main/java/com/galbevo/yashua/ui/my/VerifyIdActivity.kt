/*
 * Verifies a user's identity from the phone number, real name, ID number and SMS code typed on
 * this screen, and on success continues to PayPwdActivity. Tapping tvCode requests an SMS code and
 * starts a per-tick countdown on that button. Tapping bt_sure validates the four fields and posts
 * them to checkBuddyInfo. The countdown's subscription lives in mDisposable, which setCountdown
 * and onDestroy share. Submitting does not require a code to have been requested first, only that
 * the code field is non-empty.
 */
package com.galbevo.yashua.ui.my

import android.os.Bundle
import android.text.TextUtils
import android.view.View

import com.galbevo.commonbase.base.BaseActivity
import com.galbevo.commonbase.base.BasePresenter
import com.galbevo.commonbase.entity.ResponseInfo
import com.galbevo.commonbase.net.HandleFunction
import com.galbevo.commonbase.net.MyObserver
import com.galbevo.commonbase.net.RequestHelp
import com.galbevo.commonbase.util.RxTimerUtil
import com.galbevo.yashua.R
import com.galbevo.yashua.entity.CodeRebackBean
import com.galbevo.yashua.net.NetWork
import com.orhanobut.logger.Logger

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.activity_verify_id.*

import org.jetbrains.anko.startActivity

/**
 *@描述 验证姓名和身份证
 */
class VerifyIdActivity : BaseActivity<BasePresenter>() {

    /**
     * Set from the timer's onSubscribe callback. It is disposed when the countdown reaches 60 and
     * again in onDestroy, so no tick runs against this screen's views after it is destroyed.
     */
    private var mDisposable: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_verify_id)
        setImmersionBarColor(R.color.white, true)
        initNavigationBar(true, "")
    }

    override fun onDestroy() {
        mDisposable?.dispose()
        super.onDestroy()
    }


    /**
     * Dispatches taps by view id: bt_sure submits the form and tvCode requests a code. Any other
     * id is ignored.
     */
    fun onClick(view: View) {
        when (view.id) {
            R.id.bt_sure -> submit()
            R.id.tvCode -> getCode()
        }
    }


    /**
     * Nothing is sent unless all four fields are non-empty. On a successful result the ID number,
     * phone and name are read from the fields again when the response arrives, not when the
     * request was sent. They are passed with type 2 to PayPwdActivity, and this screen closes. On
     * an unsuccessful result or an error, only the loading indicator is hidden and the screen
     * stays open.
     */
    private fun submit() {
        if (!verifyParams()) {
            return
        }

        val map = HashMap<String, Any?>()
        map["loginName"] = etPhone.text.toString()
        map["username"] = etName.text.toString()
        map["idcard"] = etIdNum.text.toString()
        map["vcode"] = etCode.text.toString()

        showLoading()
        NetWork.getCommonInfoApi()
                .checkBuddyInfo(RequestHelp.mapToRawBody(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLife())
                .map(HandleFunction())
                .subscribe(object : MyObserver<ResponseInfo<Any>>() {
                    override fun onNext(t: ResponseInfo<Any>) {
                        hideLoading()
                        if (t.isSuccessResult()) {
                            showLongToast("验证成功")
                            startActivity<PayPwdActivity>("type" to 2, "idNo" to etIdNum.text.toString(),
                                    "loginName" to etPhone.text.toString(), "username" to etName.text.toString())
                            finish()
                        }
                    }

                    override fun onError(e: Throwable) {
                        hideLoading()
                    }
                })
    }


    /**
     * Only the phone field is required here. The codeType value 8 is sent as it stands.
     */
    private fun getCode() {
        val phone = etPhone.text.toString()
        if (TextUtils.isEmpty(phone)) {
            showLongToast("请填写新的手机号")
            return
        }
        val map = HashMap<String, Any?>()
        map["loginName"] = phone
        map["codeType"] = 8
        showLoading()
        NetWork.getLoginOrRegisterApi()
                .getCode(RequestHelp.mapToRawBody(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLife())
                .map(HandleFunction())
                .subscribe(object : MyObserver<ResponseInfo<CodeRebackBean>>() {
                    override fun onNext(responseInfo: ResponseInfo<CodeRebackBean>) {
                        hideLoading()
                        if (responseInfo.isSuccessResult()) {
                            // Disabled before the countdown starts, so repeated taps cannot
                            // request another code until setCountdown re-enables the button at
                            // tick 60.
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
     * Each tick shows the remaining count as 60 minus the tick number: tick 0 shows 60 and tick 59
     * shows 1. At tick 60 the label resets to the plain resend text, the subscription is disposed
     * and tvCode becomes clickable again. The 60 check also requires mDisposable to be set, which
     * onSubscribe does before the ticks arrive.
     */
    private fun setCountdown() {
        RxTimerUtil.interval(1000, object : RxTimerUtil.IRxNext {
            override fun doNext(number: Long) {
                Logger.i("=== number %s", number)
                if (tvCode != null)
                    tvCode.text = "重新发送(${60 - number})"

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
     * Checks name, phone, ID number and code in that order and stops at the first empty one,
     * showing the toast for that field only. For example, if the name and phone are both blank,
     * only the name prompt appears. It checks only emptiness, not format.
     */
    private fun verifyParams(): Boolean {
        if (TextUtils.isEmpty(etName.text.toString())) {
            showLongToast("请输入原实名姓名")
            return false
        }

        if (TextUtils.isEmpty(etPhone.text.toString())) {
            showLongToast("请输入注册手机号")
            return false
        }

        if (TextUtils.isEmpty(etIdNum.text.toString())) {
            showLongToast("请输入姓名对应的身份证号")
            return false
        }

        if (TextUtils.isEmpty(etCode.text.toString())) {
            showLongToast("请输入验证码")
            return false
        }
        return true
    }
}
