/*
 * Shows an income screen whose three entries each open a profit or reward screen through an
 * explicit intent carrying productType set to Constant.BPOS_TYPE.
 */
package com.galbevo.bpos.ui.income

import android.os.Bundle
import android.view.View

import com.alibaba.android.arouter.facade.annotation.Route
import com.galbevo.bpos.R
import com.galbevo.commonbase.Constant
import com.galbevo.commonbase.base.BaseActivity
import com.galbevo.commonbase.base.BasePresenter
import com.galbevo.pos.ui.reward.ActRewardActivity
import com.galbevo.pos.ui.reward.ReachRewardActivity
import com.galbevo.pos.ui.reward.TradeProfitActivity

import org.jetbrains.anko.internals.AnkoInternals

/**
 * Registered under a router path, so other modules can open this screen by path instead of by
 * class.
 */
@Route(path = "/bpos/myIncome")
class IncomeActivity : BaseActivity<BasePresenter>() {


    /**
     * The layout is set first, then the navigation bar title and the white status bar color.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.bpos_activity_income)
        initNavigationBar(true, "收益查询")
        setImmersionBarColor(R.color.white, true)
    }

    /**
     * Anko's createIntent turns each pair into an intent extra, so productType arrives as an Int;
     * any view id other than the three listed matches no branch and does nothing.
     */
    fun onClick(v: View) {
        when (v.id) {
            R.id.hl_trade ->
                startActivity(
                    AnkoInternals.createIntent(
                        this, TradeProfitActivity::class.java, arrayOf("productType" to Constant.BPOS_TYPE)
                    )
                )
            R.id.hl_act_reward ->
                startActivity(
                    AnkoInternals.createIntent(
                        this, ActRewardActivity::class.java, arrayOf("productType" to Constant.BPOS_TYPE)
                    )
                )
            R.id.hl_reach_reward ->
                startActivity(
                    AnkoInternals.createIntent(
                        this, ReachRewardActivity::class.java, arrayOf("productType" to Constant.BPOS_TYPE)
                    )
                )
        }
    }

}
