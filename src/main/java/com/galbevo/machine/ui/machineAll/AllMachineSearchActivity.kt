/*
 * Lets the user find a machine by its SN, either typed into the field or filled in from a scan
 * screen, and shows the matches in an embedded AllMachineFragment. The product type from the
 * launching intent is passed to the fragment when it is created, and each search hands the entered
 * SN to the fragment's refreshData. A scan first asks for camera permission, then opens the scan
 * route with request code 100. On an OK result, the returned text goes into the field and the same
 * search runs.
 */
package com.galbevo.machine.ui.machineAll

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.galbevo.commonbase.base.BaseActivity
import com.galbevo.commonbase.base.BasePresenter
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.functions.Consumer
import kotlinx.android.synthetic.main.machine_activity_all_machine_search.*

class AllMachineSearchActivity : BaseActivity<BasePresenter>() {

    private var mProductType = 0

    private lateinit var mFragment: AllMachineFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(com.galbevo.machine.R.layout.machine_activity_all_machine_search)
        setImmersionBarColor(com.galbevo.machine.R.color.white, true)
        init()
    }

    private fun init() {
        // Defaults to 0 when the caller sends no productType extra.
        mProductType = intent.getIntExtra("productType", 0)
        etSN.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(view: TextView?, i: Int, event: KeyEvent?): Boolean {
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    search()
                }
                // Returning false leaves the editor action unconsumed, so the search runs without
                // suppressing the default handling.
                return false
            }
        })
        mFragment = AllMachineFragment.newInstance(mProductType, 1)
        val transaction = supportFragmentManager.beginTransaction()
        // mFragment is lateinit, so search() depends on this assignment having run in onCreate
        // before any search is triggered.
        transaction.add(com.galbevo.machine.R.id.container, mFragment).commitAllowingStateLoss()
    }

    // Handles taps on the cancel text and the scan icon; any other view id is ignored.
    fun onClick(v: View) {
        when (v.id) {
            com.galbevo.machine.R.id.tv_cancel -> finish()
            com.galbevo.machine.R.id.iv_scan -> scan()
        }
    }

    fun search() {
        val sn = etSN.text.toString()
        // Only an empty field is rejected; text made only of spaces still goes to the fragment.
        if (TextUtils.isEmpty(sn)) {
            showLongToast("请扫描或输入机具SN号")
        } else {
            mFragment.refreshData(sn)
        }

    }

    fun scan() {
        // If the permission is denied, nothing happens and no scan screen opens.
        RxPermissions(this).request(Manifest.permission.CAMERA).subscribe(object : Consumer<Boolean> {
            override fun accept(b: Boolean) {
                if (b) {
                    ARouter.getInstance().build("/hclm/scan").navigation(this@AllMachineSearchActivity, 100)
                }
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 100 matches the one used in scan(); a cancelled scan leaves the field
        // unchanged.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            val result = data?.getStringExtra("result")
            etSN.setText(result)
            // Puts the cursor after the inserted SN.
            etSN.setSelection(result!!.length)
            search()
        }
    }

}
