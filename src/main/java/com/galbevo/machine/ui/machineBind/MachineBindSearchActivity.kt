/*
 * Searches bound machines by SN. It hosts MachineBindFragment in mode 1, so the list stays empty
 * until a search. The keyboard search action or a scan result calls search, which passes non-empty
 * text to the fragment's refreshData. scan asks for the camera permission and then opens the
 * "/hclm/scan" route for a result with request code 100. onActivityResult writes the returned
 * string into the field and searches again.
 */
package com.galbevo.machine.ui.machineBind

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText

import com.alibaba.android.arouter.launcher.ARouter
import com.galbevo.commonbase.base.BaseActivity
import com.galbevo.commonbase.base.BasePresenter
import com.galbevo.machine.R
import com.tbruyelle.rxpermissions2.RxPermissions

class MachineBindSearchActivity : BaseActivity<BasePresenter>() {
    /**
     * Assigned in init, which runs in onCreate before any search can reach it.
     */
    private lateinit var mFragment: MachineBindFragment
    private var mProductType: Int = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.machine_activity_machine_bind_search)
        setImmersionBarColor(R.color.white, true)
        init()
    }

    private fun init() {
        mProductType = intent.getIntExtra("productType", 0)
        // Returning false leaves the event unconsumed, so the editor's default handling still runs
        // after search.
        findViewById<EditText>(R.id.etSN).setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search()
            }
            false
        }
        //动态添加fragment
        mFragment = MachineBindFragment.newInstance(mProductType, 1)
        supportFragmentManager
                .beginTransaction()
                .add(R.id.container, mFragment)
                .commitAllowingStateLoss()

    }

    fun onClick(v: View) {
        when (v.id) {
            R.id.tv_cancel -> {
                finish()
            }
            R.id.iv_scan -> {
                scan()
            }

        }
    }

    fun search() {
        val code = findViewById<EditText>(R.id.etSN).text.toString()
        // Empty input only shows a toast and leaves the list unchanged. Whitespace-only input
        // counts as non-empty and is searched.
        if (TextUtils.isEmpty(code)) {
            showLongToast("请扫描或输入机具SN号")
        } else {
            mFragment.refreshData(code)
        }
    }


    fun scan() {
        val rxPermissions = RxPermissions(this)
        rxPermissions
                .request(Manifest.permission.CAMERA)
                .subscribe { granted ->
                    if (granted) {
                        // Request code 100 must match the check in onActivityResult.
                        ARouter.getInstance().build("/hclm/scan").navigation(this, 100)
                    }
                }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled scans and other request codes are ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == 100) {
            val code = data?.getStringExtra("result")
            findViewById<EditText>(R.id.etSN).setText(code)
            // If the result extra is missing, code is null and the !! throws before search runs.
            findViewById<EditText>(R.id.etSN).setSelection(code!!.length)
            search()
        }
    }

}
