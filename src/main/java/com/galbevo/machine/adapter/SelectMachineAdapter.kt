/*
 * Binds product rows with the product name and a check box that is ticked only for the row at
 * selectPos. The content container is dimmed and made unclickable when the product is not
 * checkable.
 */
package com.galbevo.machine.adapter

import android.widget.CheckBox
import android.widget.LinearLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galbevo.machine.R
import com.galbevo.machine.entity.CycleMachineBean

class SelectMachineAdapter : BaseQuickAdapter<CycleMachineBean.ProductBean, BaseViewHolder>(R.layout.machine_item_select_product) {

    /**
     * -1 leaves every box unticked.
     */
    var selectPos = -1

    override fun convert(helper: BaseViewHolder, item: CycleMachineBean.ProductBean) {
        with(helper) {
            setText(R.id.itemSelectTv, item.productName)
            getView<CheckBox>(R.id.cv_check).isChecked = selectPos == adapterPosition
            val content = getView<LinearLayout>(R.id.rlContent)
            // Both branches set alpha and clickability, so a recycled row never keeps the last
            // product's state.
            if (item.isCheckAble) {
                content.alpha = 1.0F
                content.isClickable = true
            } else {
                content.alpha = 0.5F
                content.isClickable = false
            }
        }
    }

}
