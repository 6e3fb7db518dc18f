/*
 * Shows a popup window centered horizontally, with its content inflated from the machine tips
 * layout; it holds no state or logic.
 */
package com.galbevo.machine.widget

import android.content.Context
import android.view.Gravity
import android.view.View

import com.galbevo.machine.R

import razerdp.basepopup.BasePopupWindow

class MachineTipsPopup(context: Context) : BasePopupWindow(context) {

    init {
        popupGravity = Gravity.CENTER_HORIZONTAL
    }

    override fun onCreateContentView(): View {
        return createPopupById(R.layout.machine_tips_popup)
    }

}
