package com.galbevo.pos.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Item decoration: [topSpace] px above every item, [sideSpace] px left and right of it. */
class RvItemSpaceHelper(private val topSpace: Int, private val sideSpace: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(sideSpace, topSpace, sideSpace, 0)
    }
}
