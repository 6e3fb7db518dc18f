/*
 * Changes the account's login phone number in two network steps: getCode asks the server to send a
 * verification code to the new number, then submit sends the new number with that code. The old
 * number comes from stored preferences and is shown read-only. A successful code request disables
 * the send button and starts a countdown, and its subscription is kept in mDisposable so onDestroy
 * can stop it. A successful change clears the login state and opens MainActivity.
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
import com.galbevo.commonbase.util.CommonUtil
import com.galbevo.commonbase.util.PreferenceUtils
import com.galbevo.commonbase.util.RxTimerUtil
import com.galbevo.yashua.R
import com.galbevo.yashua.entity.CodeRebackBean
import com.galbevo.yashua.net.NetWork
import com.galbevo.yashua.ui.main.MainActivity
import com.orhanobut.logger.Logger

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.activity_modify_phone.*

import org.jetbrains.anko.startActivity

class ModifyPhoneActivity : BaseActivity<BasePresenter?>() {
    /**
     * Holds the countdown timer's subscription. The timer's onSubscribe callback sets it, and it
     * is disposed when the count reaches 60 or in onDestroy.
     */
    private var mDisposable: Disposable? = null
    private var mLoginPhone = ""
    private var mBuddyNo = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_modify_phone)

        setImmersionBarColor(R.color.common_bg, true)

        initNavigationBar(true, "")
        init()
    }

    override fun onDestroy() {
        mDisposable?.dispose()
        super.onDestroy()
    }

    private fun init() {
        mLoginPhone = PreferenceUtils.getStringPreference("LOGIN_NAME")
        mBuddyNo = PreferenceUtils.getStringPreference("BUDDY_NO")

        etOldPhone.setText(mLoginPhone)
        // Disabled so only the new number can be edited; neither request map reads this field.
        etOldPhone.isEnabled = false
    }

    /**
     * Dispatches by view id to the code request or the submit; any other id does nothing.
     */
    fun onClick(view: View) {
        when (view.id) {
            R.id.tvCode -> getCode()
            R.id.bt_sure -> submit()
        }
    }

    private fun getCode() {
        val newPhone = etNewPhone.text.toString()
        if (TextUtils.isEmpty(newPhone)) {
            showLongToast("请填写新的手机号")
            return
        }

        val map = HashMap<String, Any>()
        map["loginName"] = newPhone
        map["codeType"] = 1

        showLoading()
        NetWork.getLoginOrRegisterApi().getCode(RequestHelp.mapToRawBody(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLife())
                .map(HandleFunction())
                .subscribe(object : MyObserver<ResponseInfo<CodeRebackBean>>() {
                    override fun onNext(t: ResponseInfo<CodeRebackBean>) {
                        hideLoading()
                        // On a failed result or an error the button stays clickable, so the user
                        // can request again; only a successful send starts the countdown.
                        if (t.isSuccessResult) {
                            tvCode.isClickable = false
                            setCountdown()
                            showLongToast("短信发送成功")
                        }
                    }

                    override fun onError(t: Throwable) {
                        hideLoading()
                    }
                })
    }

    private fun setCountdown() {
        RxTimerUtil.interval(1000, object : RxTimerUtil.IRxNext {
            override fun doNext(number: Long) {
                Logger.i("=== number %s", number)
                // Each tick shows the seconds left as 60 minus the tick count, so tick 5 reads
                // (55). The null check covers the synthetic view lookup returning null.
                if (tvCode != null) tvCode.text = "重新发送(" + (60 - number) + ")"
                // At tick 60 the label drops the number, the timer is disposed so no more ticks
                // arrive, and the button becomes clickable again. The mDisposable check skips all
                // of this if onSubscribe never stored a subscription.
                if (number == 60L) {
                    if (mDisposable != null) {
                        tvCode.text = "重新发送"
                        mDisposable!!.dispose()
                        tvCode.isClickable = true
                    }
                }
            }

            override fun onSubscribe(d: Disposable) {
                mDisposable = d
            }

        })
    }

    private fun submit() {
        // Returns before the loading indicator or any request if either field is empty.
        if (!verifyParams()) return

        val map = HashMap<String, Any>()
        map["newLoginName"] = etNewPhone.text.toString()
        map["vcode"] = etCode.text.toString()

        showLoading()
        NetWork.getCommonInfoApi().modifyLoginName(RequestHelp.mapToRawBody(map))
                .subscribeOn(Schedulers.io())
                .compose(bindToLife())
                .observeOn(AndroidSchedulers.mainThread())
                .map(HandleFunction())
                .subscribe(object : MyObserver<ResponseInfo<Any>>() {
                    override fun onNext(t: ResponseInfo<Any>) {
                        hideLoading()
                        if (t.isSuccessResult) {
                            showLongToast("修改成功，请重新登录")
                            // Login state is cleared before MainActivity starts, so the next
                            // screen starts logged out; the extra type 1 goes to MainActivity.
                            CommonUtil.clearLoginStatus()
                            startActivity<MainActivity>("type" to 1)
                        }
                    }

                    override fun onError(t: Throwable) {
                        hideLoading()
                    }
                })
    }

    /**
     * Checks the new number first, then the code, and shows a toast for the first empty one. Only
     * emptiness is checked, not the number's format.
     */
    private fun verifyParams(): Boolean {
        if (TextUtils.isEmpty(etNewPhone.text.toString())) {
            showLongToast("请填写新的手机号")
            return false
        }

        if (TextUtils.isEmpty(etCode.text.toString())) {
            showLongToast("请填写验证码")
            return false
        }

        return true
    }
}
