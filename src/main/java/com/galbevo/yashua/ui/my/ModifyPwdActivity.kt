/*
 * Changes the account password. verifyParams checks the three password fields, and submit posts
 * the old password, the new one and its repeat. A successful result clears the login state and
 * opens MainActivity with type 1, so the user signs in again. No loading indicator is shown, and
 * onError has an empty body.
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
import com.galbevo.yashua.R
import com.galbevo.yashua.net.NetWork
import com.galbevo.yashua.ui.main.MainActivity

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.activity_modify_pwd.*

import org.jetbrains.anko.startActivity

class ModifyPwdActivity : BaseActivity<BasePresenter?>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_modify_pwd)

        setImmersionBarColor(R.color.common_bg, true)

        initNavigationBar(true, "")
    }

    fun onClick(view: View) {
        when (view.id) {
            R.id.bt_sure -> submit()
        }
    }

    /**
     * Checks run in this order: old password, new password, then match. Each stops at the first
     * failure with its own toast, so a new "abc" with a repeat of "abd" fails only at the match
     * step.
     */
    private fun verifyParams(): Boolean {
        if (TextUtils.isEmpty(etOldPwd.text.toString())) {
            showLongToast("请输入原密码")
            return false
        }

        val pwd = etNewPwd.text.toString()
        val twicePwd = etNewPwdTwice.text.toString()

        if (TextUtils.isEmpty(pwd)) {
            showLongToast("请输入新密码")
            return false
        }

        // An empty repeat with a non-empty new password fails here as a mismatch, since only the
        // new field is checked for emptiness.
        if (pwd != twicePwd) {
            showLongToast("两次密码输入不一致")
            return false
        }

        return true
    }

    private fun submit() {
        if (!verifyParams()) return

        val map = HashMap<String, Any>()
        map["oldPassword"] = etOldPwd.text.toString()
        map["newPassword"] = etNewPwd.text.toString()
        // The repeat is sent as well, although the device has already checked that the two match.
        map["newPassword2"] = etNewPwdTwice.text.toString()

        NetWork.getCommonInfoApi().modifyPwd(RequestHelp.mapToRawBody(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLife())
                .map(HandleFunction())
                .subscribe(object : MyObserver<ResponseInfo<Any>>() {
                    override fun onNext(t: ResponseInfo<Any>) {
                        if (t.isSuccessResult) {
                            showLongToast("修改成功，请重新登录")
                            // Cleared before MainActivity starts, so the stored login no longer
                            // applies once the password has changed.
                            CommonUtil.clearLoginStatus()
                            startActivity<MainActivity>("type" to 1)
                        }
                    }

                    override fun onError(t: Throwable) {
                    }
                })
    }
}
