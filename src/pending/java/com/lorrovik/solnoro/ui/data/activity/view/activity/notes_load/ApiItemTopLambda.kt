/*
 * Contour Y callback that gives the current top of itemView inside the button panel and ignores
 * its LayoutContainer argument.
 */
package com.lorrovik.solnoro.ui.data.activity.view.activity.notes_load

import android.view.View
import com.squareup.contour.LayoutContainer
import com.squareup.contour.YInt

class ApiItemTopLambda(private val layout: ClipboardLayout.ButtonPanel, private val itemView: View): (LayoutContainer) -> YInt{
    override fun invoke(p1: LayoutContainer) =
        YInt(layout.topOf(itemView))
}
