/*
 * Shows a bold, single-line, 18sp title on the window background colour. The title is pinned to
 * the top of the layout and spans its full width. setTitle only replaces the text.
 */
package com.lorrovik.solnoro.ui.note.view

import android.content.Context
import android.support.v4.media.session.AppUtils
import android.text.TextUtils
import com.lorrovik.solnoro.R
import com.squareup.contour.ContourLayout
import views.createLargeTextView

class RelevantStickyHeaderView(context: Context) : ContourLayout(context) {

    private val titleView = createLargeTextView(context).apply {
        textSize = 18f
        setTextColor(context.getColor(R.color.primary_text))
        // Bold comes from the paint's fake-bold flag rather than from a bold typeface. Long titles
        // are cut with an ellipsis at the end, because the view holds a single line.
        paint.isFakeBoldText = true
        isSingleLine = true
        ellipsize = TextUtils.TruncateAt.END
        setPadding(
            AppUtils.getDimensionPixelSize(2131166161),
            AppUtils.getDimensionPixelSize(2131165393),
            AppUtils.getDimensionPixelSize(2131166161),
            AppUtils.getDimensionPixelSize(2131165393)
        )
    }

    init {
        Wwwwwwwwwwwwwwwwwwwwwwwwwwwww()
        layoutHierarchy()
        setBackgroundColor(context.getColor(R.color.bg_window))
    }

    private fun layoutHierarchy() {
        titleView.layoutBy(matchParentX(0, 0), topTo { parent.top() })
    }

    fun setTitle(title: String) {
        titleView.text = title
    }

}
