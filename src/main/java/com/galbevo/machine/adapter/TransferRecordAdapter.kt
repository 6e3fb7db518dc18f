/*
 * Binds each MachineDetailBean transfer record to a row showing its SN, operate date, a
 * machine-type label, and the receiving buddy's name and number.
 */
package com.galbevo.machine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galbevo.machine.R
import com.galbevo.machine.entity.MachineDetailBean

class TransferRecordAdapter : BaseQuickAdapter<MachineDetailBean, BaseViewHolder>(R.layout.machine_item_transfer_record) {

    override fun convert(helper: BaseViewHolder, item: MachineDetailBean) {
        with(helper) {
            setText(R.id.tvSn, "SN: ${item.snNo}")
            setText(R.id.tvTime, item.operateDate.toString())
            // Only 0 gets the first label; every other value, including unknown codes, gets the
            // second.
            if (item.machineType == 0) {
                setText(R.id.tvMachineType, "购买机")
            } else {
                setText(R.id.tvMachineType, "赠送机")
            }
            setText(R.id.tvStoreName, "拨出至:${item.transferBuddyName} ${item.transferBuddyNo}")
        }
    }

}
