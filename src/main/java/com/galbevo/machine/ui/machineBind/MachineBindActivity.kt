/*
 * Shows the bound machines for one product type. The type comes from the intent extra, and the
 * title comes from PosUtil.posMap. The list is a MachineBindFragment added in mode 0, so it loads
 * itself. The search icon opens MachineBindSearchActivity with the same type. Only for
 * Constant.DPOS_TYPE do the filter label and SelectActivityPopup appear, and a policy chosen in
 * the popup is passed to the fragment's refreshData. After its first load, the fragment calls
 * setTotalNum to fill the total label.
 */
package com.galbevo.machine.ui.machineBind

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

@Route(path = "/machine/bindMachine")
class MachineBindActivity : BaseActivity<BasePresenter>() {
    /**
     * Stays null unless the type is Constant.DPOS_TYPE, so the safe call in onClick does nothing
     * for other types.
     */
    private var mSelectActivityPopup: SelectActivityPopup? = null
    private lateinit var mFragment: MachineBindFragment
    private var mProductType: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.machine_activity_machine_bind)
        // Falls back to 0 when the extra is absent. This value is reused for the title, the
        // fragment and the search screen.
        mProductType = intent.getIntExtra("productType", 0)
        // A type with no entry in posMap yields null, which the string template prints as "null".
        initNavigationBar(true, "已绑定-${PosUtil.posMap[mProductType]}")
        setImmersionBarColor(R.color.white, true)
        init()
    }


    private fun init() {

        findViewById<ImageView>(R.id.iv_right).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.iv_right).setImageResource(R.drawable.common_ic_search)
        findViewById<LinearLayout>(R.id.ll_right).setOnClickListener {
            startActivity<MachineBindSearchActivity>("productType" to mProductType)
        }
        //动态添加fragment
        mFragment = MachineBindFragment.newInstance(mProductType, 0)
        // The fragment must already be assigned here, because the popup callback set below calls
        // mFragment.refreshData. commitAllowingStateLoss does not throw if the state has already
        // been saved.
        supportFragmentManager
                .beginTransaction()
                .add(R.id.container, mFragment)
                .commitAllowingStateLoss()

        // Product type 201 offers filtering by activity policy
        if (mProductType == Constant.DPOS_TYPE) {
            findViewById<TextView>(R.id.tvFilter).visibility = View.VISIBLE
            mSelectActivityPopup = SelectActivityPopup(this, true, mProductType)
            mSelectActivityPopup?.setSelectCallback {
                mFragment.refreshData(it)
            }
        }

    }

    /**
     * Dispatches clicks by view id. Only tvFilter is matched, and any other id does nothing.
     */
    fun onClick(v: View) {
        when (v.id) {
            R.id.tvFilter -> {
                mSelectActivityPopup?.showPopupWindow()
            }
        }
    }

    /**
     * Called from MachineBindFragment.firstLoadDataComplete with the fragment's total count.
     */
    fun setTotalNum(totalNum: Int) {
        findViewById<TextView>(R.id.tvTotalNum)?.text = "已绑定总机具数${totalNum}（台）"

    }


}
