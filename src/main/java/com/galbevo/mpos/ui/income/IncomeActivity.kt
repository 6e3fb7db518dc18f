/*
 * Shows an income menu screen with a navigation bar and white status bar, and launches one of
 * three reward screens when a row is clicked. Every launch carries productType set to
 * Constant.MPOS_TYPE as an intent extra.
 */
package com.galbevo.mpos.ui.income

import android.os.Bundle
import android.view.View

import com.alibaba.android.arouter.facade.annotation.Route
import com.galbevo.commonbase.Constant
import com.galbevo.commonbase.base.BaseActivity
import com.galbevo.commonbase.base.BasePresenter
import com.galbevo.mpos.R
import com.galbevo.pos.ui.reward.ActRewardActivity
import com.galbevo.pos.ui.reward.ReachRewardActivity
import com.galbevo.pos.ui.reward.TradeProfitActivity

import org.jetbrains.anko.intentFor

@Route(path = "/mpos/myIncome")
class IncomeActivity : BaseActivity<BasePresenter>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.mpos_activity_income)

        // The title is passed as an escaped string literal. The true argument is forwarded to the
        // base class helper as given.
        initNavigationBar(true, "\u6536\u76ca\u67e5\u8be2")

        setImmersionBarColor(R.color.white, true)
    }

    /**
     * Public and taking a View, with no listener wiring in this class. Each matched id starts its
     * activity with productType set to Constant.MPOS_TYPE, and an id not listed does nothing.
     */
    fun onClick(v: View) {
        when (v.id) {
            //交易收益
            R.id.hl_trade -> {
                startActivity(intentFor<TradeProfitActivity>("productType" to Constant.MPOS_TYPE))
            }

            //激活奖
            R.id.hl_act_reward -> {
                startActivity(intentFor<ActRewardActivity>("productType" to Constant.MPOS_TYPE))
            }
            //达标奖
            R.id.hl_reach_reward -> {
                startActivity(intentFor<ReachRewardActivity>("productType" to Constant.MPOS_TYPE))
            }
        }
    }
}
