/*
 * Shows a centered popup with the result of a name verification. Outside touches do not dismiss
 * it, so the cancel button, wired in bindEvent during init, is the only control inside it that
 * closes it. Callers fill it through setView, which swaps the icon and headline between success
 * and failure and shows the caller's message under them.
 */
package com.galbevo.yashua.widget

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.galbevo.yashua.R
import razerdp.basepopup.BasePopupWindow

class VerifyNamePopup(context: Context) : BasePopupWindow(context), View.OnClickListener {

    init {
        setPopupGravity(Gravity.CENTER)
        setAllowDismissWhenTouchOutside(false)
        bindEvent()
    }

    private fun bindEvent() {
        findViewById<Button>(R.id.btCancel).setOnClickListener(this)
    }

    override fun onCreateContentView(): View = createPopupById(R.layout.popup_verify_name_result)

    override fun onClick(v: View?) {
        // v is nullable in the listener signature, and any click other than btCancel is ignored.
        when (v?.id) {
            R.id.btCancel -> {
                dismiss()
            }
            else -> {
            }
        }
    }

    /**
     * Can be called again on the same popup; each call overwrites the icon, the headline and the
     * tip text.
     */
    fun setView(isSuccess: Boolean, msg: String) {
        val ivResult = findViewById<ImageView>(R.id.iv_result)
        val tvResult = findViewById<TextView>(R.id.tv_result)
        val tvTip = findViewById<TextView>(R.id.tv_tip)
        if (isSuccess) {
            ivResult.setImageResource(R.drawable.ic_verify_success)
            tvResult.text = "认证成功"
        } else {
            ivResult.setImageResource(R.drawable.ic_verify_fail)
            tvResult.text = "认证失败"
        }
        tvTip.text = msg
    }


}
