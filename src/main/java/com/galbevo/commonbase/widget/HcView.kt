/*
 * A custom View whose background is built from XML attributes: a rounded rectangle with an
 * optional fill, border and two-colour gradient. obtainStyledAttrs fills the fields, then initView
 * turns them into either a ripple drawable or a state list with a pressed layer, and sets it as
 * the background. The public setters only change fields; nothing is redrawn until reSetBg runs
 * initView again.
 */
package com.galbevo.commonbase.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import android.util.StateSet
import android.view.View
import com.galbevo.commonbase.R
import org.xmlpull.v1.XmlPullParserException

class HcView @JvmOverloads constructor(
        context: Context,
        attributeSet: AttributeSet? = null,
        defStyleAttr: Int = 0
) :
        View(context, attributeSet, defStyleAttr) {

  //实心颜色
  private var mSolidColor: Int = 0

  //圆角的半径,当值不为0时优先使用此值
  private var mRadius: Float = 0f

  //左上角圆角半径
  private var mLeftTopRadius: Float = 0f

  //右上角圆角半径
  private var mRightTopRadius: Float = 0f

  //左下角圆角半径
  private var mLeftBottomRadius: Float = 0f

  //右下角圆角半径
  private var mRightBottomRadius: Float = 0f

  //边框的宽度
  private var mStrokeWidth: Float = 0f

  //边框的颜色
  private var mStrokeColor: Int = 0

  //“按下”状态下的实心颜色
  private var mPressStrokeColor: Int = 0

  //渐变开始色值
  private var mStartColor: Int = -1
  //渐变结束色值
  private var mEndColor: Int = -1

  //渐变角度
  private var mAngle: Int = 0

  //是否需要水波纹效果
  private var mIsHasRipple: Boolean = false

  /**
   * Attributes must be read first, because initView builds the background from the fields that
   * obtainStyledAttrs fills.
   */
  init {
    obtainStyledAttrs(attributeSet)
    initView()
  }

  private fun obtainStyledAttrs(attrs: AttributeSet?) {
    val ta = context.obtainStyledAttributes(attrs, R.styleable.HcView)
    mSolidColor = ta.getColor(R.styleable.HcView_hc_soildColor, 0)
    mRadius = ta.getDimension(R.styleable.HcView_hc_radius, 0f)
    mLeftTopRadius = ta.getDimension(R.styleable.HcView_hc_leftTopRadius, 0f)
    mRightTopRadius = ta.getDimension(R.styleable.HcView_hc_rightTopRadius, 0f)
    mLeftBottomRadius = ta.getDimension(R.styleable.HcView_hc_leftBottomRadius, 0f)
    mRightBottomRadius = ta.getDimension(R.styleable.HcView_hc_rightBottomRadius, 0f)
    mStrokeWidth = ta.getDimension(R.styleable.HcView_hc_strokeWidth, 0f)
    mStrokeColor = ta.getColor(R.styleable.HcView_hc_strokeColor, 0)
    mPressStrokeColor = ta.getColor(R.styleable.HcView_hc_pressStrokeColor, 0)
    // -1 marks a gradient end as unset, so opaque white (-1 as a colour int) at either end turns
    // the gradient off.
    mStartColor = ta.getColor(R.styleable.HcView_hc_startColor, -1)
    mEndColor = ta.getColor(R.styleable.HcView_hc_endColor, -1)
    mAngle = ta.getColor(R.styleable.HcView_hc_angle, 0)
    mIsHasRipple = ta.getBoolean(R.styleable.HcView_hc_isHasRipple, false)
    // The TypedArray goes back to the pool once all values are read, so it is not used again after
    // this.
    ta.recycle()
  }

  private fun initView() {
    // The state list becomes the background only when there is no ripple; in the ripple case it is
    // built and then dropped.
    val stateListDrawable = StateListDrawable()
    // 默认状态下的背景
    var drawable: GradientDrawable = GradientDrawable()
    // A colour of 0 counts as unset, so a fully transparent fill cannot be asked for and the
    // drawable keeps no fill.
    if (mSolidColor != 0) {
      drawable.setColor(mSolidColor)
    }

    drawable.cornerRadii = floatArrayOf(
        mLeftTopRadius, mLeftTopRadius,
        mRightTopRadius, mRightTopRadius,
        mRightBottomRadius, mRightBottomRadius,
        mLeftBottomRadius, mLeftBottomRadius
    )

    // A non-zero mRadius replaces the four per-corner radii set just above, so all corners get the
    // same radius.
    if (mRadius != 0f) {
      drawable.cornerRadius = mRadius
    }

    if (mStrokeColor != 0) {
      // The border width is cut to whole pixels, so 2.7f gives 2; a stroke colour of 0 means no
      // border at all.
      drawable.setStroke(mStrokeWidth.toInt(), mStrokeColor)
    }

    // The pressed layer copies the normal shape and border and only swaps the fill for
    // mPressStrokeColor.
    if (mPressStrokeColor != 0) {
      val buttonDrawable = GradientDrawable()
      buttonDrawable.setColor(mPressStrokeColor)
      buttonDrawable.cornerRadii = floatArrayOf(
          mLeftTopRadius, mLeftTopRadius,
          mRightTopRadius, mRightTopRadius,
          mRightBottomRadius, mRightBottomRadius,
          mLeftBottomRadius, mLeftBottomRadius
      )
      if (mRadius != 0f) {
        buttonDrawable.cornerRadius = mRadius
      }
      if (mStrokeColor != 0) {
        buttonDrawable.setStroke(mStrokeWidth.toInt(), mStrokeColor)
      }
      // 添加按下状态
      stateListDrawable.addState(intArrayOf(android.R.attr.state_pressed), buttonDrawable)
    }

    // The gradient colours take the place of any solid fill set earlier on the same drawable.
    if (mStartColor != -1 && mEndColor != -1) {
      drawable = setGradientBg(drawable)
    }
    // With a ripple, mPressStrokeColor becomes the ripple colour and falls back to
    // common_click_color when unset. That fallback is stored in the field, so later reSetBg calls
    // keep it.
    if (mIsHasRipple) {
      if (mPressStrokeColor == 0) {
        // 默认点击色
        mPressStrokeColor = resources.getColor(R.color.common_click_color)
      }
      // With a null mask, the ripple is clipped to the content drawable's shape.
      background = RippleDrawable(ColorStateList.valueOf(mPressStrokeColor), drawable, null)
    } else {
      // 添加默认状态
      stateListDrawable.addState(StateSet.WILD_CARD, drawable)
      background = stateListDrawable
    }
  }

  /**
   * Applies mStartColor to mEndColor to the given drawable and returns the same instance, turning
   * mAngle into an orientation counter-clockwise from left-to-right, so 90 runs bottom to top.
   */
  fun setGradientBg(drawable: GradientDrawable): GradientDrawable {
    drawable.setColors(intArrayOf(mStartColor, mEndColor))
    // The angle is brought into 0..359: 405 gives 45 (BL_TR) and -45 gives 315 (TL_BR).
    val angle = ((mAngle % 360) + 360) % 360
    if (angle % 45 != 0) throw XmlPullParserException("angle must be a multiple of 45")
    var orientation = GradientDrawable.Orientation.LEFT_RIGHT
    // Every multiple of 45 in 0..359 has a branch, so the LEFT_RIGHT default only stands for 0.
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
   * These setters only store values; the background changes only when reSetBg is called
   * afterwards.
   */
  fun setSolidColor(solidColor: Int) {
    mSolidColor = solidColor
  }

  fun setPressSolidColor(pressSolidColor: Int) {
    mPressStrokeColor = pressSolidColor
  }

  fun setStrokeColor(strokeColor: Int) {
    mStrokeColor = strokeColor
  }

  fun setRadius(radius: Float) {
    mRadius = radius
  }

  fun setLeftTopRadius(leftTopRadius: Float) {
    mLeftTopRadius = leftTopRadius
  }

  fun setRightTopRadius(rightTopRadius: Float) {
    mRightTopRadius = rightTopRadius
  }

  fun setLeftBottomRadius(leftBottomRadius: Float) {
    mLeftBottomRadius = leftBottomRadius
  }

  fun setRightBottomRadius(mRightBottomRadius: Float) {
    this.mRightBottomRadius = mRightBottomRadius
  }

  fun setStrokeWidth(strokeWidth: Float) {
    mStrokeWidth = strokeWidth
  }

  /**
   * Builds a new background from the current fields, so changes made through the setters show up.
   */
  fun reSetBg() {
    initView()
  }
}
