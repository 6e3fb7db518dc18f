/*
 * Binds one commodity per row, loading its icon with rounded corners and showing its name and
 * introduction as given. The unit price goes through Tools.convertYuanNoMark, while the order
 * adapters use Tools.convertYuan.
 */
package com.galbevo.mall.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galbevo.commonbase.util.ImageLoadUtil
import com.galbevo.commonbase.util.Tools
import com.galbevo.mall.R
import com.galbevo.mall.entity.CommodityBean

class MallCommodityAdapter : BaseQuickAdapter<CommodityBean, BaseViewHolder>(R.layout.mall_item_commodity) {
    override fun convert(helper: BaseViewHolder, item: CommodityBean) {
        ImageLoadUtil.displayRoundImage(item.iconImg, helper.getView<ImageView>(R.id.ivCommodity), 4)
        helper.setText(R.id.tvProductName, item.productName)
        helper.setText(R.id.tvAmount, Tools.convertYuanNoMark(item.unitPrice))
        helper.setText(R.id.tvBrief, item.introduce)
    }

}
