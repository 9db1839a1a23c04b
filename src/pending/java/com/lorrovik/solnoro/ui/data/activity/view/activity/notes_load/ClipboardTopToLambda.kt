/*
 * Gives a Contour top constraint one vertical margin below the top of the ClipboardLayout's
 * headerView; the container argument passed in is ignored.
 */
package com.lorrovik.solnoro.ui.data.activity.view.activity.notes_load

import com.squareup.contour.LayoutContainer
import com.squareup.contour.YInt
import app.theme4.Dimens

class ClipboardTopToLambda(private val layout: ClipboardLayout) : Function1<LayoutContainer, YInt> {
    override fun invoke(topTo: LayoutContainer): YInt {
        return YInt(
                with(layout) {
                    topOf(headerView) + Dimens.VERTICAL_MARGIN
                }
        )
    }
}
