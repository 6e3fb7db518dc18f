/*
 * Binds one merchant maintenance row: name, status message, creation date and an optional remark.
 * The status color depends on activeStatus. The remark view is shown only when a remark exists, so
 * a recycled row never keeps an earlier row's remark.
 */
package com.galbevo.mpos.adapter

import android.graphics.Color
import android.text.TextUtils
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galbevo.mpos.R
import com.galbevo.mpos.entity.MerchantMaintainListBean

class MerchantMaintainListAdapter : BaseQuickAdapter<MerchantMaintainListBean, BaseViewHolder>(R.layout.mpos_item_merchant_maintain_list) {

    override fun convert(helper: BaseViewHolder?, item: MerchantMaintainListBean?) {
        if (helper != null) {
            // item is asserted non-null; a null item throws here.
            helper.setText(R.id.tv_mer_name, item!!.merName)
            helper.setText(R.id.tv_status, item.activeStatusMsg)
            // Only activeStatus 0 gets the fixed color #FF574D; any other value uses
            // custom_txt_color.
            if (item.activeStatus == 0) {
                helper.setTextColor(R.id.tv_status, Color.parseColor("#FF574D"))
            } else {
                helper.setTextColor(R.id.tv_status, ContextCompat.getColor(mContext, R.color.custom_txt_color))
            }
            helper.setText(R.id.tv_time, item.createDate)
            // isEmpty treats both null and "" as empty, and both hide tv_remark.
            if (!TextUtils.isEmpty(item.merRemark)) {
                helper.setGone(R.id.tv_remark, true)
                helper.setText(R.id.tv_remark, item.merRemark)
            } else {
                helper.setGone(R.id.tv_remark, false)
            }
        }
    }
}
