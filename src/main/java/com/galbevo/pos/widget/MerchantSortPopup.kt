/*
 * Shows a popup with two sort rows and reports which one is chosen through SortClickListener. A
 * tap on a row turns that row's label red and shows its check icon, resets the other row's label
 * and hides its icon, closes the popup and then sends index 0 for rl_trade_num or 1 for
 * rl_register_time. The listener is optional and can be set at any time before a tap. clickRegTime
 * takes the same path as a real tap on the second row.
 */
package com.galbevo.pos.widget

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.galbevo.pos.R

import razerdp.basepopup.BasePopupWindow

/**
 * 描述：商户排序
 */
class MerchantSortPopup(context: Context) : BasePopupWindow(context), View.OnClickListener {
    private var sortClickListener: SortClickListener? = null

    fun setSortClickListener(listener: SortClickListener) {
        sortClickListener = listener
    }

    override fun onCreateContentView(): View {
        return createPopupById(R.layout.pos_popup_merchant_sort)
    }

    init {
        setAlignBackground(true)
        bindEvent()
    }

    /**
     * Called once from init, so each row has this popup as its click handler from construction on.
     */
    fun bindEvent() {
        findViewById<RelativeLayout>(R.id.rl_trade_num).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.rl_register_time).setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.rl_trade_num -> {
                findViewById<TextView>(R.id.txt_trade).setTextColor(ContextCompat.getColor(context, R.color.common_red))
                findViewById<ImageView>(R.id.iv_trade_right).visibility = View.VISIBLE

                findViewById<TextView>(R.id.txt_time).setTextColor(ContextCompat.getColor(context, R.color.custom_txt_color))
                findViewById<ImageView>(R.id.iv_time_right).visibility = View.GONE
                // The popup is dismissed before the listener runs, so a listener that reopens the
                // popup finds it already closed.
                dismiss()
                sortClickListener?.click(0)
            }
            R.id.rl_register_time -> {
                findViewById<TextView>(R.id.txt_trade).setTextColor(ContextCompat.getColor(context, R.color.custom_txt_color))
                findViewById<ImageView>(R.id.iv_trade_right).visibility = View.GONE

                findViewById<TextView>(R.id.txt_time).setTextColor(ContextCompat.getColor(context, R.color.common_red))
                findViewById<ImageView>(R.id.iv_time_right).visibility = View.VISIBLE
                dismiss()
                sortClickListener?.click(1)
            }
        }
    }

    /**
     * Goes through performClick, so it restyles the rows, dismisses the popup and sends index 1
     * just as a user tap would.
     */
    fun clickRegTime() {
        findViewById<RelativeLayout>(R.id.rl_register_time).performClick()
    }

    interface SortClickListener {
        fun click(index: Int)
    }
}
