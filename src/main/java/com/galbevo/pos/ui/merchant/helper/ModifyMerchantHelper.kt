/*
 * Builds a filter panel inside the given container view: each FilterBean becomes an inflated item
 * with a title and a TagFlowLayout of selectable tags, appended to the container. Every created
 * TagFlowLayout is remembered with its bean, so filterParam can turn the current selections into a
 * map keyed by each bean's query string, and resetFilter can restore each bean's default
 * selection. The container must be a ViewGroup, or addFilterBean throws. The inner adapter styles
 * tags as selected or unselected, using the container's context.
 */
package com.galbevo.pos.ui.merchant.helper

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.galbevo.commonbase.widget.FlowLayout.FlowLayout
import com.galbevo.commonbase.widget.FlowLayout.TagAdapter
import com.galbevo.commonbase.widget.FlowLayout.TagFlowLayout
import com.galbevo.commonbase.widget.HcRelativeLayout
import com.galbevo.pos.R
import com.galbevo.pos.entity.TagInfo

class ModifyMerchantHelper(view: View) {
    /**
     * Maps each created tag layout to the bean it came from; selected positions are indices into
     * that bean's tagList. Being a HashMap, iteration order is not the order beans were added.
     */
    private val mTflList = hashMapOf<TagFlowLayout, FilterBean>()
    /**
     * The same map instance is cleared, refilled and returned by every filterParam read, so an
     * earlier returned map changes too.
     */
    private val mParam = hashMapOf<String, Any>()
    private var mView: View = view

    companion object {
        @JvmStatic
        fun newInstance(view: View) = ModifyMerchantHelper(view)
    }

    /**
     * For each layout, joins selected tag codes with commas: positions 0 and 2 with codes "a" and
     * "c" build ",a,c", and the leading comma is then dropped to give "a,c". No selection gives an
     * empty string.
     */
    val filterParam: HashMap<String, Any> get() {
        if (mParam.size > 0) {
            mParam.clear()
        }
        for ((flowLayout, filterBean) in mTflList.entries) {
            val builder = StringBuilder()
            for (index in flowLayout.selectedList) {
                builder.append("," + filterBean.tagList[index].tagCode)
            }
            // The tag was set to the bean's query in addFilterBean; the cast fails if something
            // else replaced it.
            val key = flowLayout.tag as String
            val value = if (builder.length > 0) {
                builder.deleteCharAt(0).toString()
            } else {
                builder.toString()
            }
            mParam[key] = value
        }
        return mParam
    }

    fun resetFilter() {
        for ((flowLayout, filterBean) in mTflList) {
            // A default of -1 means no preset choice, so the selection is cleared by the empty
            // setSelectedList call.
            if (filterBean.default == -1) {
                flowLayout.adapter.setSelectedList()
                continue
            }
            flowLayout.adapter.setSelectedList(filterBean.default)
        }
    }

    fun addFilterBeanList(filterList: List<FilterBean>) {
        filterList.forEach {
            // Only beans whose switch is 1 are added; any other value is skipped.
            if (it.switch == 1) {
                addFilterBean(it)
            }
        }
    }

    fun addFilterBean(filterBean: FilterBean) {
        val view =
            View.inflate(mView.context, R.layout.pos_merchant_filter_item, null)
        val tvFilterTitle = view.findViewById<TextView>(R.id.tvFilterTitle)
        val tflTag = view.findViewById<TagFlowLayout>(R.id.tflFilterTag)
        tflTag.tag = filterBean.query

        tvFilterTitle.text = filterBean.title
        val adapter = FilterTagAdapter(filterBean.tagList)
        // The default is a single tag index selected before the adapter is attached.
        if (filterBean.default != -1) {
            adapter.setSelectedList(filterBean.default)
        }
        tflTag.adapter = adapter
        // Multi-select allows up to 100 tags at once, single-select exactly one.
        tflTag.setMaxSelectCount(if (!filterBean.isSingle) 100 else 1)
        if (mView !is ViewGroup) {
            throw Exception(mView.id.toString() + " is not viewGroup")
        }
        // The child count is read before addView, so only the first item in an empty container
        // gets the larger dp_42 top margin; later items get dp_31, and both use dp_23 height.
        if ((mView as ViewGroup).childCount == 0) {
            val layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                mView.context.resources.getDimension(R.dimen.dp_23).toInt()
            )
            layoutParams.topMargin =
                mView.context.resources.getDimension(R.dimen.dp_42).toInt()
            tvFilterTitle.layoutParams = layoutParams
        } else {
            val layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                mView.context.resources.getDimension(R.dimen.dp_23).toInt()
            )
            layoutParams.topMargin =
                mView.context.resources.getDimension(R.dimen.dp_31).toInt()
            tvFilterTitle.layoutParams = layoutParams
        }
        (mView as ViewGroup).addView(view)
        // Registering the layout here makes it visible to filterParam and resetFilter.
        mTflList[tflTag] = filterBean
    }

    val filterView: View get() {
        return mView
    }

    open class FilterBean @JvmOverloads constructor(
        tag: Array<out TagInfo>,
        var title: String = "筛选",
        var isSingle: Boolean = false,
        var default: Int = -1,
        var query: String = "",
        var switch: Int = 1
    ) {
        /**
         * Copies the tag array into a new list.
         */
        var tagList: List<TagInfo> = ArrayList<TagInfo>().apply { addAll(tag) }
    }

    /**
     * Inner so the tag views can be inflated and colored with the container's context.
     */
    inner class FilterTagAdapter(datas: List<TagInfo>) :
        TagAdapter<TagInfo>(datas) {
        override fun getView(parent: FlowLayout, position: Int, t: TagInfo?): View {
            val view: View =
                View.inflate(mView.context, R.layout.pos_filter_tag_item, null)
            val tvTag = view.findViewById<TextView>(R.id.tvTag)
            tvTag.text = t?.tagName
            return view
        }

        /**
         * Applies the accent text and stroke color with a translucent fill, then reSetBg redraws
         * the background so the new colors take effect.
         */
        override fun onSelected(position: Int, view: View?) {
            val rlContainer = view?.findViewById<HcRelativeLayout>(R.id.rlContainer)
            val tvTag = view?.findViewById<TextView>(R.id.tvTag)
            tvTag?.setTextColor(
                ContextCompat.getColor(
                    mView.context,
                    R.color.common_FFFF5A32
                )
            )
            rlContainer?.setStrokeColor(
                ContextCompat.getColor(
                    mView.context,
                    R.color.common_FFFF5A32
                )
            )
            rlContainer?.setSolidColor(
                ContextCompat.getColor(
                    mView.context,
                    R.color.common_FFFF5A32_alpha
                )
            )
            rlContainer?.reSetBg()
        }

        /**
         * Restores the plain text color, white fill and light stroke, again followed by reSetBg.
         */
        override fun unSelected(position: Int, view: View?) {
            val rlContainer = view?.findViewById<HcRelativeLayout>(R.id.rlContainer)
            val tvTag = view?.findViewById<TextView>(R.id.tvTag)
            tvTag?.setTextColor(
                ContextCompat.getColor(
                    mView.context,
                    R.color.custom_txt_color
                )
            )
            rlContainer?.setSolidColor(ContextCompat.getColor(mView.context, R.color.white))
            rlContainer?.setStrokeColor(
                ContextCompat.getColor(
                    mView.context,
                    R.color.custom_light_txt_color
                )
            )
            rlContainer?.reSetBg()
        }
    }
}
