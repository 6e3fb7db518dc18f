/*
 * Binds help entries to rows with a title and an image loaded from qImg through ImageLoadUtil.
 * Both parameters are nullable, so a null item hands null text and a null URL onward.
 */
package com.galbevo.yashua.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galbevo.commonbase.util.ImageLoadUtil
import com.galbevo.yashua.R
import com.galbevo.yashua.entity.HelpBean

class HelpListAdapter : BaseQuickAdapter<HelpBean.HelpListBean, BaseViewHolder>(R.layout.item_service_help_list) {
    override fun convert(helper: BaseViewHolder?, item: HelpBean.HelpListBean?) {
        helper?.setText(R.id.tv_txt, item?.qName)
        ImageLoadUtil.displayImage(item?.qImg, helper?.getView<ImageView>(R.id.iv_img))
    }

}
