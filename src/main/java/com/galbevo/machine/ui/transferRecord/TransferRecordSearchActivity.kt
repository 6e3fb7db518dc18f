/*
 * Provides the search screen for transfer records of one product type. A TransferRecordFragment in
 * search mode sits in the container and reloads only when a serial number is submitted. The serial
 * number comes either from the keyboard's search action on etSN or from the camera scan route,
 * whose result is written back into the field and searched right away. The cancel control finishes
 * the activity.
 */
package com.galbevo.machine.ui.transferRecord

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

/**
 * @desc 拨出机具搜索
 */
class TransferRecordSearchActivity : BaseActivity<BasePresenter>() {

    private var mProductType: Int = 0
    private lateinit var mFragment: TransferRecordFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.machine_activity_transfer_record_search)
        setImmersionBarColor(R.color.white, true)
        init()
    }

    private fun init() {
        // Defaults to 0 when the extra is absent; TransferRecordActivity passes its own product
        // type here.
        mProductType = intent.getIntExtra("productType", 0)

        findViewById<EditText>(R.id.etSN).setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search()
            }
            // Returning false lets the keyboard's default handling continue after the search.
            false
        }

        // type 1: search list
        mFragment = TransferRecordFragment.newInstance(mProductType, 1)

        supportFragmentManager.beginTransaction()
                .add(R.id.container, mFragment)
                .commitAllowingStateLoss()
    }

    fun onClick(view: View) {
        when (view.id) {
            R.id.iv_scan -> scan()
            R.id.tv_cancel -> {
                finish()
            }
        }
    }

    fun search() {
        val sn = findViewById<EditText>(R.id.etSN).text.toString()
        // Blank input only shows the prompt, so the fragment keeps its current list and search
        // text.
        if (TextUtils.isEmpty(sn)) {
            showLongToast("请扫描或输入机具SN号")
        } else {
            mFragment.refreshData(sn)
        }
    }

    fun scan() {
        RxPermissions(this)
                .request(Manifest.permission.CAMERA)
                .subscribe { granted ->
                    if (granted) {
                        // Runs only after camera permission is granted, and request code 100 is
                        // what onActivityResult checks for.
                        ARouter.getInstance()
                                .build("/hclm/scan")
                                .navigation(this, 100)
                    }
                }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Handles only a successful scan result: the field is filled, the cursor is placed after
        // the text, and search() runs, so a scanned code is searched without pressing the keyboard
        // key.
        if (resultCode == Activity.RESULT_OK && requestCode == 100) {
            val result = data?.getStringExtra("result")
            findViewById<EditText>(R.id.etSN).setText(result)
            findViewById<EditText>(R.id.etSN).setSelection(result!!.length)
            search()
        }
    }
}
