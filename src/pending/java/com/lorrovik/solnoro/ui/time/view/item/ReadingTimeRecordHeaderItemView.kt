/*
 * Lays out a list header row with a title and a hint-coloured content text, both created in field
 * initializers before init passes them to the layout calls. The title's lambdas return the
 * parent's left and top edges with no offset. The content's horizontal lambda is the parent's
 * right less 17 xdp, and its vertical solver reads titleView.baseline(), so its vertical position
 * follows the title's.
 */
package com.lorrovik.solnoro.ui.time.view.item

import android.content.Context
import android.widget.TextView
import com.lorrovik.solnoro.R
import com.squareup.contour.ContourLayout
import com.squareup.contour.utils.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
import layout.AxisSolver
import util.ResUtils
import widgets.Views

class ReadingTimeRecordHeaderItemView(context: Context) : ContourLayout(context) {

    val titleView: TextView = Views.title(context).apply {
        // Only the top and bottom get padding, both the list divider height, so the title text is
        // inset vertically but not horizontally.
        setPadding(0, ResUtils.dimen(R.dimen.list_divider_height), 0, ResUtils.dimen(R.dimen.list_divider_height))
        setTextColor(context.getColor(R.color.xm_text_color))
        paint.isFakeBoldText = true
        // The property setter takes scaled pixels, so 18f is 18 sp; fake bold is added on the
        // paint on top of the Views.title defaults.
        textSize = 18f
    }

    val contentView: TextView = Views.plain(context).apply {
        setTextColor(context.getColor(R.color.xm_text_color_hint))
    }

    init {
        Wwwwwwwwwwwwwwwwwwwwwwwwwwww()
        setBackgroundColor(context.getColor(R.color.xm_window_background))
        ContourLayout.Wwwwwwwwwwwwwwwwwwwwwwww(
            this, titleView,
            ContourLayout.Wwwwwwwwwwwwwwwwwwwwww { parent.left() },
            ContourLayout.Wwwwwwwwwwwwwwww { parent.top() }
        )
        // the content text sits on the title's baseline
        ContourLayout.Wwwwwwwwwwwwwwwwwwwwwwww(
            this, contentView,
            ContourLayout.Wwwwwwwwwwwwwwwwwwwwww { parent.right() - 17.xdp },
            AxisSolver(
                AxisSolver.Anchor.Baseline,
                Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 { titleView.baseline() }
            )
        )
    }

}
