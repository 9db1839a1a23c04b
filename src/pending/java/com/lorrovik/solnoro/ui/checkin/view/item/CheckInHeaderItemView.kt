/*
 * A list header row with a bold title at the top left and a count label just to its right, on the
 * same text baseline as the title. The adapter sets both texts.
 */
package com.lorrovik.solnoro.ui.checkin.view.item

import android.content.Context
import android.support.v4.media.session.AppUtils
import android.widget.TextView
import com.lorrovik.solnoro.R
import com.squareup.contour.ContourLayout
import app.ui.support.UiHelper

class CheckInHeaderItemView(context: Context) : ContourLayout(context) {
  val titleView: TextView = UiHelper.createLargeTextView(context).apply {
    setPadding(
      0,
      AppUtils.getDimensionPixelSize(R.dimen.size_2),
      0,
      AppUtils.getDimensionPixelSize(R.dimen.size_2)
    )
    setTextColor(context.getColor(R.color.theme_color_text_primary))
    paint.isFakeBoldText = true
    textSize = 18f
  }

  val countView: TextView = UiHelper.createMediumTextView(context).apply {
    setTextColor(context.getColor(R.color.theme_color_text_minor))
  }

  init {
    // The height wraps the laid-out children instead of filling the parent.
    contourHeightWrapContent()
    setBackgroundColor(context.getColor(R.color.theme_color_theme_background_primary))
    titleView.layoutBy(
      x = leftTo { parent.left() },
      y = topTo { parent.top() }
    )

    // Aligning the baselines keeps the smaller count text level with the larger title text.
    countView.layoutBy(
      x = leftTo { titleView.right() },
      y = baselineTo { titleView.baseline() }
    )

  }

}
