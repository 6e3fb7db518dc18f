/*
 * Shows a bottom popup in which digits typed on the embedded KeyBoardPwdView build a password of
 * up to PWD_LENGTH digits. Each key press goes through keyClick, which changes mInputPwdStr. The
 * observable delegate then calls changePwdView on every change, which redraws the dots. When the
 * length reaches PWD_LENGTH, the popup passes the string to inputPwdFinishListener, clears it and
 * dismisses itself.
 */
package com.galbevo.commonbusiness.widget

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.galbevo.commonbusiness.R
import com.orhanobut.logger.Logger
import kotlin.properties.Delegates
import razerdp.basepopup.BasePopupWindow

class InputPwdPopup constructor(context: Context) : BasePopupWindow(context), keyBoardClickListener {
    private var mKeyBoard: KeyBoardPwdView
    private var mLlPwd:LinearLayout

    var inputPwdFinishListener: InputPwdFinishListener? = null

    companion object {
        const val PWD_LENGTH = 6
    }

    /**
     * Every assignment, including the reset to an empty string, fires changePwdView with the new
     * length. This keeps the dots in step with the stored digits.
     */
    private var mInputPwdStr: String by Delegates.observable("") { _, oldValue: String, newValue: String ->
        Logger.i("=== 密码变化 oldLength:${oldValue.length} newLength:${newValue.length}")
        changePwdView(newValue.length)
    }

    init {
        popupGravity = Gravity.BOTTOM
        isAllowDismissWhenTouchOutside = true
        // Both views must be found before bindEvent runs, because bindEvent dereferences
        // mKeyBoard.
        mKeyBoard = findViewById(R.id.keyBoard)
        mLlPwd = findViewById(R.id.llPwd)
        bindEvent()
    }

    override fun onCreateContentView(): View {
        return createPopupById(R.layout.business_popup_input_pwd)
    }

    fun bindEvent() {
        mKeyBoard.keyBoardClickListener = this
    }

    override fun keyClick(key: Int) {
        // Any key other than -1 is appended as its decimal digit. A -1 removes the last digit, and
        // does nothing when the string is already empty.
        if (key != -1) {
            mInputPwdStr += key
        } else {
            if (mInputPwdStr.isNotEmpty()) {
                mInputPwdStr = mInputPwdStr.dropLast(1)
            }
        }
    }

    /**
     * Expects mLlPwd to hold at least PWD_LENGTH ViewGroup children, each with its dot as child 0.
     * For length 2, slots 0 and 1 are visible and slots 2 to 5 are invisible.
     */
    private fun changePwdView(length: Int) {
        IntRange(0, PWD_LENGTH - 1).forEach {
            if (length > it) {
                val childAt = mLlPwd.getChildAt(it) as ViewGroup
                childAt.getChildAt(0).visibility = View.VISIBLE
            } else {
                val childAt = mLlPwd.getChildAt(it) as ViewGroup
                childAt.getChildAt(0).visibility = View.INVISIBLE
            }
        }
        // For "123456", the listener receives "123456". The reset then re-enters this method with
        // length 0, which hides every dot, and only then does the popup dismiss.
        if (length == PWD_LENGTH) {
            inputPwdFinishListener?.inputFinish(mInputPwdStr)
            mInputPwdStr = ""
            dismiss()
        }


    }
}
