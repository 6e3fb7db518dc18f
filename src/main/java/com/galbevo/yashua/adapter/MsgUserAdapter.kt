/*
 * Binds user messages the same way as the system message list, taking the body text from content.
 * Types 1, 2 and 4 use the picture layout and type 3 the text layout. Rows of any other type get
 * no binding in convert.
 */
package com.galbevo.yashua.adapter

import android.text.TextUtils
import android.widget.ImageView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galbevo.commonbase.util.ImageLoadUtil
import com.galbevo.yashua.R
import com.galbevo.yashua.entity.UserMsgBean

class MsgUserAdapter(list: List<UserMsgBean>) :
        BaseMultiItemQuickAdapter<UserMsgBean, BaseViewHolder>(list) {

    init {
        addItemType(3, R.layout.item_msg_txt)
        addItemType(1, R.layout.item_msg_pic)
        addItemType(2, R.layout.item_msg_pic)
        addItemType(4, R.layout.item_msg_pic)
    }

    override fun convert(helper: BaseViewHolder, item: UserMsgBean) {
        when (helper.itemViewType) {
            1, 2, 4 -> {
                // An empty recImage hides both the image and its divider. Otherwise both are
                // shown, and the image is loaded with 4 as the rounding argument.
                if (TextUtils.isEmpty(item.recImage)) {
                    helper.setGone(R.id.vLine, false)
                    helper.setGone(R.id.ivPic, false)
                } else {
                    helper.setGone(R.id.vLine, true)
                    helper.setGone(R.id.ivPic, true)

                    ImageLoadUtil.displayTopRoundImage(item.recImage, helper.getView<ImageView>(R.id.ivPic), 4)
                }
                helper.setText(R.id.tvTitle, item.title)
                helper.setText(R.id.tvBrief, item.content)
                helper.setGone(R.id.tvRead, 0 == item.isRead)
                // createTime must have at least ten characters, and only that prefix is shown.
                val date = item.createTime.substring(0, 10)
                helper.setText(com.galbevo.bpos.R.id.tvTime, date)
            }
            3 -> {
                helper.setText(R.id.tvTitle, item.title)
                helper.setText(R.id.tvContent, item.content)
                val date = item.createTime.substring(0, 10)
                helper.setText(com.galbevo.bpos.R.id.tvTime, date)
                helper.setGone(R.id.tvRead, 0 == item.isRead)
            }
        }
    }
}
