/*
 * Supplies a Contour x constraint that pins a view to its parent's left edge, read on every
 * invocation.
 */
package com.lorrovik.solnoro.ui.note.view

import com.squareup.contour.LayoutContainer
import com.squareup.contour.XInt
import kotlin.jvm.internal.Lambda

object ReviewItemLeftToConstraint : Lambda<XInt>(1), (LayoutContainer) -> XInt {
    override fun invoke(ancestor: LayoutContainer): XInt {
        return ancestor.parent.left()
    }
}
