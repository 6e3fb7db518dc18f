/*
 * Builds the rows of a merchant list. Each row shows the name, the monthly trade amount and the
 * POS type, and carries up to three action buttons. Each button's visibility, text, colors and
 * clickability come from one integer flag on the MerchantListBean: helpFlag, svipFlag and
 * convertBuddy. The jump area and all three buttons are registered as child click targets, so the
 * owner of the adapter handles the taps through the base adapter's child-click callback. Rows are
 * recycled, so every branch sets visibility explicitly instead of relying on the previous binding.
 */
package com.galbevo.pos.adapter

import android.view.View
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseViewHolder
import com.galbevo.commonbase.adapter.HcBaseQuickAdapter
import com.galbevo.commonbase.util.Tools
import com.galbevo.commonbase.widget.HcTextView
import com.galbevo.pos.R
import com.galbevo.pos.entity.MerchantListBean

class ModifyMerchantAdapter : HcBaseQuickAdapter<MerchantListBean, BaseViewHolder>(R.layout.pos_modify_merchant_item) {
    override fun convert(helper: BaseViewHolder, item: MerchantListBean) {
        helper.setText(R.id.tvMerchantName, item.merRealName)
        // monthTradeAmt is asserted non-null, so a merchant without an amount throws during
        // binding.
        helper.setText(R.id.tvTradeAmt, Tools.convertYuanNoMark(item.monthTradeAmt!!).toString())
        // posType and posTypeMsg are joined with a literal arrow of dashes, so both raw values
        // appear.
        helper.setText(R.id.tvPosType, "${item.posType}--->${item.posTypeMsg}")
        // The child-click registrations run on every bind, including for buttons that end up GONE
        // or not clickable.
        helper.addOnClickListener(R.id.rlJump)
        setButton(helper, item)
    }


    /**
     * Applies the same three-state pattern to each button. An active state shows the text in
     * common_FFFF5A32 with a matching alpha stroke and is clickable. An inactive state uses the
     * light text color and is not clickable. Any other value hides the button.
     */
    private fun setButton(helper: BaseViewHolder, item: MerchantListBean) {
        // The listener is registered before the flag is checked, and isClickable is assigned after
        // it in each visible branch, so the branch's clickability is what remains.
        helper.addOnClickListener(R.id.tvReduce)
        val viewReduce = helper.getView<HcTextView>(R.id.tvReduce)
        // helpFlag 1 is the active state and 2 the inactive one; 0, 3 or any other value hides the
        // reduce button.
        when (item.helpFlag) {
            1 -> {
                viewReduce.visibility = View.VISIBLE
                viewReduce.text = item.helpFlagMsg
                viewReduce.setTextColor(ContextCompat.getColor(mContext, R.color.common_FFFF5A32));
                viewReduce.setStrokeColor(ContextCompat.getColor(mContext, R.color.common_FFFF5A32_alpha2))
                viewReduce.reSetBg()
                // reSetBg is called only after the stroke color has been changed, so each visible
                // branch keeps the order: text, text color, stroke color, reSetBg, clickability.
                viewReduce.isClickable = true
            }
            2 -> {
                viewReduce.visibility = View.VISIBLE
                viewReduce.text = item.helpFlagMsg
                viewReduce.setTextColor(ContextCompat.getColor(mContext, R.color.custom_light_txt_color));
                viewReduce.setStrokeColor(ContextCompat.getColor(mContext, R.color.custom_light_txt_color_alpha))
                viewReduce.reSetBg()
                viewReduce.isClickable = false
            }
            else -> {
                // Hiding leaves the old text and colors on the view, which is why every visible
                // branch resets all of them.
                viewReduce.visibility = View.GONE
            }
        }

        helper.addOnClickListener(R.id.tvUp)
        val viewUp = helper.getView<HcTextView>(R.id.tvUp)
        // svipFlag uses 1 as active and 3 as inactive, unlike helpFlag's 1 and 2, so a value of 2
        // hides the upgrade button.
        when (item.svipFlag) {
            1 -> {
                viewUp.visibility = View.VISIBLE
                viewUp.text = item.svipFlagMsg
                viewUp.setTextColor(ContextCompat.getColor(mContext, R.color.common_FFFF5A32));
                viewUp.setStrokeColor(ContextCompat.getColor(mContext, R.color.common_FFFF5A32_alpha2))
                viewUp.reSetBg()
                viewUp.isClickable = true
            }
            3 -> {
                viewUp.visibility = View.VISIBLE
                viewUp.text = item.svipFlagMsg
                viewUp.setTextColor(ContextCompat.getColor(mContext, R.color.custom_light_txt_color));
                viewUp.setStrokeColor(ContextCompat.getColor(mContext, R.color.custom_light_txt_color_alpha))
                viewUp.reSetBg()
                viewUp.isClickable = false
            }
            else -> {
                viewUp.visibility = View.GONE
            }
        }

        //转为创客
        helper.addOnClickListener(R.id.tvChange)
        val viewChange = helper.getView<HcTextView>(R.id.tvChange)
        // convertBuddy 0 and 1 are both active, 2 and 3 are both inactive, and 4 or any other
        // value hides the button.
        when (item.convertBuddy) {
            // Only state 0 uses a fixed label; states 1 to 3 show convertBuddyMsg from the entity.
            0 -> {
                viewChange.visibility = View.VISIBLE
                viewChange.text = "转为创客"
                viewChange.setTextColor(ContextCompat.getColor(mContext, R.color.common_FFFF5A32));
                viewChange.setStrokeColor(ContextCompat.getColor(mContext, R.color.common_FFFF5A32_alpha2))
                viewChange.reSetBg()
                viewChange.isClickable = true
            }
            1 -> {
                viewChange.visibility = View.VISIBLE
                viewChange.text = item.convertBuddyMsg
                viewChange.setTextColor(ContextCompat.getColor(mContext, R.color.common_FFFF5A32));
                viewChange.setStrokeColor(ContextCompat.getColor(mContext, R.color.common_FFFF5A32_alpha2))
                viewChange.reSetBg()
                viewChange.isClickable = true
            }
            2 -> {
                viewChange.visibility = View.VISIBLE
                viewChange.text = item.convertBuddyMsg
                viewChange.setTextColor(ContextCompat.getColor(mContext, R.color.custom_light_txt_color));
                viewChange.setStrokeColor(ContextCompat.getColor(mContext, R.color.custom_light_txt_color_alpha))
                viewChange.reSetBg()
                viewChange.isClickable = false
            }
            3 -> {
                viewChange.visibility = View.VISIBLE
                viewChange.text = item.convertBuddyMsg
                viewChange.setTextColor(ContextCompat.getColor(mContext, R.color.custom_light_txt_color));
                viewChange.setStrokeColor(ContextCompat.getColor(mContext, R.color.custom_light_txt_color_alpha))
                viewChange.reSetBg()
                viewChange.isClickable = false
            }
            4 -> {
                viewChange.visibility = View.GONE
            }
            else -> {
                viewChange.visibility = View.GONE
            }
        }

    }
}
