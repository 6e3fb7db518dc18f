/*
 * Shows a centred confirmation popup with cancel, confirm and a "no tip" checkbox. showPopup
 * stores the confirm action and then shows the popup. Tapping confirm runs that action and closes
 * the popup, while cancel only closes it.
 */
package com.galbevo.pos.widget

import android.content.Context
import android.view.Gravity
import android.widget.CheckBox
import android.widget.TextView

import com.galbevo.commonbase.util.PreferenceUtils
import com.galbevo.pos.R

import razerdp.basepopup.BasePopupWindow

class SecondSurePopup(context: Context) : BasePopupWindow(context) {
    private val cbNoTip = findViewById<CheckBox>(R.id.cbNoTip)
    private val tvCancel = findViewById<TextView>(R.id.tvCancel)
    private val tvSure = findViewById<TextView>(R.id.tvSure)

    private var onClickSure: (() -> Unit)? = null

    override fun onCreateContentView() = createPopupById(R.layout.pos_change_tip_popup)

    init {
        popupGravity = Gravity.CENTER
        initView()
    }

    private fun initView() {
        cbNoTip.setOnCheckedChangeListener { _, isChecked ->
            PreferenceUtils.saveBooleanPreference("MODIFY_SECOND_SURE", !isChecked)
        }
        tvCancel.setOnClickListener { dismiss() }

        tvSure.setOnClickListener {
            // With no stored action, tapping confirm does nothing and the popup stays open.
            onClickSure?.apply {
                this()
                dismiss()
            }
        }
    }


    fun showPopup(clickSure: (() -> Unit)? = null) {
        // Each call replaces the previous action, and passing null clears it.
        onClickSure = clickSure
        showPopupWindow()
    }
}
