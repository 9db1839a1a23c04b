/*
 * Gives a Contour top constraint one vertical margin below the top of the FileLayout's headerView;
 * the value is read from layout on each call, not from the argument.
 */
package com.lorrovik.solnoro.ui.data.activity.view.activity.notes_load

import com.squareup.contour.LayoutContainer
import com.squareup.contour.YInt
import app.theme4.Dimens

class FileLayoutTopToLambda(private val layout: FileLayout) : Function1<LayoutContainer, YInt> {
    override fun invoke(topTo: LayoutContainer): YInt {
        return YInt(
                with(layout) {
                    topOf(headerView) + Dimens.VERTICAL_MARGIN
                }
        )
    }
}
