/*
 * Binds problem entries to single text rows. The mType passed at construction decides whether the
 * rows are numbered.
 */
package com.galbevo.yashua.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galbevo.yashua.R
import com.galbevo.yashua.entity.ProblemListBean

class ProblemListAdapter(private val mType: Int) : BaseQuickAdapter<ProblemListBean, BaseViewHolder>(R.layout.item_service_problem) {
    override fun convert(helper: BaseViewHolder?, item: ProblemListBean?) {
        // Type 0 shows the plain text, other types prefix it with the item number
        if (mType == 0) {
            helper?.setText(R.id.tvLeftTxt, (item ?: throw NullPointerException()).qDetail)
        } else {
            // The number is the 1-based adapter position, so position 0 shows "1  " followed by
            // qDetail. A null item throws NullPointerException in either branch.
            helper?.setText(R.id.tvLeftTxt, "${helper.adapterPosition + 1}  ${(item
                    ?: throw NullPointerException()).qDetail}")
        }
    }
}
