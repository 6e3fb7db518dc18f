/*
 * Lets the user cancel their account. The screen shows a tip from cached static resources. The
 * submit button stays disabled and dimmed until the agreement box is checked, and tapping it asks
 * for confirmation in a popup before the cancel-account API is called. A successful response
 * reveals llSuccessView, clears static resources and common data, and from then on the back key
 * does nothing. The buttons on the success view either finish every activity tracked by
 * BaseApplication or open MainActivity with a type extra.
 */
package com.galbevo.yashua.ui.my

import android.os.Bundle
import android.view.View
import android.widget.CompoundButton

import androidx.core.text.HtmlCompat
import androidx.fragment.app.FragmentActivity

import com.galbevo.commonbase.base.BaseActivity
import com.galbevo.commonbase.base.BaseApplication
import com.galbevo.commonbase.base.BasePresenter
import com.galbevo.commonbase.entity.ResponseInfo
import com.galbevo.commonbase.entity.TipMsgBean
import com.galbevo.commonbase.net.HandleFunction
import com.galbevo.commonbase.net.MyObserver
import com.galbevo.commonbase.net.RequestHelp
import com.galbevo.commonbase.util.CommonUtil
import com.galbevo.commonbase.widget.MsgTipPopup2
import com.galbevo.commonbusiness.entity.StaticResources
import com.galbevo.commonbusiness.util.CacheUtil
import com.galbevo.commonbusiness.util.StaticResourcesParser
import com.galbevo.yashua.R
import com.galbevo.yashua.net.NetWork
import com.galbevo.yashua.ui.main.MainActivity

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.activity_cancel_account.*

import org.jetbrains.anko.startActivity

class CancelAccountActivity : BaseActivity<BasePresenter>() {

    /**
     * Filled by the static-resources callback in init and otherwise null, in which case
     * tvCancelTip keeps its layout text.
     */
    private var mCancelText: StaticResources.StaticCommonBean? = null

    /**
     * Built on first use, so the popup is created when submit is first tapped and then reused for
     * later taps.
     */
    private val mMsgTipPopup: MsgTipPopup2 by lazy { MsgTipPopup2(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_cancel_account)
        setImmersionBarColor(R.color.white, true)
        initNavigationBar(true, "注销账号")
        init()
    }
    private fun init() {
        CacheUtil.getStaticResources(object :CacheUtil.OnGetResoucesListener{
            override fun onReceiveSuccess(parser: StaticResourcesParser?) {
                mCancelText = parser!!.cancelText
            }
        })
        // mCancelText is read right after the lookup call returns, so the HTML tip is applied only
        // if the callback has already run by this point.
        mCancelText?.let {
            tvCancelTip.text = HtmlCompat.fromHtml(it.svalue, HtmlCompat.FROM_HTML_MODE_COMPACT)
        }
        // The form starts unchecked, disabled and at alpha 0.6. The listener below keeps the
        // enabled state and alpha in step: checking gives enabled at alpha 1, and unchecking gives
        // disabled at 0.6.
        cvAgreeCancel.isChecked = false
        tvSubmit.alpha = 0.6f
        tvSubmit.isEnabled = cvAgreeCancel.isChecked
        cvAgreeCancel.setOnCheckedChangeListener(object :CompoundButton.OnCheckedChangeListener{
            override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                tvSubmit.isEnabled = isChecked
                if (isChecked){
                    tvSubmit.alpha = 1f

                }else{
                    tvSubmit.alpha = 0.6f
                }
            }
        })
    }

    private fun cancelAccount(){
        showLoading()
        NetWork.getCommonInfoApi().cancelBuddyAccount(RequestHelp.commonParams())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindToLife())
            .map(HandleFunction())
            .subscribe(object : MyObserver<ResponseInfo<Any>>(){
                override fun onNext(t: ResponseInfo<Any>) {
                    hideLoading()
                    // Only a success result shows the success view and wipes cached data. Any
                    // other result, or an error, just hides the loading indicator and leaves the
                    // form usable for another try.
                    if (t.isSuccessResult()){
                        llSuccessView.visibility = View.VISIBLE
                        initNavigationBar(false,"注销账号")
                        StaticResourcesParser.clean()
                        CommonUtil.cleanAllData()
                    }
                }

                override fun onError(e: Throwable) {
                    hideLoading()
                }
            })
    }

    /**
     * Sends the submit button to the confirmation popup and the success-view buttons to exit with
     * type 2, type 1 or the default 0.
     */
    fun onClick(v: View?) {
        when(v?.id){
            com.galbevo.bpos.R.id.tvSubmit ->{
                initMsgTipPopup()
            }
            R.id.tvRenewRegister ->{
                exit(2)
            }
            R.id.tvGoLogin ->{
                exit(1)
            }
            R.id.tvExit ->{
                exit()
            }
        }
    }

    /**
     * Type 0 finishes every activity in BaseApplication.mActivitys, this one included. Any other
     * type starts MainActivity with that value as the "type" extra and leaves the existing
     * activities open.
     */
    private fun exit(type:Int = 0){
        if (type == 0){
            val acts = BaseApplication.mActivitys.iterator()
            var activity :FragmentActivity
            while (acts.hasNext()){
                activity = acts.next()
                activity.finish()
            }
        }else{
            startActivity<MainActivity>("type" to type)
        }

    }

    /**
     * Resets the popup content on each call, with back press disabled. The confirm-cancellation
     * text sits in tipCancel, so ll_cancel is the button that dismisses the popup and runs
     * cancelAccount, while ll_sure only dismisses it.
     */
    private fun initMsgTipPopup() {
        val mMsgTipBean = TipMsgBean()
        mMsgTipBean.tipTitle = "确认注销？"
        mMsgTipBean.tipCancel = "确认注销"
        mMsgTipBean.tipSure = "我再想想"
        mMsgTipBean.tipContent ="注销成功，您在平台的所有权益将一并失效"
        mMsgTipBean.isBackPressEnable = false
        mMsgTipBean.isNeedCancel = true
        mMsgTipPopup.setView(mMsgTipBean)
        mMsgTipPopup.setListener(View.OnClickListener {
            when(it.id){
                R.id.ll_sure ->{
                    mMsgTipPopup.dismiss()
                }
                R.id.ll_cancel ->{
                    mMsgTipPopup.dismiss()
                    cancelAccount()
                }
            }
        })
        mMsgTipPopup.showPopupWindow()
    }

    override fun onBackPressed() {
        // Back is blocked once the account has been cancelled
        if (llSuccessView.visibility == View.VISIBLE){

        }else{
            super.onBackPressed()
        }
    }
}
