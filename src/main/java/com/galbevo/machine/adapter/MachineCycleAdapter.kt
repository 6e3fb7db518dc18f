/*
 * Lists swap-serial rows for the machine_item_machine_cycle layout, each with a checkbox, a
 * purchase or gift label, a remaining-days line and product badges. Check state is kept outside
 * the views in checkedMap, keyed by adapter position. setNewData and addData seed every new
 * position with 0 before the rows reach the base adapter, so convert finds an entry for them.
 * isCanSelected switches the checkbox between reflecting checkedMap and showing a not-selectable
 * background.
 */
package com.galbevo.machine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galbevo.commonbase.util.TimeUitl
import com.galbevo.machine.R
import com.galbevo.machine.entity.CycleMachineBean

class MachineCycleAdapter : BaseQuickAdapter<CycleMachineBean.SwapSnListBean, BaseViewHolder>(R.layout.machine_item_machine_cycle) {

    var isCanSelected = true

    /**
     * Maps position to a check flag: 0 means unchecked, and any other value or a missing key binds
     * as checked.
     */
    var checkedMap = HashMap<Int, Int>()

    override fun convert(helper: BaseViewHolder, item: CycleMachineBean.SwapSnListBean) {
        helper.setText(R.id.tv_sn, "SN号: ${item.swapSnNo}")
        // machineType 0 is labelled 购买机, and every other value, not only 1, is labelled 赠送机.
        if (item.machineType == 0) {
            helper.setText(R.id.tv_machine_type, "购买机")
        } else {
            helper.setText(R.id.tv_machine_type, "赠送机")
        }
        if (isCanSelected) {
            val checked = checkedMap.get(helper.adapterPosition)
            if (checked == 0) {
                helper.setChecked(R.id.cv_check, false)
            } else {
                helper.setChecked(R.id.cv_check, true)
            }
        } else {
            helper.setBackgroundRes(R.id.cv_check, R.drawable.common_ic_check_cant_select)
        }
        helper.setGone(R.id.tv_remain_day, false)
        if (item.remainActiveDays <= 90) {
            helper.setGone(R.id.tv_remain_day, true)
            helper.setText(R.id.tv_remain_day, "循环剩余天数${item.remainActiveDays}天(截止${TimeUitl.changeTimeFormat(item.expireDate, "yyyyMMdd", "yyyy-MM-dd")})")
        }
        if (item.exProductTypes.isNullOrEmpty()) {
            helper.setGone(R.id.llTypeSign, false)
            helper.setGone(R.id.tvProduct1, false)
            helper.setGone(R.id.tvProduct2, false)
            helper.setGone(R.id.tvProduct3, false)
        } else {
            helper.setGone(R.id.llTypeSign, true)
            val list = item.exProductTypes?.split(",")

            // Branches are tried in order and match whole comma-separated codes. For example,
            // "201,25" skips the "20" branch and takes the "201" one, showing tvProduct2 and
            // tvProduct3. Unknown codes leave llTypeSign visible with all three badges hidden.
            when {
                list!!.contains("20") -> {
                    helper.setGone(R.id.tvProduct1, true)
                    helper.setGone(R.id.tvProduct2, true)
                    helper.setGone(R.id.tvProduct3, true)
                }
                list.contains("201") -> {
                    helper.setGone(R.id.tvProduct2, true)
                    helper.setGone(R.id.tvProduct1, false)
                    helper.setGone(R.id.tvProduct3, true)
                }
                list.contains("25") -> {
                    helper.setGone(R.id.tvProduct3, true)
                    helper.setGone(R.id.tvProduct1, false)
                    helper.setGone(R.id.tvProduct2, false)
                }
                else -> {
                    helper.setGone(R.id.tvProduct3, false)
                    helper.setGone(R.id.tvProduct1, false)
                    helper.setGone(R.id.tvProduct2, false)
                }
            }
        }
    }

    override fun setNewData(data: MutableList<CycleMachineBean.SwapSnListBean>?) {
        data?.forEachIndexed { index, _ ->
            checkedMap[index] = 0
        }
        super.setNewData(data)
    }

    override fun addData(newData: Collection<CycleMachineBean.SwapSnListBean>) {
        // itemCount is read before super.addData, so the new keys continue from the current count.
        // With itemCount 10, adding 3 rows seeds keys 10, 11 and 12.
        newData.forEachIndexed { index, _ ->
            checkedMap[index + itemCount] = 0
        }
        super.addData(newData)
    }

}
