/*
 * Shows a grade progress bar by inflating view_grade_progress into itself. The bar's fill is set
 * by resizing the flProgress child through its LinearLayout weight.
 */
package com.galbevo.yashua.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.galbevo.commonbase.widget.HcFrameLayout
import com.galbevo.yashua.R

class GradeProgress @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var mProgress = 0.0f

    init {
        LayoutInflater.from(context).inflate(R.layout.view_grade_progress, this, true)
    }

    /**
     * 设置进度
     */
    fun setProgress(progress: Float) {
        mProgress = progress
        val flProgress = findViewById<HcFrameLayout>(R.id.flProgress)
        // The cast requires flProgress to sit directly inside a LinearLayout. The weight sets only
        // its share of the weights in that row, so it gives a fraction only when the sibling
        // weights complement it.
        val layoutParams = flProgress.layoutParams as LinearLayout.LayoutParams
        layoutParams.weight = mProgress
        flProgress.layoutParams = layoutParams
    }

    /**
     * 获取进度右边的位置
     */
    fun getProgressRight(): Int = findViewById<HcFrameLayout>(R.id.flProgress).right + left

}
