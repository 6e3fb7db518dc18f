/*
 * Income menu screen reached through the ARouter path /dpos/myIncome. Each of its three entries
 * opens the trade-profit, activity-reward or reach-reward screen from the pos package, tagging the
 * request with Constant.DPOS_TYPE, and clicks on any other id do nothing.
 */
package com.galbevo.dpos.ui.income

import android.os.Bundle
import android.view.View

import com.alibaba.android.arouter.facade.annotation.Route
import com.galbevo.commonbase.Constant
import com.galbevo.commonbase.base.BaseActivity
import com.galbevo.commonbase.base.BasePresenter
import com.galbevo.dpos.R
import com.galbevo.pos.ui.reward.ActRewardActivity
import com.galbevo.pos.ui.reward.ReachRewardActivity
import com.galbevo.pos.ui.reward.TradeProfitActivity

import org.jetbrains.anko.internals.AnkoInternals

@Route(path = "/dpos/myIncome")
class IncomeActivity :BaseActivity<BasePresenter>(){
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dpos_activity_income)
        initNavigationBar(true,"收益查询")
        setImmersionBarColor(R.color.white, true)
    }

    /**
     * Public and taking one View, which is the signature an XML android:onClick attribute needs;
     * it dispatches on the view id.
     */
    fun onClick(v: View) {
        when(v.id){
            // createIntent turns the pair array into Intent extras, so the target reads the value
            // under the key productType.
            R.id.hl_trade -> startActivity(AnkoInternals.createIntent(this, TradeProfitActivity::class.java, arrayOf("productType" to Constant.DPOS_TYPE)))

            R.id.hl_act_reward -> startActivity(AnkoInternals.createIntent(this, ActRewardActivity::class.java, arrayOf("productType" to Constant.DPOS_TYPE)))

            R.id.hl_reach_reward -> startActivity(AnkoInternals.createIntent(this, ReachRewardActivity::class.java, arrayOf("productType" to Constant.DPOS_TYPE)))
        }
    }
}
