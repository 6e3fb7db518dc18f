/*
 * Binds one merchant record per row: name, status text, creation time and an optional remark. The
 * status colour depends on the numeric status code, and the remark row is removed from the layout
 * when there is no remark text.
 */
package com.galbevo.spos.adapter

import android.graphics.Color
import android.text.TextUtils
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galbevo.spos.R
import com.galbevo.spos.entity.MerchantMaintainListBean

class MerchantMaintainListAdapter : BaseQuickAdapter<MerchantMaintainListBean, BaseViewHolder>(R.layout.spos_item_merchant_maintain_list) {
    override fun convert(helper: BaseViewHolder?, item: MerchantMaintainListBean?) {
        helper?.apply {
            // A null item throws here; every later item access depends on this check.
            setText(R.id.tv_mer_name, item!!.run { merName })
            setText(R.id.tv_status, item.run { activeStatusMsg })
            // Only status 0 gets the fixed red-orange colour; every other code uses the theme text
            // colour.
            if (item.activeStatus == 0) {
                setTextColor(R.id.tv_status, Color.parseColor("#FF574D"))
            } else {
                setTextColor(R.id.tv_status, ContextCompat.getColor(mContext, R.color.custom_txt_color))
            }
            setText(R.id.tv_time, item.run { createDate })

            // Both null and "" count as empty, and either one hides the remark view entirely
            // instead of showing a blank line.
            if (!TextUtils.isEmpty(item.run { merRemark })) {
                setGone(R.id.tv_remark, true)
                setText(R.id.tv_remark, item.run { merRemark })
            } else {
                setGone(R.id.tv_remark, false)
            }
        }
    }

}
