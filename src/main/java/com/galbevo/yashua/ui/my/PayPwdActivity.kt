/*
 * A six-digit payment password screen that runs one of three flows (set, modify or forget) as a
 * step machine keyed by mPwdStatus. Digits from the KeyBoardPwdPopup reach keyClick and are
 * appended to the observable inputPwdStr, whose observer redraws the dots and calls judgeStatus
 * once six digits are present. judgeStatus stores the entry in mOnceInputPwd, mTwiceInputPwd or
 * mThirdInputPwd, then either advances the step through changeStatus or sends a request. Requests
 * run on the io scheduler, deliver on the main thread and are bound to the activity lifecycle;
 * success finishes the screen.
 */
package com.galbevo.yashua.ui.my

import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import com.alibaba.android.arouter.facade.annotation.Route
import com.galbevo.commonbase.base.BaseActivity
import com.galbevo.commonbase.base.BasePresenter
import com.galbevo.commonbase.entity.ResponseInfo
import com.galbevo.commonbase.net.HandleFunction
import com.galbevo.commonbase.net.MyObserver
import com.galbevo.commonbase.net.RequestHelp
import com.galbevo.commonbusiness.widget.KeyBoardPwdPopup
import com.galbevo.commonbusiness.widget.keyBoardClickListener
import com.galbevo.yashua.R
import com.galbevo.yashua.event.MainEvent
import com.galbevo.yashua.net.NetWork

import com.orhanobut.logger.Logger

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlin.properties.Delegates

import kotlinx.android.synthetic.main.activity_pay_pwd.*

import org.greenrobot.eventbus.EventBus

@Route(path = "/hclm/payPwd")
class PayPwdActivity : BaseActivity<BasePresenter>(), keyBoardClickListener {


    /**
     * Read from the "type" extra in init: 0 starts the set flow, 1 the modify flow and 2 the
     * forget flow; only these three values assign a starting step.
     */
    private var mType: Int = 0
    /**
     * Current step of the flow; judgeStatus branches on it, and changeStatus picks the tip text
     * and which stored entries to clear.
     */
    private lateinit var mPwdStatus: PwdStatus
    private lateinit var mPopupKeyBoard: KeyBoardPwdPopup


    /** 密码 可观察   输入按键   */
    private var inputPwdStr: String by Delegates.observable("") { _, oldValue, newValue ->
        Logger.i("=== 密码变化 oldValue:${oldValue.length} newValue:${newValue.length}")
        // The observer runs after every assignment, including the ones made inside it. A seventh
        // digit typed while a request is pending gives length 7, which resets the value to "".
        // That assignment re-enters the observer with length 0 and hides every dot.
        var value = newValue.length
        if (value > 6) {
            inputPwdStr = ""
        } else {
            changePwdView(value)
            // Exactly six digits, for example "123456", first shows all six dots and then hands
            // the full entry to judgeStatus.
            if (value == 6) {
                judgeStatus(newValue)
            }
        }
    }


    /** 设置支付密码 ：记录第一次输入密码  修改支付 设置新密码 记录第一次输入密码  */
    private var mOnceInputPwd: String = ""

    /** 设置支付密码 ：记录第二次输入密码  修改支付 设置新密码 记录第二次输入密码  */
    private var mTwiceInputPwd: String = ""

    /** 修改支付 设置新密码 记录第三次输入密码  */
    private var mThirdInputPwd: String = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pay_pwd)
        setImmersionBarColor(R.color.white, true)
        init()
    }

    private fun init() {
        // A missing extra defaults to 0, the set flow.
        mType = intent.getIntExtra("type", 0)
        when (mType) {
            0 -> {
                initNavigationBar(true, "设置支付密码")
                tvTip.text = "为了您的支付安全，请优先设置 6位数字支付密码"
                mPwdStatus = PwdStatus.SET_STEP_ONE
            }
            1 -> {
                initNavigationBar(true, "修改支付密码")
                tvTip.text = "请输入原支付密码，验证身份"
                mPwdStatus = PwdStatus.MODIFY_STEP_ONE
            }
            2 -> {
                initNavigationBar(true, "忘记支付密码")
                tvTip.text = "请重新设置6位支付密码"
                mPwdStatus = PwdStatus.FORGET_STEP_ONE
            }
        }
        // The keypad opens at once, and this activity becomes its listener so that keyClick
        // receives the keys.
        mPopupKeyBoard = KeyBoardPwdPopup(this)
        mPopupKeyBoard.showPopupWindow()
        mPopupKeyBoard.keyBoardClickListener = this
    }


    fun onClick(view: View) {
        when (view.id) {
            // Tapping the dot row reopens the keypad after it has been dismissed; the id comes
            // from the com.galbevo.pos R class.
            com.galbevo.pos.R.id.llPwd -> {
                if (!mPopupKeyBoard.isShowing) {
                    mPopupKeyBoard.showPopupWindow()
                }
            }

        }

    }

    /**
     * 键盘点击
     */
    override fun keyClick(key: Int) {
        // -1 is the delete key; any other value is appended as its decimal text, so key 7 turns
        // "12" into "127".
        if (key != -1) {
            inputPwdStr += key
        } else {
            // Delete on empty input is ignored rather than calling dropLast on an empty string.
            if (inputPwdStr.isNotEmpty())
                inputPwdStr = inputPwdStr.dropLast(1)
        }

    }


    /**
     * llPwd must have at least six children, each a ViewGroup whose first child is the dot. For
     * length 3, dots 0 to 2 become VISIBLE and dots 3 to 5 become INVISIBLE, which keeps their
     * layout space.
     */
    fun changePwdView(length: Int) {
        for (i in 0..5) {
            if (length > i) {
                var pwdView = llPwd.getChildAt(i)
                var tvPwd = (pwdView as ViewGroup).getChildAt(0)
                tvPwd.visibility = View.VISIBLE
            } else {
                var pwdView = llPwd.getChildAt(i)
                var tvPwd = (pwdView as ViewGroup).getChildAt(0)
                tvPwd.visibility = View.INVISIBLE
            }

        }
    }



    private fun changeStatus() {
        // Clearing the input first fires the observer with length 0, so every dot is hidden before
        // the next step prompts.
        inputPwdStr = ""
        // Each branch clears only the entries that this step and later steps will refill.
        // MODIFY_STEP_TWO, for example, keeps the verified old password in mOnceInputPwd.
        // FORGET_STEP_ONE falls into else because it is only the starting step.
        when (mPwdStatus) {
            PwdStatus.SET_STEP_ONE -> {
                tvTip.text = "为了您的支付安全，请优先设置 6位数字支付密码"
                mOnceInputPwd = ""
                mTwiceInputPwd = ""
            }
            PwdStatus.SET_STEP_TWO -> {
                tvTip.text = "请再次输入6位数字支付密码"
                mTwiceInputPwd = ""
            }
            PwdStatus.MODIFY_STEP_ONE -> {
                tvTip.text = "请输入原支付密码，验证身份"
                mOnceInputPwd = ""
                mTwiceInputPwd = ""
                mThirdInputPwd = ""
            }
            PwdStatus.MODIFY_STEP_TWO -> {
                tvTip.text = "请重新设置6位数字支付密码"
                mTwiceInputPwd = ""
                mThirdInputPwd = ""
            }
            PwdStatus.MODIFY_STEP_THREE -> {
                tvTip.text = "请再次输入6位数字支付密码"
                mThirdInputPwd = ""
            }
            PwdStatus.FORGET_STEP_TWO -> {
                tvTip.text = "请再次输入6位数字支付密码"
                mTwiceInputPwd = ""
            }
            else -> {
            }
        }
    }


    /**
     * 判断状态
     */
    fun judgeStatus(inputStr: String) {
        // The step sequences are: set goes ONE to TWO, then setPwd; modify goes ONE to checkPwd,
        // then on success TWO, THREE and modify; forget goes ONE to TWO, then forgetSubmit.
        when (mPwdStatus) {
            PwdStatus.SET_STEP_ONE -> {
                mOnceInputPwd = inputStr
                mPwdStatus = PwdStatus.SET_STEP_TWO
                changeStatus()
            }

            PwdStatus.SET_STEP_TWO -> {
                mTwiceInputPwd = inputStr
                setPwd()
            }

            PwdStatus.MODIFY_STEP_ONE -> {
                mOnceInputPwd = inputStr
                checkPwd()
            }

            PwdStatus.MODIFY_STEP_TWO -> {
                mTwiceInputPwd = inputStr
                mPwdStatus = PwdStatus.MODIFY_STEP_THREE
                changeStatus()
            }

            PwdStatus.MODIFY_STEP_THREE -> {
                mThirdInputPwd = inputStr
                modify()
            }

            PwdStatus.FORGET_STEP_ONE -> {
                mOnceInputPwd = inputStr
                mPwdStatus = PwdStatus.FORGET_STEP_TWO
                changeStatus()
            }

            PwdStatus.FORGET_STEP_TWO -> {
                mTwiceInputPwd = inputStr
                forgetSubmit()
            }
        }
    }

    private fun forgetSubmit() {
        showLoading()
        val map = hashMapOf<String, Any>()
        // The identity fields come from the intent extras "loginName", "username" and "idNo"; the
        // two typed entries are sent as payPwd and payPwd2.
        map["loginName"] = intent.getStringExtra("loginName")
        map["username"] = intent.getStringExtra("username")
        map["idcard"] = intent.getStringExtra("idNo")
        map["payPwd"] = mOnceInputPwd
        map["payPwd2"] = mTwiceInputPwd

        NetWork.getCommonInfoApi().resetPaypwd(RequestHelp.mapToRawBody(map))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindToLife())
            .map(HandleFunction())
            .subscribe(object : MyObserver<ResponseInfo<Any>>() {

                override fun onNext(t: ResponseInfo<Any>) {
                    hideLoading()
                    if (t.isSuccessResult) {
                        showLongToast("重置支付密码成功")
                        // Set and reset post REFRESH_BUDDY_INFO on success; modify does not.
                        EventBus.getDefault().post(MainEvent(MainEvent.REFRESH_BUDDY_INFO))
                        finish()
                    } else {
                        // On failure the step stays FORGET_STEP_TWO and mOnceInputPwd is kept, so
                        // only the confirmation entry is typed again.
                        inputPwdStr = ""
                    }
                }

                override fun onError(e: Throwable) {
                    // Errors only hide the loading view. The input stays at six digits, so the
                    // next key pushes it to seven and clears it.
                    hideLoading()
                }

            })

    }

    /**
     * 设置支付密码
     */
    private fun setPwd() {
        showLoading()
        val map = hashMapOf<String, Any>()
        map["payPwd"] = mOnceInputPwd
        map["payPwd2"] = mTwiceInputPwd

        NetWork.getCommonInfoApi().setPayPwd(RequestHelp.mapToRawBody(map))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindToLife())
            .map(HandleFunction())
            .subscribe(object : MyObserver<ResponseInfo<Any>>() {

                override fun onNext(t: ResponseInfo<Any>) {
                    hideLoading()
                    // A non-success result only hides loading. The step stays SET_STEP_TWO with
                    // six digits still entered, so the next key clears the input.
                    if (t.isSuccessResult) {
                        showLongToast("设置支付密码成功")
                        EventBus.getDefault().post(MainEvent(MainEvent.REFRESH_BUDDY_INFO))
                        finish()
                    }
                }

                override fun onError(e: Throwable) {
                    hideLoading()
                }

            })
    }


    /**
     * 修改支付密码
     */
    private fun modify() {
        // The old password comes from step one, and the new password and its confirmation come
        // from steps two and three.
        val map = hashMapOf<String, Any>()
        map["oldPayPwd"] = mOnceInputPwd
        map["newPayPwd"] = mTwiceInputPwd
        map["newPayPwd2"] = mThirdInputPwd
        showLoading()
        NetWork.getCommonInfoApi().modifyPayPwd(RequestHelp.mapToRawBody(map))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindToLife())
            .map(HandleFunction())
            .subscribe(object : MyObserver<ResponseInfo<Any>>() {

                override fun onNext(t: ResponseInfo<Any>) {
                    hideLoading()
                    if (t.isSuccessResult) {
                        showLongToast("修改支付密码成功")
                        finish()
                    } else {
                        // Result code 500028 returns to MODIFY_STEP_TWO, which clears both new
                        // entries while keeping the old password. Any other failure clears only
                        // the current input, so the confirmation is typed again at
                        // MODIFY_STEP_THREE.
                        if (t.code == 500028) {
                            mPwdStatus = PwdStatus.MODIFY_STEP_TWO
                            changeStatus()
                        } else {
                            inputPwdStr = ""
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    hideLoading()
                }

            })
    }


    /**
     * 验证支付密码
     */
    private fun checkPwd() {
        val map = hashMapOf<String, Any>()
        // Only the step-one entry is sent here; the server's answer decides whether the modify
        // flow moves on.
        map["payPwd"] = mOnceInputPwd

        showLoading()
        NetWork.getCommonInfoApi().checkPayPwd(RequestHelp.mapToRawBody(map))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindToLife())
            .map(HandleFunction())
            .subscribe(object : MyObserver<ResponseInfo<Any>>() {

                override fun onNext(t: ResponseInfo<Any>) {
                    hideLoading()
                    if (t.isSuccessResult) {
                        showLongToast("验证成功")
                        // Verification success moves to choosing the new password; on failure the
                        // step stays MODIFY_STEP_ONE and the input is cleared for another try.
                        mPwdStatus = PwdStatus.MODIFY_STEP_TWO
                        changeStatus()
                    } else {
                        inputPwdStr = ""
                    }
                }

                override fun onError(e: Throwable) {
                    hideLoading()
                }

            })

    }


    /**
     * Steps are grouped by flow: set and forget each take two entries, and modify takes three, the
     * first of which is checked against the server before moving on.
     */
    enum class PwdStatus {
        /** 设置支付密码第一步 */
        SET_STEP_ONE,

        /** 设置支付密码第二步 */
        SET_STEP_TWO,

        /** 修改密码第一步 */
        MODIFY_STEP_ONE,

        /** 修改密码第二步 */
        MODIFY_STEP_TWO,

        /** 修改密码第三步 */
        MODIFY_STEP_THREE,


        /**忘记密码*/

        FORGET_STEP_ONE,

        FORGET_STEP_TWO
    }


}
