/*
 * Supplies a Contour y constraint that pins a view's top to the parent's top edge, with no offset.
 */
package com.lorrovik.solnoro.ui.note.view

import com.squareup.contour.LayoutContainer
import com.squareup.contour.YInt
import kotlin.jvm.internal.Lambda

object ReviewItemTopToPlainConstraint : Lambda<YInt>(1), (LayoutContainer) -> YInt {
    override fun invoke(ancestor: LayoutContainer): YInt {
        return ancestor.parent.top()
    }
}
