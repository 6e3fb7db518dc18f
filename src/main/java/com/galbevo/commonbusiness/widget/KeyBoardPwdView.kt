/*
 * Inflates a numeric keypad into this RelativeLayout and turns taps into integer key codes for
 * keyBoardClickListener. initView registers this view as the click handler of ten digit TextViews
 * and one delete area. onClick maps each view id to a code: 0 to 9 for the digits and -1 for
 * delete. While no listener is set, taps are silently dropped.
 */
package com.galbevo.commonbusiness.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.galbevo.commonbusiness.R

class KeyBoardPwdView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attributeSet, defStyleAttr), View.OnClickListener {
    /**
     * Receives every key code from onClick; may be null.
     */
    var keyBoardClickListener: keyBoardClickListener? = null

    init {
        obtainStyledAttrs(attributeSet)
        // attachToRoot is true, so the layout's views become children of this view, and initView
        // can find them by id right after.
        LayoutInflater.from(context).inflate(R.layout.business_keyboard_pwd, this, true)
        initView()
    }

    fun initView() {
        findViewById<TextView>(R.id.tvNumZero).setOnClickListener(this)
        findViewById<TextView>(R.id.tvNumOne).setOnClickListener(this)
        findViewById<TextView>(R.id.tvNumTwo).setOnClickListener(this)
        findViewById<TextView>(R.id.tvNumThree).setOnClickListener(this)
        findViewById<TextView>(R.id.tvNumFour).setOnClickListener(this)
        findViewById<TextView>(R.id.tvNumFive).setOnClickListener(this)
        findViewById<TextView>(R.id.tvNumSix).setOnClickListener(this)
        findViewById<TextView>(R.id.tvNumSeven).setOnClickListener(this)
        findViewById<TextView>(R.id.tvNumEight).setOnClickListener(this)
        findViewById<TextView>(R.id.tvNumNine).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.rlDelete).setOnClickListener(this)
    }

    /**
     * A null view or an unmatched id falls through the when without calling the listener.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvNumZero -> {
                keyBoardClickListener?.keyClick(0)
            }
            R.id.tvNumOne -> {
                keyBoardClickListener?.keyClick(1)
            }
            R.id.tvNumTwo -> {
                keyBoardClickListener?.keyClick(2)
            }
            R.id.tvNumThree -> {
                keyBoardClickListener?.keyClick(3)
            }
            R.id.tvNumFour -> {
                keyBoardClickListener?.keyClick(4)
            }
            R.id.tvNumFive -> {
                keyBoardClickListener?.keyClick(5)
            }
            R.id.tvNumSix -> {
                keyBoardClickListener?.keyClick(6)
            }
            R.id.tvNumSeven -> {
                keyBoardClickListener?.keyClick(7)
            }
            R.id.tvNumEight -> {
                keyBoardClickListener?.keyClick(8)
            }
            R.id.tvNumNine -> {
                keyBoardClickListener?.keyClick(9)
            }
            R.id.rlDelete -> {
                // -1 is the delete code, which InputPwdPopup.keyClick treats as removing the last
                // digit.
                keyBoardClickListener?.keyClick(-1)
            }
        }
    }


    private fun obtainStyledAttrs(attributeSet: AttributeSet?) {
    }

}
