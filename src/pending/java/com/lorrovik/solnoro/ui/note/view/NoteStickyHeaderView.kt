package com.lorrovik.solnoro.ui.note.view

import android.content.Context
import android.support.v4.media.session.dp
import com.lorrovik.App
import com.lorrovik.solnoro.R
import com.squareup.contour.ContourLayout
import app.ui.support.UiHelper

/**
 * Section header whose height wraps one padded line of text.
 */
class NoteStickyHeaderView(context: Context) : ContourLayout(context) {
    val headerText = UiHelper.createTextView(context).apply {
        textSize = 18f
        setTextColor(context.getColor(R.color.black_deep))
        typeface = App.typeface
        val padding = R.dimen.gray_bg_padding_note_sticky.dp
        setPadding(padding, padding, padding, padding)
    }

    init {
        contourHeightWrapContent()
        // The color is set on the layout, not the text, so it fills the full width behind the
        // padding.
        setBackgroundColor(context.getColor(2131100840))
        setupView()
    }

    private fun setupView() {
        // The text spans the parent's full width, so its padding alone sets the inset.
        headerText.layoutBy(
            x = leftTo { parent.left() }.widthOf { parent.width() },
            y = topTo { parent.top() }
        )
    }
}
