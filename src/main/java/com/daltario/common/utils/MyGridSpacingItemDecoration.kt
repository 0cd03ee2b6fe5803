package com.daltario.common.utils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * Even gaps of spacing dp between the columns and between the rows of a grid (no gap at the
 * outer edges). Works with GridLayoutManager and StaggeredGridLayoutManager.
 */
class MyGridSpacingItemDecoration(private val spanCount: Int, private val spacing: Int) :
    RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val lp = view.layoutParams
        val column = when (lp) {
            is StaggeredGridLayoutManager.LayoutParams -> lp.spanIndex
            is GridLayoutManager.LayoutParams -> lp.spanIndex
            else -> position % spanCount
        }
        val px = (spacing * view.resources.displayMetrics.density).toInt()
        outRect.left = column * px / spanCount
        outRect.right = px - (column + 1) * px / spanCount
        outRect.top = if (position >= spanCount) px else 0
    }
}
