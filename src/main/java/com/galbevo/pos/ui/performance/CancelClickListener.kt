/*
 * Closes the activity's month picker without delivering a selection when clicked.
 */
package com.galbevo.pos.ui.performance

import android.view.View

internal class CancelClickListener(val listener: TimePickerLayoutListener) : View.OnClickListener {
    override fun onClick(v: View?) {
        listener.activity.mTimePicker.dismiss()
    }
}
