/*
 * Lists every machine of one product type by hosting an AllMachineFragment created with type 0.
 * The screen shows the total that the fragment reports back through setTotalNum. The product type
 * comes from the "productType" intent extra and is also passed to the search screen. For DPOS_TYPE
 * only, a filter label and SelectActivityPopup are set up, and each selection is forwarded to the
 * fragment's refreshData, which reloads from page one.
 */
package com.galbevo.machine.ui.machineAll

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Route
import com.galbevo.commonbase.Constant
import com.galbevo.commonbase.base.BaseActivity
import com.galbevo.commonbase.base.BasePresenter
import com.galbevo.commonbusiness.util.PosUtil
import com.galbevo.machine.R
import com.galbevo.machine.widget.SelectActivityPopup

import org.jetbrains.anko.startActivity

@Route(path = "/machine/allMachine")
class AllMachineDetailActivity : BaseActivity<BasePresenter>() {

    private lateinit var mFragment: AllMachineFragment
    private var mProductType = 0
    private var mSelectActivityPopup : SelectActivityPopup?=null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.machine_activity_all_machine_detail)
        // A missing extra yields 0, which is then used for the title lookup, the fragment and the
        // search screen alike.
        mProductType = intent.getIntExtra("productType", 0)
        initNavigationBar(true, "总机具数-" + PosUtil.posMap[mProductType])
        setImmersionBarColor(R.color.white, true)
        init()
    }

    private fun init() {
        findViewById<ImageView>(R.id.iv_right).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.iv_right).setImageResource(R.drawable.common_ic_search)
        findViewById<LinearLayout>(R.id.ll_right).setOnClickListener {
            startActivity<AllMachineSearchActivity>("productType" to mProductType)
        }
        // Type 0 makes the fragment enable pull-to-refresh and auto-refresh, which loads the first
        // page.
        mFragment = AllMachineFragment.newInstance(mProductType, 0)
        // commitAllowingStateLoss lets the add go through even if the activity state has already
        // been saved.
        supportFragmentManager.beginTransaction().add(R.id.container, mFragment).commitAllowingStateLoss()
        if(mProductType == Constant.DPOS_TYPE){
            findViewById<TextView>(R.id.tvFilter).visibility = View.VISIBLE
            // The popup exists only for DPOS_TYPE, so for other types the safe call in onClick
            // makes a filter tap do nothing.
            mSelectActivityPopup = SelectActivityPopup(this,true,mProductType)
            mSelectActivityPopup?.setSelectCallback {
                mFragment.refreshData(it)
            }
        }
    }

    /**
     * Called by the fragment after its first load. A total of 25 shows as "总机具数25（台）", and a
     * missing view is silently skipped.
     */
    fun setTotalNum(totalNum: Int) {
        val tvTotalNum: TextView? = findViewById(R.id.tvTotalNum)
        if (tvTotalNum != null) {
            tvTotalNum.text = "总机具数${totalNum}（台）"
        }

    }

    fun onClick(v: View){
        when(v.id){
            R.id.tvFilter->{
                mSelectActivityPopup?.showPopupWindow();
            }
            else->{

            }
        }
    }
}
