/*
 * Builds this LinearLayout's background from XML attributes: obtainStyledAttrs fills the fields,
 * then initView turns them into a GradientDrawable with fill, corners, stroke and an optional
 * two-color gradient. That shape becomes either the content of a RippleDrawable or the default
 * entry of a StateListDrawable, which also gets a pressed-state shape when a press color is set.
 * The public setters only change fields, so callers must call reSetBg afterwards for the
 * background to change, and each rebuild creates fresh drawables. A gradient angle that is not a
 * multiple of 45 throws during construction.
 */
package com.galbevo.commonbase.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import android.util.StateSet
import android.widget.LinearLayout

import com.galbevo.commonbase.R

import org.xmlpull.v1.XmlPullParserException

/**
 * 描述 圆角，描边，渐变，ripple效果 LinearLayout
 * 1。实体色换色             setSolidColor
 * 2。圆角，四个角，或者四个角单独设置
 * 3。描边，颜色
 * 4。按压变色,描边变色
 * 5。渐变色
 * 6。ripple效果
 */
@Suppress("DEPRECATED_IDENTITY_EQUALS")
class HcLinearLayout @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0) :

        LinearLayout(context, attributeSet, defStyleAttr) {
    /**
     * A value of 0 here and for the other colors below means unset: initView skips that step, so
     * fully transparent can never be requested.
     */
    private var mSolidColor = 0// 实体色
    private var mRadius = 0f// 四个角
    private var mLeftTopRadius = 0f// 左上角
    private var mRightTopRadius = 0f// 右上角
    private var mLeftBottomRadius = 0f// 左下角
    private var mRightBottomRadius = 0f// 右下角
    private var mStrokeWidth = 0f// 描边宽
    private var mStrokeColor = 0// 描边色
    private var mPressStrokeColor = 0// 按压描边色
    /**
     * -0x1 is the ARGB int 0xFFFFFFFF (opaque white). initView applies the gradient only when
     * neither end equals it, so opaque white cannot be a gradient end color.
     */
    private var mStartColor = -0x1// 渐变色起始色
    private var mEndColor = -0x1// 渐变色结束色
    private var mAngle = 0// 渐变色角度
    private var mIsHasRipple = false// 点击效果 默认没有
    /**
     * Attributes must be read before initView, because initView builds the background only from
     * these fields.
     */
    init {
        obtainStyledAttrs(attributeSet)
        initView()
    }

    private fun obtainStyledAttrs(attributeSet: AttributeSet?) {
        val array = context.obtainStyledAttributes(attributeSet, R.styleable.HcLinearLayout)
        mSolidColor = array.getColor(R.styleable.HcLinearLayout_hc_soildColor, 0)
        mRadius = array.getDimension(R.styleable.HcLinearLayout_hc_radius, 0f)

        mLeftTopRadius = array.getDimension(R.styleable.HcLinearLayout_hc_leftTopRadius, 0f)
        mRightTopRadius = array.getDimension(R.styleable.HcLinearLayout_hc_rightTopRadius, 0f)
        mLeftBottomRadius = array.getDimension(R.styleable.HcLinearLayout_hc_leftBottomRadius, 0f)
        mRightBottomRadius = array.getDimension(R.styleable.HcLinearLayout_hc_rightBottomRadius, 0f)

        mStrokeWidth = array.getDimension(R.styleable.HcLinearLayout_hc_strokeWidth, 0f)
        mStrokeColor = array.getColor(R.styleable.HcLinearLayout_hc_strokeColor, 0)
        mPressStrokeColor = array.getColor(R.styleable.HcLinearLayout_hc_pressStrokeColor, 0)
        mStartColor = array.getColor(R.styleable.HcLinearLayout_hc_startColor, -0x1)
        mEndColor = array.getColor(R.styleable.HcLinearLayout_hc_endColor, -0x1)
        mAngle = array.getColor(R.styleable.HcLinearLayout_hc_angle, 0)
        mIsHasRipple = array.getBoolean(R.styleable.HcLinearLayout_hc_isHasRipple, false)
        array.recycle()
    }

    private fun initView() {
        val stateListDrawable = StateListDrawable()
        // 创建默认形状Drawable
        var normalDrawable = GradientDrawable()
        // 若所需的渐变至始至终都是用的1种颜色，不用setGradientBg()方法，直接使用Shape属性即可
        // 填充
        if (mSolidColor != 0) {
            normalDrawable.setColor(mSolidColor)
        }
        // 设置圆角
        normalDrawable.cornerRadii = floatArrayOf(
                mLeftTopRadius, mLeftTopRadius,
                mRightTopRadius, mRightTopRadius,
                mRightBottomRadius, mRightBottomRadius,
                mLeftBottomRadius, mLeftBottomRadius)
        // 四个角圆角，优于设置一个角圆角，优于设置单个固定的角圆角
        if (mRadius != 0f) {
            normalDrawable.cornerRadius = mRadius
        }
        // 描边
        if (mStrokeColor != 0) {
            // The stroke width is truncated to whole pixels, so 1.5f becomes 1. With a width of 0,
            // the stroke color is set but no outline shows.
            normalDrawable.setStroke(mStrokeWidth.toInt(), mStrokeColor)
        }
        // 设置点击时形状Drawable
        if (mPressStrokeColor != 0) { // 确认设置了点击时的边框颜色
            val pressDrawable = GradientDrawable()
            // The press shape is filled with mPressStrokeColor and repeats the normal corners and
            // stroke, so pressing swaps the fill while the outline stays the same.
            pressDrawable.setColor(mPressStrokeColor)
            pressDrawable.cornerRadii = floatArrayOf(
                    mLeftTopRadius, mLeftTopRadius,
                    mRightTopRadius, mRightTopRadius,
                    mRightBottomRadius, mRightBottomRadius,
                    mLeftBottomRadius, mLeftBottomRadius)
            if (mRadius != 0f) {
                pressDrawable.cornerRadius = mRadius
            }
            if (mStrokeColor != 0) {
                pressDrawable.setStroke(mStrokeWidth.toInt(), mStrokeColor)
            }
            stateListDrawable.addState(intArrayOf(android.R.attr.state_pressed), pressDrawable)
        }
        // 设置渐变色
        if (mStartColor !== -0x1 && mEndColor !== -0x1) {
            // This runs after the press shape is built, so only the normal shape gets the
            // gradient. setGradientBg changes and returns the same object, and its gradient colors
            // replace the solid fill.
            normalDrawable = setGradientBg(normalDrawable)
        }
        // 是否需要设置ripple效果
        if (mIsHasRipple) {
            if (mPressStrokeColor == 0) {
                // The fallback is stored in the field, so later rebuilds through reSetBg see it as
                // a set press color.
                mPressStrokeColor = resources.getColor(R.color.common_click_color)
            }
            // With ripple, the StateListDrawable and any press shape built above are discarded.
            background = RippleDrawable(ColorStateList.valueOf(mPressStrokeColor), normalDrawable, null)
        } else { // 不需要ripple效果
            // This entry is added last because a StateListDrawable uses the first state that
            // matches, and the wildcard matches every state, including pressed.
            stateListDrawable.addState(StateSet.WILD_CARD, normalDrawable)
            background = stateListDrawable
        }
    }

    /**
     * 设置渐变色
     *
     * @param gradientDrawable 原始Drawable
     * @return 设置了渐变色的Drawable
     */
    fun setGradientBg(gradientDrawable: GradientDrawable): GradientDrawable {
        // The argument is not copied: the caller's drawable itself is changed.
        val drawable = gradientDrawable
        drawable.colors = intArrayOf(
                mStartColor, mEndColor
        )
        var orientation = GradientDrawable.Orientation.LEFT_RIGHT
        // E.g. 405 becomes 45, giving BL_TR, and -90 becomes 270, giving TOP_BOTTOM.
        val angle = ((mAngle % 360) + 360) % 360
        // This is thrown from initView during construction, so an angle such as 30 makes inflation
        // of this view fail.
        if (angle % 45 != 0) {
            throw XmlPullParserException("angle must be a multiple of 45")
        }
        // The normalized angle lies in 0..359 and is a multiple of 45, so one of the eight
        // branches always matches. Angles turn counterclockwise from LEFT_RIGHT; for example, 90
        // runs bottom to top.
        when (angle) {
            0 -> orientation = GradientDrawable.Orientation.LEFT_RIGHT
            45 -> orientation = GradientDrawable.Orientation.BL_TR
            90 -> orientation = GradientDrawable.Orientation.BOTTOM_TOP
            135 -> orientation = GradientDrawable.Orientation.BR_TL
            180 -> orientation = GradientDrawable.Orientation.RIGHT_LEFT
            225 -> orientation = GradientDrawable.Orientation.TR_BL
            270 -> orientation = GradientDrawable.Orientation.TOP_BOTTOM
            315 -> orientation = GradientDrawable.Orientation.TL_BR
        }
        drawable.orientation = orientation
        return drawable
    }

    /**
     * 设置实体色
     */
    fun setSolidColor(color: Int) {
        // Like the other setters, this only stores the value; call reSetBg to rebuild the
        // background.
        mSolidColor = color
    }

    /**
     * 设置按压颜色
     */
    fun setPressSolidColor(pressColor: Int) {
        mPressStrokeColor = pressColor
    }

    /**
     * 设置描边颜色
     */
    fun setStrokeColor(strokeColor: Int) {
        mStrokeColor = strokeColor
    }


    /**
     * 设置四个角圆角
     */
    fun setRadius(radius: Float) {
        // A non-zero value overrides all four per-corner radii in initView. For example, 8f gives
        // every corner 8px even after setLeftTopRadius(20f).
        mRadius = radius
    }

    /** Radius in px as callers pass it from UIUtil.dp2px (an Int). */
    fun setRadius(radius: Int) = setRadius(radius.toFloat())

    fun setLeftTopRadius(radius: Float) {
        mLeftTopRadius = radius
    }

    fun setRightTopRadius(radius: Float) {
        mRightTopRadius = radius
    }

    fun setLeftBottomRadius(radius: Float) {
        mLeftBottomRadius = radius
    }

    fun setRightBottomRadius(radius: Float) {
        mRightBottomRadius = radius
    }

    /**
     * 设置描边宽
     */
    fun setStrokeWidth(strokeWidth: Float) {
        mStrokeWidth = strokeWidth
    }

    /**
     * 重新渲染背景
     */
    fun reSetBg() {
        // Reads the current fields, not the XML again, and replaces the background with newly
        // built drawables.
        initView()
    }


}
