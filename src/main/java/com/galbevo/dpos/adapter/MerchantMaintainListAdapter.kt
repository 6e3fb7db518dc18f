/*
 * Renders merchant maintenance rows with the name, activation status, creation date, an optional
 * remark and an optional policy tag. convert fills each row from its bean and hands the tag's
 * colour scheme to setTagStyle, which picks colours by brand type.
 */
package com.galbevo.dpos.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.text.TextUtils
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galbevo.commonbase.widget.HcTextView
import com.galbevo.dpos.R
import com.galbevo.dpos.entity.MerchantMaintainListBean

class MerchantMaintainListAdapter : BaseQuickAdapter<MerchantMaintainListBean, BaseViewHolder>(R.layout.dpos_item_merchant_maintain_list) {
    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder?, item: MerchantMaintainListBean?) {
        helper?.let {
            it.setText(R.id.tv_mer_name, item!!.merName)
            it.setText(R.id.tv_status, item.activeStatusMsg)
            // Status 0 gets a fixed red text colour, and every other status uses the regular text
            // colour.
            if (item.activeStatus == 0) {
                it.setTextColor(R.id.tv_status, Color.parseColor("#FF574D"))
            } else {
                it.setTextColor(R.id.tv_status, ContextCompat.getColor(mContext, R.color.custom_txt_color))
            }
            it.setText(R.id.tv_time, item.createDate)
            // setGone(id, true) shows the view and false removes it from the layout, so the remark
            // only takes space when it is non-empty. Both branches run, so a recycled row never
            // keeps a stale remark.
            if (!TextUtils.isEmpty(item.merRemark)) {
                it.setGone(R.id.tv_remark, true)
                it.setText(R.id.tv_remark, item.merRemark)
            } else {
                it.setGone(R.id.tv_remark, false)

            }
            if(!item.policyName.isNullOrEmpty()){
                it.setGone(R.id.tvPolicyName,true)
                setTagStyle(item.brandType,it.getView(R.id.tvPolicyName))
                it.setText(R.id.tvPolicyName, item.policyName)
            } else {
                it.setGone(R.id.tvPolicyName, false)
            }

        }
    }


    /**
     * Colours the policy tag: brand types 0 and 1 each get a light fill and a darker text colour
     * from a matching pair, with reSetBg called after the fill is set. Any other value leaves the
     * view's previous colours in place.
     */
    fun setTagStyle(bindStyle:Int, hvTextView: HcTextView) {
        when(bindStyle){
            0->{
                hvTextView.setSolidColor(ContextCompat.getColor(mContext, R.color.common_tag_one_light_color))
                hvTextView.reSetBg()
                hvTextView.setTextColor(ContextCompat.getColor(mContext, R.color.common_tag_one_color))
            }
            1->{
                hvTextView.setSolidColor(ContextCompat.getColor(mContext, R.color.common_tag_two_light_color))
                hvTextView.reSetBg()
                hvTextView.setTextColor(ContextCompat.getColor(mContext, R.color.common_tag_two_color))
            }
        }
    }
}
