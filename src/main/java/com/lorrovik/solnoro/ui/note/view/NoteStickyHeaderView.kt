/*
 * Shows one chapter title as a header row: 18sp text in the app typeface, padded evenly, on a
 * solid background, with the row height wrapping the text.
 */
package com.lorrovik.solnoro.ui.note.view

import android.content.Context
import android.widget.TextView
import com.lorrovik.App
import com.lorrovik.solnoro.R
import com.squareup.contour.ContourLayout

class NoteStickyHeaderView(context: Context) : ContourLayout(context) {
    val headerText = TextView(context).apply {
        textSize = 18f
        setTextColor(context.getColor(R.color.black_deep))
        typeface = App.getTypeface()
        val padding = resources.getDimensionPixelSize(R.dimen.gray_bg_padding_note_sticky)
        setPadding(padding, padding, padding, padding)
    }

    init {
        contourHeightWrapContent()
        setBackgroundColor(context.getColor(2131100840))
        setupView()
    }

    /** The chapter title text, as the note list's adapter reads it. */
    fun getTvChapterHead(): TextView = headerText

    private fun setupView() {
        headerText.layoutBy(
            x = leftTo { parent.left() }.widthOf { parent.width() },
            y = topTo { parent.top() }
        )
    }
}
