/*
 * Shows a bold large title over a card that holds a SortedItemsLayout built with this view. As a
 * RefreshableChild, refresh() empties that layout and then calls layoutQuaternaryItems on it. The
 * view's height wraps the title plus the card.
 */
package com.lorrovik.solnoro.ui.data.activity.view.activity.notes_load

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.lorrovik.solnoro.R
import com.squareup.contour.ContourLayout
import app.brarovex.RefreshableChild
import app.brarovex.SortedItemsLayout
import app.ui.support.UiHelper

/**
 * 通过 API 加载的视图.
 */
class ApiLayout(
  context: Context,
  private val layoutPool: View
) : ContourLayout(context), RefreshableChild {
  private val textView: TextView = UiHelper.createLargeTextView(context).apply {
    text = context.getString(R.string.notes_load_page_title_from_api)
    paint.isFakeBoldText = true
    setTextColor(context.getColor(R.color.text_primary_color))
  }
  private val contentLayout = SortedItemsLayout(this, context)

  override fun refresh() {
    // Clearing first keeps a repeated refresh from adding new items on top of the ones already
    // there.
    contentLayout.removeAllViews()
    contentLayout.layoutQuaternaryItems()
  }

  init {
    val cardView = UiHelper.createCardView(2131099865, 2131165393, context)
    contourHeightWrapContent()
    textView.layoutBy(x = matchParentX(), y = topTo { parent.top() })
    cardView.addView(contentLayout, ViewGroup.LayoutParams(
      ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    // The card is anchored to the title's bottom, so a taller title pushes the card down.
    cardView.layoutBy(x = matchParentX(), y = topTo { textView.bottom() })
  }

}
