/*
 * Anchors a view's top just below the status bar, at the parent's top plus the status-bar inset,
 * returned as a Contour YInt.
 */
package com.lorrovik.solnoro.ui.time.view

import androidx.core.graphics.Insets as SystemInsets
import com.squareup.contour.LayoutContainer
import com.squareup.contour.YInt
import kotlin.Function1

class StatusBarTopOffset(
    private val statusBarInsets: SystemInsets
) : Function1<LayoutContainer, YInt> {
    override fun invoke(topTo: LayoutContainer): YInt {
        return YInt(computeTopOffset(topTo))
    }

    fun computeTopOffset(topTo: LayoutContainer): Int {
        // Example: a parent top of 0 and a top inset of 72 give 72.
        val parentY = topTo.parent.top().value
        return parentY + statusBarInsets.top
    }
}
