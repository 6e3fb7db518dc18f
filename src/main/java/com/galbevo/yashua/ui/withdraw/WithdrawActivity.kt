/*
 * Runs the withdrawal screen: it reads the balance from the intent and the cached account detail,
 * shows the settlement bank card, then loads the cash rules from the server. Until mRuleBean
 * arrives, getRestAmount returns 0, so any typed amount is clamped to 0 and the confirmation popup
 * cannot open. A withdrawal goes from the amount watcher (which caps input) to verify on the
 * confirm button, then to the popup showing deductions, and finally to cashApply from the popup's
 * confirm. Amounts are kept as Long hundredths and converted to and from the decimal text of the
 * input field.
 */
package com.galbevo.yashua.ui.withdraw

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.LinearLayout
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
import com.galbevo.commonbase.util.GetAssetsFiles
import com.galbevo.commonbase.util.MoneyValueFilter
import com.galbevo.commonbase.util.Tools
import com.galbevo.commonbase.widget.MsgTipPopup
import com.galbevo.yashua.R
import com.galbevo.yashua.entity.CashRuleBean
import com.galbevo.yashua.event.WithDrawEvent
import com.galbevo.yashua.net.NetWork
import com.galbevo.yashua.util.BankUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.HashMap
import kotlinx.android.synthetic.main.activity_withdraw.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.startActivity

class WithdrawActivity : BaseActivity<BasePresenter>() {

    private lateinit var mMsgTipPopup: MsgTipPopup

    private lateinit var mBuddydetailBean: BuddydetailBean

    private var mRuleBean: CashRuleBean? = null

    /**
     * Balance from the "total" intent extra in hundredths, the same unit as the rule amounts; 0
     * when the extra is absent.
     */
    private var mTotalAmount: Long = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered here and released in onDestroy, so onMessageEvent can update the card while
        // the screen exists.
        EventBus.getDefault().register(this)
        setContentView(R.layout.activity_withdraw)
        initNavigationBar(true, "提现")
        setImmersionBarColor(R.color.white, true)
        init()
    }

    fun init() {
        mTotalAmount = intent.getLongExtra("total", 0)
        // Must be assigned before setBankInfo runs below, since that method reads every card field
        // from it.
        mBuddydetailBean = BaseApplication.getInstance().cacheHelper.getAsSerializable("BUDDY_DETAIL_KEY") as BuddydetailBean

        val tvRight = findViewById<TextView>(R.id.tv_right)
        tvRight.text = "提现记录"
        tvRight.visibility = View.VISIBLE
        findViewById<LinearLayout>(R.id.ll_right).setOnClickListener {
            startActivity<WithdrawRecordActivity>()
        }

        etAmount.filters = arrayOf<InputFilter>(MoneyValueFilter())

        initMsgTipPopupInfo ()

        setListener()

        setBankInfo()

        getRule()
    }

    fun setBankInfo() {
        // The icon file is chosen by bank number; if that asset is missing the generic "x" icon is
        // used, and if both are missing the icon is left as it is.
        val s = "bank_bg/bankcard_icon_${mBuddydetailBean.unitedBankNo}.png"
        var img = GetAssetsFiles.getImageFromAssetsFile(context, s)
        if (img == null) {
            img = GetAssetsFiles.getImageFromAssetsFile(context, "bank_bg/bankcard_icon_x.png")
        }
        if (img != null) {
            ivBank.setImageBitmap(img)
        }
        // Banks without an entry in colorMap get BankUtil.redColor.
        val color = BankUtil.colorMap[mBuddydetailBean.unitedBankNo] ?: BankUtil.redColor
        changeBankBg(Color.parseColor(color))

        tvBankName.text = mBuddydetailBean.settleBankName
        val cardNo = mBuddydetailBean.settleBankCardNo
        // Shows only the last four characters, e.g. "6222001234" displays "1234".
        tvBankNo.text = cardNo.subSequence(cardNo.length - 4, cardNo.length)
    }

    fun changeBankBg(i: Int) {
        rlBankBg.setSolidColor(i)
        rlBankBg.reSetBg()
    }

    fun setListener() {
        etAmount.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (TextUtils.isEmpty(s?.toString())) {
                    ivDelete.visibility = View.GONE
                } else {
                    ivDelete.visibility = View.VISIBLE
                }
                // Caps input at the withdrawable amount: "12.34" becomes 1234, and if the rest is
                // 1000 the text is rewritten to 1000 in yuan form. That rewrite fires this watcher
                // again, which now finds the value within the limit and stops.
                if (!TextUtils.isEmpty(etAmount.text.toString())) {
                    val amount = Math.round(etAmount.text.toString().toDouble() * 100).toInt()
                    val restAmount = getRestAmount()
                    if (amount > restAmount) {
                        etAmount.setText(Tools.convertYuanNoMark(restAmount))
                        // setText puts the cursor at the start, so it is moved back to the end for
                        // further typing.
                        etAmount.setSelection(etAmount.text.length)
                    }
                }

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
    }

    fun onClick(v: View) {
        when (v.id) {
            R.id.ivDelete -> {
                etAmount.setText("")
            }
            R.id.tvAllWithdraw -> {
                // Fills in the full withdrawable amount and keeps the cursor at the end.
                etAmount.setText(Tools.convertYuanNoMark(getRestAmount()))
                etAmount.setSelection(etAmount.text.length)
            }
            R.id.btnSure -> {
                if (verify()) {
                    setMsgTipPopupInfo()
                }
            }
        }
    }

    /**
     * Returns 0 while no rule is loaded. Otherwise the frozen part is subtracted, the result is
     * clamped at 0 and then scaled by the ratio: total 10000, freeze 2000, ratio 0.5 gives 8000 ×
     * 0.5 = 4000.
     */
    fun getRestAmount(): Long {
        var restAmount = 0L
        mRuleBean?.apply {
            val tmpAmount = mTotalAmount - cashFreezeAmt
            restAmount = if (tmpAmount < 0) 0 else tmpAmount
            restAmount = Math.round(restAmount.toFloat() * cashRatioLimit.toFloat()).toLong()
        }
        return restAmount
    }

    /**
     * Only a successful result stores the rule; on failure mRuleBean stays null, and getRestAmount
     * and the popup keep their no-rule behaviour.
     */
    fun getRule() {
        showLoading()
        NetWork.getCommonInfoApi().getCashRule(RequestHelp.commonParams()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLife())
                .map(HandleFunction())
                .subscribe(object : MyObserver<ResponseInfo<CashRuleBean>>() {
                    override fun onNext(t: ResponseInfo<CashRuleBean>) {
                        hideLoading()
                        if (t.isSuccessResult) {
                            mRuleBean = t.data
                            setRule()
                        }
                    }

                    override fun onError(e: Throwable) {
                        hideLoading()
                        super.onError(e)
                    }
                })
    }

    fun setRule() {
        mRuleBean?.apply {
            val minAmount = Tools.convertYuanWithYuan(minSettleAmount)
            // Rates are fractions shown as percentages, e.g. 0.06 is shown as 6.0%.
            val taxPoint = taxPointRate.toFloat() * 100
            val poundage = Tools.convertYuanWithYuan(cashFee)
            val bankLimit = cashRatioLimit.toFloat() * 100
            val rule = """
                1、提现最低金额${minAmount}；
                2、提现金额需要扣除${taxPoint}%的税点；
                3、提现手续费${poundage}/笔；
                4、每次可提现账户余额${bankLimit}%的金额；
                5、到账时间：当天四点前提现，当天到账，四点后提现，第二天到账，节假日顺延。
              """
            tvRule.text = rule.trimIndent()

            // The frozen-amount line appears only when something is frozen.
            if (cashFreezeAmt != 0L) {
                tvFreezeAmt.visibility = View.VISIBLE
                tvFreezeAmt.text = "不可提现金额：${Tools.convertYuanWithYuan(cashFreezeAmt)}"
            }
            // Uses the capped amount from getRestAmount, so the balance shown matches the value
            // the input watcher enforces.
            tvTotal.text = "可提现余额：${Tools.convertYuanWithYuan(getRestAmount())}"
        }
    }

    fun initMsgTipPopupInfo () {
        mMsgTipPopup = MsgTipPopup(context)
        // Confirm starts the request before closing the popup; cancel only closes it.
        mMsgTipPopup.setListener(View.OnClickListener { p ->
            when (p.id) {
                R.id.ll_cancel -> {
                    mMsgTipPopup.dismiss()
                }
                R.id.ll_sure -> {
                    cashApply()
                    mMsgTipPopup.dismiss()
                }
            }
        })
    }

    /**
     * Called on the main thread when a BuddydetailBean is posted, replacing the card shown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent (bean: BuddydetailBean) {
        mBuddydetailBean = bean
        setBankInfo()
    }

    fun setMsgTipPopupInfo() {
        // Without a loaded rule nothing is shown, so the confirm button has no effect.
        mRuleBean?.apply {
            val totalAmount = etAmount.text.toString().toDouble()
            // Tax is rounded to two decimals and cashFee is converted from hundredths: input 100,
            // rate 0.06 and fee 200 give tax 6.0 and an arrival of 100 − 6 − 2 = 92.00.
            val tax = Math.round(totalAmount * taxPointRate.toDouble() * 100) / 100.0
            val arriveAmount = totalAmount - tax - cashFee / 100.0
            val bean = TipMsgBean()
            bean.tipContent = """
                    申请提现金额：${etAmount.text}元
                    扣除税点：${tax}元
                    提现手续费：${Tools.convertYuanWithYuan(cashFee)}
                    到账金额：${String.format("%.2f元", arriveAmount)}
            """.trimIndent()
            bean.tipSure = "确认提现"

            mMsgTipPopup.setView(bean)
            mMsgTipPopup.showPopupWindow()
        }
    }

    fun cashApply() {
        val params = HashMap<String, Any>()
        // Sent in hundredths as an Int, e.g. "12.34" becomes 1234.
        params["cashApplyAmt"] = Math.round(etAmount.text.toString().toDouble() * 100).toInt()
        showLoading()
        NetWork.getCommonInfoApi().cashApply(RequestHelp.mapToRawBody(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLife())
                .map(HandleFunction())
                .subscribe(object : MyObserver<ResponseInfo<*>>() {
                    override fun onNext(t: ResponseInfo<*>) {
                        hideLoading()
                        if (t.isSuccessResult) {
                            showLongToast("提现申请成功")
                            // Notifies other subscribers of the withdrawal before this screen
                            // closes.
                            EventBus.getDefault().post(WithDrawEvent(1))
                            finish()
                        }
                    }

                    override fun onError(e: Throwable) {
                        hideLoading()
                        super.onError(e)
                    }
                })
    }

    fun verify(): Boolean {
        if (TextUtils.isEmpty(etAmount.text.toString())) {
            showLongToast("请填写提现金额")
            return false
        }
        // If the rule is not loaded the minimum falls back to 0, so any non-empty amount passes
        // this check.
        val withdrawAmount = Math.round(etAmount.text.toString().toDouble() * 100)
        if (withdrawAmount < (mRuleBean?.minSettleAmount ?: 0L)) {
            showLongToast("不能小于最小提现金额")
            return false
        }
        return true
    }

    override fun onDestroy() {
        // Pairs with the register call in onCreate so the bus no longer delivers to a destroyed
        // screen.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

}
