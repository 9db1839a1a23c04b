/*
 * Shows a bold title above a transparent card that holds a SortedItemsLayout, and clears and
 * rebuilds that list when refresh is called. The layout's height wraps its children, and the card
 * sits directly under the title.
 */
package com.lorrovik.solnoro.ui.data.activity.view.activity.notes_load

import android.content.Context
import android.view.ViewGroup
import com.lorrovik.solnoro.R
import com.squareup.contour.ContourLayout
import app.brarovex.RefreshableChild
import app.brarovex.SortedItemsLayout
import app.ui.support.UiHelper

class QuickLayout(context: Context, private val layoutPool: ViewGroup) : ContourLayout(context), RefreshableChild {

    val titleView = UiHelper.createLargeTextView(context).apply {
        text = context.getString(R.string.combine_notes_for_quick_read)
        paint.isFakeBoldText = true
        setTextColor(context.getColor(R.color.text_prime_color))
    }

    val contentView: SortedItemsLayout

    init {
        val card = UiHelper.createCardView(backgroundColor = R.color.transparent, radius = R.dimen.common_card_radius, context)
        // This must be assigned in init because the property has no initializer, and it is built
        // before the card adds it. The layout passes itself as the first argument.
        contentView = SortedItemsLayout(this, context)
        contourHeightWrapContent()
        titleView.layoutBy(
            x = matchParentX(), y = topTo { parent.top() })
        card.addView(contentView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        // The card's top is tied to the title's bottom, so a taller title pushes the card down.
        card.layoutBy(
            x = matchParentX(), y = topTo { titleView.bottom() },
        )
    }

    /**
     * Drops every item, then runs layoutPrimaryItems again on the now-empty list.
     */
    override fun refresh() {
        contentView.removeAllViews()
        contentView.layoutPrimaryItems()
    }

}
