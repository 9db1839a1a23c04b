/*
 * Places a view below the layout's anchor view, offset by the shared item margin from Dimens,
 * recomputed on each call.
 */
package com.lorrovik.solnoro.ui.data.activity.view.activity.notes_load

import com.squareup.contour.LayoutContainer
import com.squareup.contour.YInt
import app.theme4.Dimens

class QuickLayoutTopConstraint(
    private val layout: QuickLayout
) : (LayoutContainer) -> YInt {
    override fun invoke(topTo: LayoutContainer) =
        layout.bottomOf(layout.anchorView) + Dimens.itemMargin
}
