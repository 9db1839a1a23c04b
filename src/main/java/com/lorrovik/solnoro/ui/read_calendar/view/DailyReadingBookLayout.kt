/*
 * Builds a screen with a toolbar pinned to the top and a list filling the rest of the height. The
 * list sits inside a SmartRefreshLayout with refresh and load-more turned off and pure-scroll and
 * over-scroll drag turned on, so the wrapper only adds elastic scrolling.
 */
package com.lorrovik.solnoro.ui.read_calendar.view

import android.content.Context
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.lorrovik.solnoro.R
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.squareup.contour.ContourLayout
import saveable.ActionHandler
import viewutil.ViewBinder

class DailyReadingBookLayout(context: Context) : ContourLayout(context) {
    companion object {
        /** Tag of the layout's insets listener. */
        const val INSETS_FLAG = "DailyReadingBookLayout"
    }


  val toolbar = Toolbar(context)
  val recyclerView = RecyclerView(context)

  init {
    ViewBinder.bind(this, DailyReadingBookLayoutInsetsListener(this))
    setBackgroundColor(context.getColor(R.color.bg_app))

    toolbar.layoutBy(
      x = matchParentX(),
      y = topTo { parent.top() }
    )

    val refreshLayout = SmartRefreshLayout(context).apply {
      setEnableRefresh(false)
      setEnableLoadMore(false)
      setEnablePureScrollMode(true)
      setEnableOverScrollDrag(true)
      setEnableAutoLoadMore(true)
      // The list fills the refresh layout in both directions, so it scrolls within whatever space
      // the refresh layout is given.
      addView(recyclerView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }
    val refreshX = matchParentX()
    val refreshY = topTo { toolbar.bottom() }
    // With both ends anchored, the refresh layout's height is the space between the toolbar's
    // bottom and the parent's bottom.
    refreshY.bottomTo { parent.bottom() }
    refreshLayout.layoutBy(
      x = refreshX,
      y = refreshY
    )

  }

}
