/*
 * Binds each privilege entry to a cell. The icon is loaded from iconUrl into the tvIcon view, and
 * the label comes from equityTypeMsg.
 */
package com.galbevo.yashua.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galbevo.commonbase.util.ImageLoadUtil
import com.galbevo.yashua.R
import com.galbevo.yashua.entity.PrivilegeList

class PrivilegeListAdapter : BaseQuickAdapter<PrivilegeList, BaseViewHolder>(R.layout.item_grade_privilege) {

    override fun convert(helper: BaseViewHolder, item: PrivilegeList) {
        ImageLoadUtil.displayImage(item.iconUrl, helper.getView<ImageView>(R.id.tvIcon))
        helper.setText(com.galbevo.bpos.R.id.tvName, item.equityTypeMsg)
    }
}
