/*
 * Shows the transfer-record list for the product type passed in the intent, titled with that
 * type's entry from PosUtil.posMap, by adding a TransferRecordFragment in record-list mode. The
 * toolbar's right icon becomes a search button that opens TransferRecordSearchActivity with the
 * same product type.
 */
package com.galbevo.machine.ui.transferRecord

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.alibaba.android.arouter.facade.annotation.Route
import com.galbevo.commonbase.base.BaseActivity
import com.galbevo.commonbase.base.BasePresenter
import com.galbevo.commonbusiness.util.PosUtil
import com.galbevo.machine.R
import org.jetbrains.anko.startActivity

/**
 * @desc 拨出记录列表界面
 */
@Route(path = "/machine/transferRecord")
class TransferRecordActivity : BaseActivity<BasePresenter>() {

    private var mProductType: Int = 0
    private lateinit var mFragment: TransferRecordFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.machine_activity_transfer_record)
        mProductType = intent.getIntExtra("productType", 0)
        initNavigationBar(true, "拨出记录-${PosUtil.posMap[mProductType]}")
        setImmersionBarColor(R.color.white, true)
        init()
    }

    fun init() {
        findViewById<ImageView>(R.id.iv_right).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.iv_right).setImageResource(R.drawable.common_ic_search)
        // The listener is set on the surrounding ll_right container, so tapping anywhere in that
        // area, not only the icon, opens the search.
        findViewById<LinearLayout>(R.id.ll_right).setOnClickListener {
            startActivity<TransferRecordSearchActivity>("productType" to mProductType)
        }
        // type 0: record list
        mFragment = TransferRecordFragment.newInstance(mProductType, 0)
        // Type 0 makes the fragment refresh as soon as its views are set up, while the search
        // activity uses type 1 instead.
        supportFragmentManager.beginTransaction()
                .add(R.id.container, mFragment)
                .commitAllowingStateLoss()
    }

}
