/*
 * Builds a screen with a toolbar at the top and a SmartRefreshLayout under it in pure scroll mode.
 * That layout holds a ScrollView whose only child is a BraroVexViewModel, which is itself a view
 * here. The binding is taken from that view model when this layout is created, and window insets
 * pad the layout so content stays clear of the system bars.
 */
package com.lorrovik.solnoro.ui.data.activity.view.activity.notes_load

import android.content.Context
import android.view.ViewGroup
import android.widget.ScrollView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import ui.binding.BookEditViews
import com.lorrovik.solnoro.R
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.squareup.contour.ContourLayout
import brarovex.BraroVexViewModel

class BraroVexLayout(
  context: Context
) : ContourLayout(context) {

  private val viewModel = BraroVexViewModel(context)

  /**
   * Reading bindingLazy.value here forces the lazy value during construction, before any caller
   * touches binding.
   */
  val binding: BookEditViews = viewModel.bindingLazy.value

  val toolbar = Toolbar(context)
  val srLayout = SmartRefreshLayout(context)

  init {
    setBackgroundColor(context.getColor(R.color.color))
    ViewCompat.setOnApplyWindowInsetsListener(this) { _, insets ->
      val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
      // Only the top and bottom padding follow the system bars; left and right stay zero, and the
      // insets are returned unchanged.
      setPadding(0, systemBars.top, 0, systemBars.bottom)
      insets
    }
    toolbar.layoutBy(x = matchParentX(), y = topTo { parent.top() })
    srLayout.also {
      it.setEnableRefresh(false)
      it.setEnableLoadMore(false)
      it.setEnablePureScrollMode(true)
      it.setEnableOverScrollDrag(true)
      it.setEnableAutoLoadMore(true)
      it.addView(
        ScrollView(this.context).also { sv ->
          sv.isVerticalScrollBarEnabled = false
          // A ScrollView holds only one direct child, so the view model is that single child.
          sv.addView(viewModel)
        },
        ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
      )
      it.layoutBy(
        x = matchParentX(),
        y = topTo { toolbar.bottom() }.bottomTo { parent.bottom() }
      )
    }
  }
}
