/*
 * Shows the income query screen and opens one of three reward screens depending on which view is
 * clicked. On creation it sets the layout, a navigation bar titled 收益查询 and a white immersion bar.
 * Each reward screen gets a productType extra taken from Constant.SPOS_TYPE.
 */
package com.galbevo.spos.ui.income

import android.os.Bundle
import android.view.View

import com.alibaba.android.arouter.facade.annotation.Route
import com.galbevo.commonbase.Constant
import com.galbevo.commonbase.base.BaseActivity
import com.galbevo.commonbase.base.BasePresenter
import com.galbevo.pos.ui.reward.ActRewardActivity
import com.galbevo.pos.ui.reward.ReachRewardActivity
import com.galbevo.pos.ui.reward.TradeProfitActivity
import com.galbevo.spos.R

import org.jetbrains.anko.intentFor

/**
 * ARouter opens this screen by the path /spos/myIncome rather than by class reference.
 */
@Route(path = "/spos/myIncome")
class IncomeActivity : BaseActivity<BasePresenter>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.spos_activity_income)
        initNavigationBar(true, "收益查询")
        setImmersionBarColor(R.color.white, true)
    }

    /**
     * Every reward screen opened here receives productType 25. Clicks from any view id not listed
     * fall through the when and do nothing.
     */
    fun onClick(v: View) {
        when (v.id) {
            // Anko's intentFor builds an explicit intent and puts each pair in as an extra.
            R.id.hl_trade -> startActivity(intentFor<TradeProfitActivity>("productType" to Constant.SPOS_TYPE))
            R.id.hl_act_reward -> startActivity(intentFor<ActRewardActivity>("productType" to Constant.SPOS_TYPE))
            R.id.hl_reach_reward -> startActivity(intentFor<ReachRewardActivity>("productType" to Constant.SPOS_TYPE))
        }
    }
}
