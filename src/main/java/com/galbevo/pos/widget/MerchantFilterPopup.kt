/*
 * Popup form for filtering a list by a minimum and maximum amount and an activation-year choice.
 * The two buttons close the popup and then report to one optional listener. Reset first clears the
 * form and reports reset. Sure maps the checked radio button to 0, 1 or 2 and reports the trimmed
 * texts with that number.
 */
package com.galbevo.pos.widget

import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.RadioGroup
import com.galbevo.pos.R
import razerdp.basepopup.BasePopupWindow

/**
 * Filter of the merchant list: month trade amount range in yuan and activation year
 * (actType 0 all, 1 = 2020, 2 = 2021).
 */
class MerchantFilterPopup(context: Context) : BasePopupWindow(context) {
    /**
     * Optional listener; with none set, the buttons only close the popup.
     */
    private var mListener: MerchantFilterClickListener? = null

    interface MerchantFilterClickListener {
        fun reset()
        fun sure(minNum: String, maxNum: String, actType: Int)
    }

    /**
     * The findViewById calls here rely on the content view from onCreateContentView being in place
     * when init runs.
     */
    init {
        setAlignBackground(true)
        val etMin = findViewById<EditText>(R.id.etMinNum)
        val etMax = findViewById<EditText>(R.id.etMaxNum)
        val rgAct = findViewById<RadioGroup>(R.id.rgActType)
        // The form is cleared before dismissing, so the next opening starts blank. The listener
        // hears about it only afterwards.
        findViewById<View>(R.id.tvReset).setOnClickListener {
            etMin.setText("")
            etMax.setText("")
            rgAct.check(R.id.rbActAll)
            dismiss()
            mListener?.reset()
        }
        findViewById<View>(R.id.tvSure).setOnClickListener {
            // Any other id maps to 0, including -1 when nothing is checked.
            val actType = when (rgAct.checkedRadioButtonId) {
                R.id.rbAct2020 -> 1
                R.id.rbAct2021 -> 2
                else -> 0
            }
            dismiss()
            // Texts are passed as trimmed strings, possibly empty. No parsing or min-to-max check
            // happens here.
            mListener?.sure(etMin.text.toString().trim(), etMax.text.toString().trim(), actType)
        }
    }

    override fun onCreateContentView(): View = createPopupById(R.layout.pos_popup_merchant_filter)

    fun setFilterClickListener(listener: MerchantFilterClickListener) {
        mListener = listener
    }
}
