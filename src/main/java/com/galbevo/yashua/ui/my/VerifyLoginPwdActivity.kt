/*
 * Asks the user to re-enter the login password and, once the server accepts it, forwards to a page
 * chosen by the "type" extra. A text watcher changes the button's background as the field goes
 * between empty and filled. Tapping the button runs a local length check and then the checkPwd
 * request. On success jumpToNextPage opens the bank card, phone number or ID verification page.
 */
package com.galbevo.yashua.ui.my

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View

import com.galbevo.commonbase.base.BaseActivity
import com.galbevo.commonbase.base.BasePresenter
import com.galbevo.commonbase.entity.ResponseInfo
import com.galbevo.commonbase.net.HandleFunction
import com.galbevo.commonbase.net.MyObserver
import com.galbevo.commonbase.net.RequestHelp
import com.galbevo.yashua.R
import com.galbevo.yashua.net.NetWork

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.activity_verify_login_pwd.*

import org.jetbrains.anko.startActivity

/**
 *@描述 验证登录密码
 */
class VerifyLoginPwdActivity : BaseActivity<BasePresenter>() {

    /**
     * Read once in init from the "type" extra. It defaults to 0 when the extra is absent and is
     * only used by jumpToNextPage.
     */
    private var mJumpType: Int = 0


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_verify_login_pwd)
        setImmersionBarColor(R.color.white, true)
        initNavigationBar(true, "登录密码验证")
        init()
    }


    /**
     * Reads the jump type and installs the watcher. Only onTextChanged does anything,
     * re-evaluating the button style on every edit.
     */
    fun init() {
        mJumpType = intent.getIntExtra("type", 0)

        etPwd.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                changeButtonStatus()
            }
        })
    }


    /**
     * Only the background changes; the button stays clickable. An empty field therefore still
     * reaches checkPwd, where length 0 fails the 6 to 20 check.
     */
    private fun changeButtonStatus() {
        if (TextUtils.isEmpty(etPwd.text.toString()))
            btNext.setBackgroundResource(R.drawable.bt_circle_light_red_bg)
        else
            btNext.setBackgroundResource(R.drawable.bt_circle_red_bg)
    }


    /**
     * Accepts lengths from 6 to 20 inclusive. For example, 5 characters shows the length toast
     * with no request, while 6 or 20 characters are sent. The server's result decides whether the
     * user moves on; an error only hides the loading indicator.
     */
    private fun checkPwd() {
        val pwd = etPwd.text.toString()
        val count = pwd.length
        if (count < 6 || count > 20) {
            showLongToast("密码长度为6到20位")
            return
        }

        showLoading()
        val map = HashMap<String, Any?>()
        map["password"] = pwd
        NetWork.getCommonInfoApi()
                .checkPwd(RequestHelp.mapToRawBody(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLife())
                .map(HandleFunction())
                .subscribe(object : MyObserver<ResponseInfo<Any>>() {
                    override fun onNext(t: ResponseInfo<Any>) {
                        hideLoading()
                        if (t.isSuccessResult()) {
                            showLongToast("验证成功")
                            jumpToNextPage()
                        }
                    }

                    override fun onError(e: Throwable) {
                        hideLoading()
                    }
                })

    }


    fun next(view: View) {
        checkPwd()
    }

    /**
     * Types 1, 2 and 3 open their page and close this one. Type 0, or any other value, does
     * nothing, so the user stays here after a successful check.
     */
    fun jumpToNextPage() {
        when (mJumpType) {
            0 -> {
            }
            1 -> {//跳转到修改银行卡页
                startActivity<ChangeBankCardActivity>()
                finish()
            }
            2 -> {//跳转到修改手机号页
                startActivity<ModifyPhoneActivity>()
                finish()
            }
            3 -> {//跳转到验证名字和身份证页
                startActivity<VerifyIdActivity>()
                finish()
            }
        }
    }

}
