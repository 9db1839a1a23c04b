/*
 * Contour Y callback that returns the button panel's spacing no matter which container is passed
 * in.
 */
package com.lorrovik.solnoro.ui.data.activity.view.activity.notes_load

import com.squareup.contour.LayoutContainer
import com.squareup.contour.YInt

class ClipboardHeightLambda(private val layout: ClipboardLayout.ButtonPanel): (LayoutContainer) -> YInt {
    override fun invoke(p1: LayoutContainer) = YInt(layout.spacing)
}
