/*
 * Shared stateless Contour callback that returns the parent's Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww()
 * value offset by LayoutDimens.topOffset.
 */
package com.lorrovik.solnoro.ui.data.activity.view.activity.notes_load

import com.squareup.contour.LayoutContainer
import com.squareup.contour.YInt
import kg.LayoutDimens

object TopConstraintLambda : (LayoutContainer) -> YInt {
    override fun invoke(p1: LayoutContainer) =
        YInt(p1.parent.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww() + LayoutDimens.topOffset)
}
