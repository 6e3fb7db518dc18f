/*
 * Inflates a fixed row layout into this RelativeLayout and configures its icon, left and right
 * texts, right image and arrow from XML attributes. obtainStyledAttrs stores the values, the
 * layout is inflated with this as root, and initView then applies them to the synthetic view
 * references, which resolve only after inflation. After construction the fields are not read
 * again: the setters and properties write straight to the child views.
 */
package com.galbevo.commonbase.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout

import com.galbevo.commonbase.R

import kotlinx.android.synthetic.main.common_hc_list_item.view.*

/**
 * 描述 通用Item布局
 */
class HcListItemView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0) : RelativeLayout(context, attributeSet, defStyleAttr) {

    private var mIconSrc = 0 // 左侧Icon
    private var mLeftTxt: String? = null// 左侧标题
    private var mRightTxt: String? = null// 右侧文案
    private var mLeftTxtColor = 0// 左侧标题颜色
    private var mRightTxtColor = 0// 右侧文案颜色
    private var mIsNeedArrow = true// 是否需要右侧箭头
    private var mRightImageRes = 0// 右侧图片，设置后替代右侧文案显示

    init {
        obtainStyledAttrs(attributeSet)
        // This must come before initView, whose view references resolve against the children that
        // this call adds.
        LayoutInflater.from(context).inflate(R.layout.common_hc_list_item, this, true)
        initView()
    }

    private fun obtainStyledAttrs(attributeSet: AttributeSet?) {
        val array = context.obtainStyledAttributes(attributeSet, R.styleable.HcListItemView)
        mIconSrc = array.getResourceId(R.styleable.HcListItemView_hc_iconSrc, 0)
        mLeftTxt = array.getString(R.styleable.HcListItemView_hc_leftTxt)
        mRightTxt = array.getString(R.styleable.HcListItemView_hc_rightTxt)
        mLeftTxtColor = array.getColor(R.styleable.HcListItemView_hc_leftTxtColor, 0)
        mRightTxtColor = array.getColor(R.styleable.HcListItemView_hc_rightTxtColor, 0)
        // The arrow defaults to shown when the attribute is absent.
        mIsNeedArrow = array.getBoolean(R.styleable.HcListItemView_hc_isArrowNeed, true)
        mRightImageRes = array.getResourceId(R.styleable.HcListItemView_hc_rightImageRes, 0)
        array.recycle()
    }

    private fun initView() {
        if (mIconSrc != 0) {
            ivIcon.visibility = View.VISIBLE
            ivIcon.setImageResource(mIconSrc)
        }
        // Empty or missing text leaves the view at the visibility the layout gives it.
        if (!TextUtils.isEmpty(mLeftTxt)) {
            tvLeftTxt.visibility = View.VISIBLE
            tvLeftTxt.text = mLeftTxt
        }
        if (!TextUtils.isEmpty(mRightTxt)) {
            tvRightTxt.visibility = View.VISIBLE
            tvRightTxt.text = mRightTxt
        }
        // Color 0 counts as unset, so transparent text can only be set through the setters.
        if (mLeftTxtColor != 0) {
            tvLeftTxt.setTextColor(mLeftTxtColor)
        }
        if (mRightTxtColor != 0) {
            tvRightTxt.setTextColor(mRightTxtColor)
        }
        // This runs after the right-text step, so a right image hides the right text even when
        // both attributes are given.
        if (mRightImageRes != 0) {
            ivRight.setImageResource(mRightImageRes)
            ivRight.visibility = View.VISIBLE
            tvRightTxt.visibility = View.GONE
        }
        ivArrow.visibility = if (mIsNeedArrow) View.VISIBLE else View.GONE

    }


    // 左边文字
    fun setLeftText(leftText: String) {
        // An empty string is ignored, so earlier text stays; this method cannot clear the view.
        if (!TextUtils.isEmpty(leftText)) {
            tvLeftTxt.visibility = View.VISIBLE
            tvLeftTxt.text = leftText
        }
    }

    // 右边文字
    fun setRightText(rightTxt: String) {
        if (!TextUtils.isEmpty(rightTxt)) {
            tvRightTxt.visibility = View.VISIBLE
            tvRightTxt.text = rightTxt
        }
    }

    fun setIsNeedArrow(isNeed: Boolean) {
        ivArrow.visibility = if (isNeed) View.VISIBLE else View.GONE
    }

    // 左边文字颜色
    fun setLeftTextColor(leftColor: Int) {
        tvLeftTxt.setTextColor(leftColor)
    }

    // 右边文字颜色
    fun setRightTextColor(RightColor: Int) {
        tvRightTxt.setTextColor(RightColor)
    }

    // Property forms of the setters above (pos reward adapters assign them inside apply {}).
    var leftText: String
        get() = tvLeftTxt.text.toString()
        // JvmName keeps the generated setter from clashing on the JVM with the setLeftText(String)
        // function above; the same applies to the other three properties.
        @JvmName("assignLeftText") set(v) = setLeftText(v)
    // After an empty string is assigned, reading back returns the previous text, because
    // setRightText ignores empty input.
    var rightText: String
        get() = tvRightTxt.text.toString()
        @JvmName("assignRightText") set(v) = setRightText(v)
    // True only when the arrow is VISIBLE; INVISIBLE and GONE both read as false.
    var isNeedArrow: Boolean
        get() = ivArrow.visibility == View.VISIBLE
        @JvmName("assignNeedArrow") set(v) = setIsNeedArrow(v)
    // Reads the view's current color, so until it is assigned this returns the color from the XML
    // attribute or the layout.
    var rightTextColor: Int
        get() = tvRightTxt.currentTextColor
        @JvmName("assignRightTextColor") set(v) = setRightTextColor(v)
}
