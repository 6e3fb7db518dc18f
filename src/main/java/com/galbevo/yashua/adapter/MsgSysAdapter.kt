/*
 * Binds system messages to one of two layouts by item type: types 1 and 2 use the picture layout
 * and type 3 the text layout. Both layouts show the title, summary, a date and an unread marker.
 * The picture layout also shows a top-rounded image and a divider, but only when recImage is
 * present.
 */
package com.galbevo.yashua.adapter

import android.text.TextUtils
import android.widget.ImageView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galbevo.commonbase.util.ImageLoadUtil
import com.galbevo.yashua.R
import com.galbevo.yashua.entity.SysMsgBean

class MsgSysAdapter(list: List<SysMsgBean>) :
        BaseMultiItemQuickAdapter<SysMsgBean, BaseViewHolder>(list) {

    /**
     * Maps item types to layouts. Types 1 and 2 share one layout and one binding branch in
     * convert.
     */
    init {
        addItemType(3, R.layout.item_msg_txt)
        addItemType(1, R.layout.item_msg_pic)
        addItemType(2, R.layout.item_msg_pic)
    }

    override fun convert(helper: BaseViewHolder?, item: SysMsgBean?) {
        when (helper?.itemViewType) {
            1, 2 -> {

                if (item != null) {
                    // With no image, both the picture and its divider are set gone, so the card
                    // collapses to text only.
                    if (TextUtils.isEmpty(item.recImage)) {
                        helper.setGone(R.id.vLine, false)
                        helper.setGone(R.id.ivPic, false)
                    } else {
                        helper.setGone(R.id.vLine, true)
                        helper.setGone(R.id.ivPic, true)

                        ImageLoadUtil.displayTopRoundImage(item.recImage, helper.getView<ImageView>(R.id.ivPic), 4)
                    }
                    helper.setText(R.id.tvTitle, item.title)
                    helper.setText(R.id.tvBrief, item.summary)
                    // With BaseViewHolder.setGone, tvRead stays visible only while isRead is 0.
                    helper.setGone(R.id.tvRead, 0 == item.isRead)
                    // Keeps the first ten characters of createTime as the shown date. createTime
                    // needs at least ten characters, or substring throws.
                    val date = item.createTime.substring(0, 10)
                    helper.setText(com.galbevo.bpos.R.id.tvTime, date)

                } else {
                    throw NullPointerException()
                }
            }
            3 -> {
                if (item != null) {
                    helper.setText(R.id.tvTitle, item.title)
                    helper.setText(R.id.tvContent, item.summary)
                    val date = item.createTime.substring(0, 10)
                    helper.setText(com.galbevo.bpos.R.id.tvTime, date)
                    helper.setGone(R.id.tvRead, 0 == item.isRead)
                } else {
                    throw NullPointerException()
                }
            }
        }
    }
}
