/*
 * Binds MachineDetailBean rows for the machine_item_machine_bind layout, showing the serial
 * number, the type, the activation status and, when present, a coloured policy tag. convert clears
 * the remaining-days text first and fills it only for unactivated machines close to expiry, so a
 * recycled row never carries another item's countdown. The status colour is picked by activeStatus
 * and the tag style by brandType, each through a fixed when.
 */
package com.galbevo.machine.adapter

import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galbevo.commonbase.util.TimeUitl
import com.galbevo.commonbase.widget.HcTextView
import com.galbevo.machine.R
import com.galbevo.machine.entity.MachineDetailBean

class MachineBindAdapter : BaseQuickAdapter<MachineDetailBean, BaseViewHolder>(R.layout.machine_item_machine_bind) {

    override fun convert(helper: BaseViewHolder, item: MachineDetailBean) {
        helper.addOnClickListener(R.id.ivCopy)
        helper.setText(R.id.tv_remain_day, "")
        helper.setText(R.id.tv_sn, "SN: ${item.snNo}")
        helper.setText(R.id.tv_machine_type, "${item?.machineTypeMsg ?: ""}")
        // Only activeStatus 0 with at most 90 days left gets a countdown. At 90 days it is shown,
        // and at 91 the text stays cleared. The expiry is passed with source pattern yyyyMMdd and
        // target pattern yyyy-MM-dd.
        if (item.activeStatus == 0 && item.remainActiveDays <= 90) {
            helper.setText(R.id.tv_remain_day, "活动剩余天数${item.remainActiveDays}天(截止${TimeUitl.changeTimeFormat(item.expireDate, "yyyyMMdd", "yyyy-MM-dd")})")
        }
        helper.setText(R.id.tv_status, item.activeStatusMsg)
        // Statuses other than 0 and 1 keep whatever text colour the holder had before.
        when (item.activeStatus) {
            0 -> helper.setTextColor(R.id.tv_status, Color.parseColor("#FF574D"))
            1 -> helper.setTextColor(R.id.tv_status, ContextCompat.getColor(mContext, R.color.custom_txt_color))
        }

        if (!item.policyName.isNullOrEmpty()) {
            helper.setGone(R.id.tvPolicyName, true)
            helper.setText(R.id.tvPolicyName, item.policyName)

            setTagStyle(item.brandType, helper.getView<View>(R.id.tvPolicyName) as HcTextView)
        } else {
            helper.setGone(R.id.tvPolicyName, false)
        }

    }


    /**
     * 活动
     */
    fun setTagStyle(brandType: Int, hvTextView: HcTextView) {
        // Any brandType other than 0 and 1 leaves the tag's previous fill and text colours
        // untouched.
        when (brandType) {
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
