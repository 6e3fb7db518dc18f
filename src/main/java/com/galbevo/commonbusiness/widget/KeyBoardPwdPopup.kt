/*
 * Bottom popup that hosts the password keyboard layout without a background and slides vertically
 * in and out.
 */
package com.galbevo.commonbusiness.widget

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import com.galbevo.commonbusiness.R
import razerdp.basepopup.BasePopupWindow

class KeyBoardPwdPopup constructor(context: Context) : BasePopupWindow(context) {
    var keyBoardClickListener: keyBoardClickListener? = null
        set(value) {
            field = value
            findViewById<KeyBoardPwdView>(R.id.keyBoard).keyBoardClickListener = value
        }

    init {
        popupGravity = Gravity.BOTTOM
        setBackground(null)
        // Touches outside neither dismiss the popup nor are intercepted by it.
        isAllowDismissWhenTouchOutside = false
        isAllowInterceptTouchEvent = false
    }

    override fun onCreateContentView(): View {
        return createPopupById(R.layout.business_popup_keyboard)
    }

    override fun onCreateShowAnimation(): Animation {
        // The translation runs from 1f to 0f on show and back on dismiss, over 500 ms each.
        return getTranslateVerticalAnimation(1f, 0f, 500)
    }

    override fun onCreateDismissAnimation(): Animation {
        return getTranslateVerticalAnimation(0f, 1f, 500)
    }
}
