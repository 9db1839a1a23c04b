/*
 * Contour Y callback that gives the layout's anchorView top shifted by LayoutDimens.topOffset and
 * ignores the container it is given.
 */
package com.lorrovik.solnoro.ui.data.activity.view.activity.notes_load

import com.squareup.contour.LayoutContainer
import com.squareup.contour.YInt
import kg.LayoutDimens

class ApiLayoutTopLambda(private val layout: ApiLayout): (LayoutContainer) -> YInt {
    override fun invoke(topTo: LayoutContainer):YInt =
        YInt(layout.topOf(layout.anchorView) + LayoutDimens.topOffset)
}
