/*
 * Binds each MachineDetailBean to a machine_item_all_machine row showing the serial number, the
 * type text, the sender's name after a 来自 label and the operate date. Clicks on ivCopy go to the
 * adapter's item-child click listener. When the bean has a policy name, tvPolicyName is shown and
 * coloured by setTagStyle according to brandType. Otherwise the tag is hidden.
 */
package com.galbevo.machine.adapter

import android.view.View
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galbevo.commonbase.widget.HcTextView
import com.galbevo.machine.R
import com.galbevo.machine.entity.MachineDetailBean

class AllDetailMachineAdapter : BaseQuickAdapter<MachineDetailBean, BaseViewHolder>(R.layout.machine_item_all_machine) {

    override fun convert(helper: BaseViewHolder, item: MachineDetailBean) {
        helper.addOnClickListener(R.id.ivCopy)
        // Clears any remaining-days text a recycled holder may still show, because this row type
        // never fills it.
        helper.setText(R.id.tv_remain_day, "")
        helper.setText(R.id.tv_sn, "SN: ${item.snNo}")
        helper.setText(R.id.tv_machine_type, "${item?.machineTypeMsg ?: ""}")
        helper.setText(R.id.tv_transfer_Name, "来自:${item.transferBuddyName}")
        helper.setText(R.id.tv_time, item.operateDate)

        if (!item.policyName.isNullOrEmpty()) {
            helper.setGone(R.id.tvPolicyName, true)
            helper.setText(R.id.tvPolicyName, item.policyName)

            // The cast throws if the layout's tvPolicyName is not an HcTextView.
            setTagStyle(item.brandType, helper.getView<View>(R.id.tvPolicyName) as HcTextView)
        } else {
            helper.setGone(R.id.tvPolicyName, false)
        }
    }

    /**
     * 活动
     */
    fun setTagStyle(bindStyle: Int, hvTextView: HcTextView) {
        // Only 0 and 1 are styled. Any other value leaves the colours the view already had, which
        // on a recycled row may be the previous item's.
        when (bindStyle) {
            0 -> {
                hvTextView.setSolidColor(ContextCompat.getColor(mContext, R.color.common_tag_one_light_color))
                hvTextView.reSetBg()
                hvTextView.setTextColor(ContextCompat.getColor(mContext, R.color.common_tag_one_color))
            }
            1 -> {
                hvTextView.setSolidColor(ContextCompat.getColor(mContext, R.color.common_tag_two_light_color))
                hvTextView.reSetBg()
                hvTextView.setTextColor(ContextCompat.getColor(mContext, R.color.common_tag_two_color))
            }
        }

    }
}
