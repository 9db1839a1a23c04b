/*
 * Singleton y constraint that places a top edge Dimens.itemSpacing below the parent's top.
 */
package com.lorrovik.solnoro.ui.note.view

import com.squareup.contour.LayoutContainer
import com.squareup.contour.YInt
import app.theme4.Dimens
import kotlin.jvm.internal.Lambda

object ReviewItemTopToMarginConstraint : Lambda<YInt>(1), (LayoutContainer) -> YInt {
    override fun invoke(ancestor: LayoutContainer): YInt {
        // .value unwraps YInt for integer addition; a top of 0 with spacing 16 gives 16.
        return YInt(ancestor.parent.top().value + Dimens.itemSpacing)
    }
}
