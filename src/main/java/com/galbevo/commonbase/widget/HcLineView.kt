/*
 * Inflates common_hc_line into a RelativeLayout, insets its vLine child by left and right margins
 * taken from attributes, and sets the background of the container itself. The init order matters:
 * attributes are read first, then the layout is inflated, and only then can initView reach vLine.
 */
package com.galbevo.commonbase.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat

import com.galbevo.commonbase.R

import kotlinx.android.synthetic.main.common_hc_line.view.*

class HcLineView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0)
    : RelativeLayout(context, attributeSet, defStyleAttr) {

    private var mLeftPadding = 0f
    private var mRightPadding = 0f
    private var mLineBg = 0

    init {
        obtainStyledAttrs(attributeSet)
        LayoutInflater.from(context).inflate(R.layout.common_hc_line, this, true)
        initView()
    }

    fun obtainStyledAttrs(attrs: AttributeSet?) {
        context.obtainStyledAttributes(attrs, R.styleable.HcLineView).let {
            with(it) {
                mLeftPadding = getDimension(R.styleable.HcLineView_hc_leftPadding, 0f)
                mRightPadding = getDimension(R.styleable.HcLineView_hc_rightPadding, 0f)
                mLineBg = getResourceId(R.styleable.HcLineView_hc_lineBg, 0)
                recycle()
            }
        }
    }

    // Margins are truncated to whole pixels and written straight into vLine's existing layout
    // params.
    fun initView() {
        (vLine.layoutParams as LayoutParams).leftMargin = mLeftPadding.toInt()
        (vLine.layoutParams as LayoutParams).rightMargin = mRightPadding.toInt()

        // getResourceId returns 0 when hc_lineBg is absent, so the container falls back to plain
        // white.
        if (mLineBg == 0) {
            setBackgroundColor(ContextCompat.getColor(context, R.color.white))
        } else {
            setBackgroundResource(mLineBg)
        }

    }


}
