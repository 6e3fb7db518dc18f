/*
 * Fills each merchant maintenance row with name, status message, creation date and an optional
 * remark, and colors the status text by activeStatus.
 */
package com.galbevo.bpos.adapter

import android.graphics.Color
import android.text.TextUtils
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galbevo.bpos.R
import com.galbevo.bpos.entity.MerchantMaintainListBean

class MerchantMaintainListAdapter : BaseQuickAdapter<MerchantMaintainListBean, BaseViewHolder>(R.layout.bpos_item_merchant_maintain_list) {
    override fun convert(helper: BaseViewHolder?, item: MerchantMaintainListBean?) {
        helper?.run {
            // item is asserted non-null here, so a null entry throws; the later lines rely on
            // this.
            setText(R.id.tv_mer_name, item!!.merName)
            setText(R.id.tv_status, item.activeStatusMsg)
            // Only activeStatus 0 gets the fixed literal color; every other value uses
            // custom_txt_color.
            if (item.activeStatus == 0) {
                setTextColor(R.id.tv_status, Color.parseColor("#FF574D"))
            } else {
                setTextColor(R.id.tv_status, ContextCompat.getColor(mContext, R.color.custom_txt_color))
            }
            setText(R.id.tv_time, item.createDate)
            // The remark view is shown only when merRemark is non-null and non-empty, so a
            // recycled row does not keep showing an earlier remark.
            if (!TextUtils.isEmpty(item.merRemark)) {
                setGone(R.id.tv_remark, true)
                setText(R.id.tv_remark, item.merRemark)
            } else {
                setGone(R.id.tv_remark, false)
            }
        }
    }
}
