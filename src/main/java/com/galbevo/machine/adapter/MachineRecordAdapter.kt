/*
 * Binds each MachineRecordBean to a machine_item_record row showing the order number, a coloured
 * status, the machine count with a 台 suffix, the creation time and the address.
 */
package com.galbevo.machine.adapter

import android.graphics.Color
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galbevo.machine.R
import com.galbevo.machine.entity.MachineRecordBean

class MachineRecordAdapter : BaseQuickAdapter<MachineRecordBean, BaseViewHolder>(R.layout.machine_item_record) {

    override fun convert(helper: BaseViewHolder, item: MachineRecordBean) {
        helper.setText(R.id.tvOrderNo, "订单号:  ${item.orderNo}")
        // applyStatus 0, 1 and 2 map to pending in orange hex, success in custom_txt_color and
        // failure in audit_red. Any other value sets neither text nor colour, so a recycled holder
        // keeps its previous status.
        when (item.applyStatus) {
            0 -> {
                helper.setTextColor(R.id.tvStatus, Color.parseColor("#FF8C1C"))
                helper.setText(R.id.tvStatus, "待审核")
            }
            1 -> {
                helper.setTextColor(R.id.tvStatus, ContextCompat.getColor(mContext, R.color.custom_txt_color))
                helper.setText(R.id.tvStatus, "申请成功")
            }
            2 -> {
                helper.setTextColor(R.id.tvStatus, ContextCompat.getColor(mContext, R.color.audit_red))
                helper.setText(R.id.tvStatus, "申请失败")
            }
        }
        helper.setText(R.id.tvNum, "${item.machineNum}台")
        helper.setText(R.id.tvTime, "${item.createDate}")
        helper.setText(R.id.tvAddress, "地址:  ${item.address}")

    }

}
