/*
 * Hosts a search screen for machines of one product type. The serial number typed into etSN, or
 * returned from the camera scan route, is handed to a MachineUnbindFragment, which shows the
 * matching list. The launching intent chooses the mode; in box-transfer mode the select-all row is
 * shown and its checkbox drives the fragment's selection. The transfer button takes the fragment's
 * selected machines, checks them and opens a TransferPopup. When the popup reports success through
 * transferSuccess, the screen posts a refresh event, clears the checkbox and reloads the list.
 */
package com.galbevo.machine.ui.machineUnBind

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import com.alibaba.android.arouter.launcher.ARouter
import com.galbevo.commonbase.base.BaseActivity
import com.galbevo.commonbase.base.BasePresenter
import com.galbevo.commonbusiness.event.MachineEvent
import com.galbevo.machine.R
import com.galbevo.machine.widget.TransferPopup
import com.tbruyelle.rxpermissions2.RxPermissions
import org.greenrobot.eventbus.EventBus

/**
 * @desc 机具搜索
 */
class MachineUnbindSearchActivity : BaseActivity<BasePresenter>(), TransferPopup.TransferSuccessListener {

    private var mProductType: Int = 0
    /**
     * Read once from the isBoxTransfer extra, this flag decides the list mode passed to the
     * fragment and whether the select-all row is made visible.
     */
    private var mIsBoxTransfer = false
    private lateinit var mTransferPopup: TransferPopup
    private lateinit var mFragment: MachineUnbindFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.machine_activity_machine_unbind_search)
        setImmersionBarColor(R.color.white, true)
        init()
    }

    private fun init() {
        mIsBoxTransfer = intent.getBooleanExtra("isBoxTransfer", false)
        mProductType = intent.getIntExtra("productType", 0)

        // Only box-transfer mode changes the row's visibility here; otherwise it stays as the
        // layout defines it.
        if (mIsBoxTransfer) findViewById<LinearLayout>(R.id.llAllSelect).visibility = View.VISIBLE

        findViewById<EditText>(R.id.etSN).setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search()
            }
            // Returning false leaves the action unconsumed, so the keyboard's default handling
            // still runs after the search.
            false
        }

        // 1: plain search list, 2: box transfer list
        mFragment = if (!mIsBoxTransfer)
            MachineUnbindFragment.newInstance(mProductType, 1)
        else MachineUnbindFragment.newInstance(mProductType, 2)


        supportFragmentManager.beginTransaction()
                .add(R.id.container, mFragment)
                .commitAllowingStateLoss()

        // One popup instance is reused for every transfer, and it reports back through
        // transferSuccess on this activity.
        mTransferPopup = TransferPopup(this, mProductType)
        mTransferPopup.setTransferSuccessListener(this)

        // The new checked state is forwarded to the fragment, so the programmatic resets in search
        // and transferSuccess also call selectAllOrNone(false) whenever the box was checked.
        findViewById<CheckBox>(R.id.cvAllSelect).setOnCheckedChangeListener { _, isChecked -> mFragment.selectAllOrNone(isChecked) }
    }

    fun onClick(view: View) {
        when (view.id) {
            R.id.iv_scan -> scan()
            R.id.hc_transfer -> transfer()
            R.id.tv_cancel -> {
                finish()
            }
        }
    }

    override fun transferSuccess() {
        val event = MachineEvent(MachineEvent.NEED_REFRESH)
        event.productType = mProductType
        EventBus.getDefault().post(event)
        showLongToast("划拨成功")
        // If the box was checked, unchecking it fires the listener set in init before the list
        // reloads.
        findViewById<CheckBox>(R.id.cvAllSelect).isChecked = false
        mFragment.refreshData()
    }

    fun search() {
        val sn = findViewById<EditText>(R.id.etSN).text.toString()
        // An empty field only shows a prompt, and the list is not reloaded.
        if (TextUtils.isEmpty(sn)) {
            showLongToast("请扫描或输入机具SN号")
        } else {
            findViewById<CheckBox>(R.id.cvAllSelect).isChecked = false
            mFragment.refreshData(sn)
        }
    }

    fun scan() {
        RxPermissions(this)
                .request(Manifest.permission.CAMERA)
                .subscribe { granted ->
                    if (granted) {
                        // Opens the scan route for a result with request code 100, which
                        // onActivityResult matches; if permission is denied, nothing happens.
                        ARouter.getInstance()
                                .build("/hclm/scan")
                                .navigation(this, 100)
                    }
                }
    }

    fun transfer() {
        val mCurrentSelectData = mFragment.getSelectMachineData()
        when {
            mCurrentSelectData.size == 0 -> showLongToast("请选择一个或多个机具")
            else -> {
                mCurrentSelectData.forEach {
                    // Any selected machine whose machineType is not 0 blocks the whole transfer.
                    // The return exits transfer() itself, not just the forEach lambda, so the
                    // popup is never shown.
                    if (it.machineType != 0) {
                        showLongToast("赠送机不支持划拨，请重新选择")
                        return
                    }
                }
                mTransferPopup.setSelectedData(mCurrentSelectData)
                mTransferPopup.showPopupWindow()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result for request code 100 from scan() is handled. The scanned text
        // fills etSN, the cursor moves to its end, and the same search runs as if the text had
        // been typed.
        if (resultCode == Activity.RESULT_OK && requestCode == 100) {
            val result = data?.getStringExtra("result")
            findViewById<EditText>(R.id.etSN).setText(result)
            findViewById<EditText>(R.id.etSN).setSelection(result!!.length)
            search()
        }
    }
}
