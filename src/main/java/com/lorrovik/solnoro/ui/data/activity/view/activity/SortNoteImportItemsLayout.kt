/*
 * Builds a screen with a toolbar pinned to the top and a RecyclerView below it. The list sits
 * inside a SmartRefreshLayout with refresh and load-more switched off, so dragging past either end
 * only bounces. Callers set up the public toolbar and recyclerView fields.
 */
package com.lorrovik.solnoro.ui.data.activity.view.activity

import android.content.Context
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.lorrovik.solnoro.R
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.squareup.contour.ContourLayout

class SortNoteImportItemsLayout(
  context: Context
) : ContourLayout(context) {

  val toolbar = Toolbar(context)
  val recyclerView = RecyclerView(context)

  init {
    setBackgroundColor(context.getColor(R.color.color))
    toolbar.layoutBy(
      x = matchParentX(),
      y = topTo { parent.top() }
    )
    SmartRefreshLayout(context).also {
      it.setEnableRefresh(false)
      it.setEnableLoadMore(false)
      it.setEnablePureScrollMode(true)
      it.setEnableOverScrollDrag(true)
      it.setEnableAutoLoadMore(true)
      it.addView(
        recyclerView,
        ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
      )
      // The wrapper stretches from the toolbar's bottom to the parent's bottom, so the list gets
      // whatever height the toolbar leaves.
      it.layoutBy(
        x = matchParentX(),
        y = topTo { toolbar.bottom() }.bottomTo { parent.bottom() }
      )
    }
  }
}
