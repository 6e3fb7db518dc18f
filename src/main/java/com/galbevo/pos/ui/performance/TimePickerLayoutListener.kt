/*
 * Attaches the custom picker layout's finish and cancel buttons to listeners that act on the
 * activity's picker.
 */
package com.galbevo.pos.ui.performance

import android.view.View
import android.widget.TextView

import com.bigkoo.pickerview.listener.CustomListener
import com.galbevo.pos.R

/**
 * description : 自定义时间选择器布局
 */
internal class TimePickerLayoutListener(val activity: PersonalPerformanceActivity) :
    CustomListener {

    /**
     * The layout must contain views with ids tv_finish and tv_cancel; each listener gets this
     * object to reach the activity.
     */
    override fun customLayout(v: View) {
        val btn_finish = v.findViewById<TextView>(R.id.tv_finish)
        val btn_cancel = v.findViewById<TextView>(R.id.tv_cancel)
        btn_finish.setOnClickListener(FinishClickListener(this))
        btn_cancel.setOnClickListener(CancelClickListener(this))
    }
}
