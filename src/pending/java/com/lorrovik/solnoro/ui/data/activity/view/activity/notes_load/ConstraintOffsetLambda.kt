/*
 * Stateless Contour callback: the parent's Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww() value plus
 * LayoutDimens.topOffset, held in one shared object instance.
 */
package com.lorrovik.solnoro.ui.data.activity.view.activity.notes_load

import com.squareup.contour.LayoutContainer
import com.squareup.contour.YInt
import kg.LayoutDimens

object ConstraintOffsetLambda : (LayoutContainer) -> YInt {
    override fun invoke(p1: LayoutContainer) =
        YInt(p1.parent.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww() + LayoutDimens.topOffset)
}
