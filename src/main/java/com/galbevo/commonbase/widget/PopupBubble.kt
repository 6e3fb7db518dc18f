/*
 * A bubble-style popup showing a content text and an optional tip title. setContent fills the
 * texts, and showPopupWindow lines the arrow up with the anchor's horizontal centre before
 * showing.
 */
package com.galbevo.commonbase.widget

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.galbevo.commonbase.R
import razerdp.basepopup.BasePopupWindow

/**
 * 气泡提示
 */
class PopupBubble(context: Context) : BasePopupWindow(context) {

    private var mIvArrow: ImageView
    private var mTvContent: TextView
    private var mTvTip: TextView

    /**
     * The views are looked up from the content view inflated from common_popup_bubble; touching
     * outside closes the popup.
     */
    init {
        setAllowDismissWhenTouchOutside(true)
        mIvArrow = findViewById(R.id.ivArrow)
        mTvContent = findViewById(R.id.tv_content)
        mTvTip = findViewById(R.id.tvTip)
    }

    override fun onCreateContentView(): View {
        return createPopupById(R.layout.common_popup_bubble)
    }

    fun setContent(content: String, tipTitle: String) {
        mTvContent.text = content
        // An empty title hides the tip, so a reused popup does not keep its earlier tip.
        if (!TextUtils.isEmpty(tipTitle)) {
            mTvTip.visibility = View.VISIBLE
            mTvTip.text = tipTitle
        } else {
            mTvTip.visibility = View.GONE
        }
    }

    /**
     * The arrow's x is the anchor's centre in window coordinates minus half of dp_18. Example:
     * anchor at x=100, width 200, dp_18 = 54px gives 100 + 100 - 27 = 173. It is set before
     * showing so the first frame already has the arrow in place.
     */
    override fun showPopupWindow(anchorView: View) {
        val location = IntArray(2)
        anchorView.getLocationInWindow(location)

        val marginStart = context.resources.getDimension(R.dimen.dp_18)
        mIvArrow.x = (location[0] + anchorView.width / 2 - marginStart / 2)
        super.showPopupWindow(anchorView)
    }
}
