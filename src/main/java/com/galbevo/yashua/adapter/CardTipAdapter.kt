/*
 * Shows each resource bean's skey image in a rounded image view with corner radius 8.
 */
package com.galbevo.yashua.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galbevo.commonbase.util.ImageLoadUtil
import com.galbevo.commonbusiness.entity.StaticResources
import com.galbevo.yashua.R

class CardTipAdapter : BaseQuickAdapter<StaticResources.StaticCommonBean, BaseViewHolder>(R.layout.item_card_tip) {

    override fun convert(helper: BaseViewHolder?, item: StaticResources.StaticCommonBean?) {
        // A null holder passes a null view to the image loader.
        val imageView: ImageView? = if (helper != null) helper.getView(R.id.iv_img) else null
        ImageLoadUtil.displayRoundImage(item?.skey, imageView, 8)
    }

}
