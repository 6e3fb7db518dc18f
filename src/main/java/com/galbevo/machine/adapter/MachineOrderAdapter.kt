/*
 * Binds swap-serial entries to machine_item_apply_order rows, showing the serial number and a
 * label: machineType 0 reads 购买机 and any other value reads 赠送机.
 */
package com.galbevo.machine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galbevo.machine.R
import com.galbevo.machine.entity.CycleMachineBean

class MachineOrderAdapter : BaseQuickAdapter<CycleMachineBean.SwapSnListBean, BaseViewHolder>(R.layout.machine_item_apply_order) {

    override fun convert(helper: BaseViewHolder, item: CycleMachineBean.SwapSnListBean) {
        helper.setText(R.id.tvSn, "SN号：${item.swapSnNo}")
        if (item.machineType == 0) {
            helper.setText(R.id.tvType, "购买机")
        } else {
            helper.setText(R.id.tvType, "赠送机")
        }
    }

}
