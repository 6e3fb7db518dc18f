/*
 * Shows the partner's name, login name, ID card number and settlement card number from a sticky
 * BuddydetailBean event. It also toggles the complete and incomplete views according to
 * authImagCheckFlag. The EventBus registration made in onCreate is undone in onDestroy, and the
 * incomplete button opens VerifyRealNameActivity.
 */
package com.galbevo.yashua.ui.my

import android.os.Bundle
import android.view.View

import com.galbevo.commonbase.base.BaseActivity
import com.galbevo.commonbase.base.BasePresenter
import com.galbevo.commonbase.entity.BuddydetailBean
import com.galbevo.yashua.R

import kotlinx.android.synthetic.main.activity_real_name_info.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.startActivity

/**
 * 实名认证
 */
class RealNameInfoActivity : BaseActivity<BasePresenter>() {

    /**
     * Holds the last bean delivered by onMessageEvent. It is null until an event arrives.
     */
    var mBuddydetailBean: BuddydetailBean? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_real_name_info)
        // The subscriber is sticky, so a BuddydetailBean posted before this screen opened is still
        // delivered to it, now that the layout is set.
        EventBus.getDefault().register(this)

        setImmersionBarColor(R.color.white, true)
        initNavigationBar(true, "")

        // Redraws from the stored bean. If no event was delivered, the bean is null and each text
        // field shows the string "null", because toString on a null receiver yields that.
        init()
    }

    fun init() {
        setPartnerView(mBuddydetailBean)
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onMessageEvent(bean: BuddydetailBean) {
        mBuddydetailBean = bean
        setPartnerView(mBuddydetailBean)
    }

    private fun setPartnerView(bean: BuddydetailBean?) {
        tvName.text = bean?.buddyName.toString()
        tvPhone.text = bean?.loginName.toString()
        tvIdNo.text = bean?.idCardNo.toString()
        tvCardNo.text = bean?.settleBankCardNo.toString()
        // A flag other than 0 or 1, including null, leaves the three views at their layout
        // visibility.
        when (bean?.authImagCheckFlag) {
            0 -> {
                tvNoComplete.visibility = View.VISIBLE
                btNoComplete.visibility = View.VISIBLE
                tvComplete.visibility = View.GONE
            }
            1 -> {
                tvNoComplete.visibility = View.GONE
                btNoComplete.visibility = View.GONE
                tvComplete.visibility = View.VISIBLE
            }
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    fun onClick(view: View) {
        when (view.id) {
            R.id.btNoComplete -> {
                // Passes the extra "type" set to 1.
                startActivity<VerifyRealNameActivity>("type" to 1)
            }
        }
    }
}
