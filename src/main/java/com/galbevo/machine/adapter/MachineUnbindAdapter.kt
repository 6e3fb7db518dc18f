/*
 * Binds MachineDetailBean rows for the machine_item_machine_unbind layout with an optional
 * checkbox, serial number, type, an expiry countdown and a policy tag. convert first hides the
 * countdown, the llOrther container and the tag. It then shows the container again only if the
 * countdown or the tag gets filled, so every recycled row starts from a blank state. Check state
 * lives in checkedMap, keyed by adapter position and seeded with 0 by setNewData and addData.
 */
package com.galbevo.machine.adapter

import android.view.View
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galbevo.commonbase.util.TimeUitl
import com.galbevo.commonbase.widget.HcTextView
import com.galbevo.machine.R
import com.galbevo.machine.entity.MachineDetailBean

/**
 * isShowCheck only toggles the checkbox between visible and invisible, so its space stays
 * reserved. Its checked state is still bound from checkedMap either way.
 */
class MachineUnbindAdapter(var isShowCheck: Boolean = true) : BaseQuickAdapter<MachineDetailBean, BaseViewHolder>(R.layout.machine_item_machine_unbind) {

    var checkedMap = HashMap<Int, Int>()

    override fun convert(helper: BaseViewHolder, item: MachineDetailBean) {
        helper.setVisible(R.id.cv_check, isShowCheck)
        helper.setGone(R.id.tv_remain_day, false)
        helper.setGone(R.id.llOrther, false)
        helper.setGone(R.id.tvPolicyName, false)
        helper.addOnClickListener(R.id.ivCopy)
        helper.setGone(R.id.tv_remain_day, false)
        helper.setText(R.id.tv_sn, "SN: ${item.snNo}")
        helper.setText(R.id.tv_machine_type, "${item?.machineTypeMsg ?: ""}")
        // The countdown needs activeStatus 0 and at most 90 days left. For example, 45 days shows
        // it and 120 leaves it hidden. In that case llOrther stays hidden unless a policy tag
        // follows.
        if (item.activeStatus == 0 && item.remainActiveDays <= 90) {
            helper.setGone(R.id.llOrther, true)
            helper.setGone(R.id.tv_remain_day, true)
            helper.setText(R.id.tv_remain_day, "活动剩余天数${item.remainActiveDays}天(截止${TimeUitl.changeTimeFormat(item.expireDate, "yyyyMMdd", "yyyy-MM-dd")})")
        }
        // A position with no map entry reads null, which is not 0, so it binds as checked.
        val checked = checkedMap.get(helper.adapterPosition)
        if (checked == 0) {
            helper.setChecked(R.id.cv_check, false)
        } else {
            helper.setChecked(R.id.cv_check, true)
        }
        if (!item.policyName.isNullOrEmpty()) {
            helper.setGone(R.id.llOrther, true)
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
    fun setTagStyle(bindStyle: Int, hvTextView: HcTextView) {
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

    override fun setNewData(data: MutableList<MachineDetailBean>?) {
        data?.forEachIndexed { index, _ ->
            checkedMap[index] = 0
        }
        super.setNewData(data)
    }

    override fun addData(newData: Collection<MachineDetailBean>) {
        // itemCount is taken before the base adapter appends, so with itemCount 4, adding 2 rows
        // seeds keys 4 and 5.
        newData.forEachIndexed { index, _ ->
            checkedMap[index + itemCount] = 0
        }
        super.addData(newData)
    }

}
