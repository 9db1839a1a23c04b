/*
 * Lays out one reading-history card row: seven TextViews and a MaterialCardView are created in
 * field initializers, then each is passed in init to a layout call with a horizontal and a
 * vertical lambda. Several lambdas read another child's edge, not the parent's. Vertically,
 * timeView hangs off bgView's top and countView off timeView's bottom. In a second chain, noteView
 * hangs off durationView's bottom and tagView off noteView's bottom. Moving an upstream view
 * therefore shifts every view below it in its chain.
 */
package com.lorrovik.solnoro.ui.time.view.item

import android.content.Context
import android.widget.TextView
import com.google.android.material.card.MaterialCardView
import com.lorrovik.solnoro.R
import com.squareup.contour.ContourLayout
import com.squareup.contour.SizeMode
import util.ResUtils
import widgets.Views

class ReadingTimeRecordHistoryItemView(context: Context) : ContourLayout(context) {

    val titleView: TextView = Views.plain(context).apply {
        // The title and time views share the default content margin on all four sides; the other
        // text views keep whatever padding their Views factory gives them.
        val padding = ResUtils.dimen(R.dimen.default_content_margin)
        setPadding(padding, padding, padding, padding)
        setTextColor(context.getColor(R.color.xm_text_color))
    }
    val timeView: TextView = Views.bold(context).apply {
        val padding = ResUtils.dimen(R.dimen.default_content_margin)
        setPadding(padding, padding, padding, padding)
        setTextColor(context.getColor(R.color.xm_text_color))
    }
    val durationView: TextView = Views.bold(context).apply {
        // Duration and page both use 18 sp with fake bold, which makes them the largest texts in
        // the row.
        textSize = 18f
        paint.isFakeBoldText = true
        setTextColor(context.getColor(R.color.xm_text_color))
    }
    val countView: TextView = Views.plain(context).apply {
        paint.isFakeBoldText = true
        setTextColor(context.getColor(R.color.xm_text_color))
    }
    val pageView: TextView = Views.bold(context).apply {
        textSize = 18f
        paint.isFakeBoldText = true
        setTextColor(context.getColor(R.color.xm_text_color))
    }
    val noteView: TextView = Views.plain(context).apply {
        paint.isFakeBoldText = true
        setTextColor(context.getColor(R.color.xm_text_color))
    }
    val tagView: TextView = Views.caption(context).apply {
        setTextColor(context.getColor(R.color.xm_text_color_hint))
    }
    /**
     * The card takes its fill colour and corner radius from resources, not from the constants used
     * for the text views.
     */
    val bgView: MaterialCardView = Views.card(R.color.card_background, R.dimen.card_corner_radius, context)

    init {
        Wwwwwwwwwwwwwwwwwwwwwwwwwwww()
        ContourLayout.Wwwwwwwwwwwwwwwwwwwwwwww(
            this, titleView,
            ContourLayout.Wwwwwwwwwwwwwwwwwwwwww { parent.left() + 18.xdp },
            ContourLayout.Wwwwwwwwwwwwwwww { parent.top() }
        )
        // The top is bgView.top() plus 27 ydp, so resizing or moving the card also moves this text
        // and, through it, countView.
        ContourLayout.Wwwwwwwwwwwwwwwwwwwwwwww(
            this, timeView,
            ContourLayout.Wwwwwwwwwwwwwwwwwwwwww { parent.left() + 25.xdp },
            ContourLayout.Wwwwwwwwwwwwwwww { bgView.top() + 27.ydp }
        )
        // The card's axes are built as locals so size modes can be attached before the layout
        // call. The width lambda returns its argument unchanged, and the height is fixed at 22
        // ydp.
        val bgX = ContourLayout.Wwwwwwwwwwwwwwwwwwwwww { parent.right() - 16.xdp }
        bgX.widthOf(SizeMode.Exact) { it }
        // Unlike its siblings, which read the parent's top or another view's bottom, the card's
        // vertical lambda reads parent.bottom().
        val bgY = ContourLayout.Wwwwwwwwwwwwwwww { parent.bottom() }
        bgY.heightOf(SizeMode.Exact) { 22.ydp }
        ContourLayout.Wwwwwwwwwwwwwwwwwwwwwwww(this, bgView, bgX, bgY)
        ContourLayout.Wwwwwwwwwwwwwwwwwwwwwwww(
            this, durationView,
            ContourLayout.Wwwwwwwwwwwwwwwwwwwwww { parent.left() + 25.xdp },
            ContourLayout.Wwwwwwwwwwwwwwww { parent.top() }
        )

        // The top is timeView.bottom() plus 21 ydp, at the end of the chain that starts at bgView.
        ContourLayout.Wwwwwwwwwwwwwwwwwwwwwwww(
            this, countView,
            ContourLayout.Wwwwwwwwwwwwwwwwwwwwww { parent.right() - 25.xdp },
            ContourLayout.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww { timeView.bottom() + 21.ydp }
        )
        ContourLayout.Wwwwwwwwwwwwwwwwwwwwwwww(
            this, pageView,
            ContourLayout.Wwwwwwwwwwwwwwwwwwwwww { parent.right() - 25.xdp },
            ContourLayout.Wwwwwwwwwwwwwwww { parent.top() }
        )
        // The horizontal inset is 29 xdp, not the 25 used by duration and time, so the note sits 4
        // xdp further right.
        ContourLayout.Wwwwwwwwwwwwwwwwwwwwwwww(
            this, noteView,
            ContourLayout.Wwwwwwwwwwwwwwwwwwwwww { parent.left() + 29.xdp },
            ContourLayout.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww { durationView.bottom() + 13.ydp }
        )
        // The horizontal lambda uses parent.right() with no inset, and the top is
        // noteView.bottom() plus 13 ydp, which extends the chain from durationView.
        ContourLayout.Wwwwwwwwwwwwwwwwwwwwwwww(
            this, tagView,
            ContourLayout.Wwwwwwwwwwwwwwwwww { parent.right() },
            ContourLayout.Wwwwwwwwwwwwwwww { noteView.bottom() + 13.ydp }
        )
    }

}
