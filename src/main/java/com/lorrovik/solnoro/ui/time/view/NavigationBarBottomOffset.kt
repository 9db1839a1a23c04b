/*
 * Gives a Contour y-anchor at the parent's bottom edge, raised by the navigation-bar inset, so
 * views bottomed to it sit above that bar.
 */
package com.lorrovik.solnoro.ui.time.view

import androidx.core.graphics.Insets as SystemInsets
import com.squareup.contour.LayoutContainer
import com.squareup.contour.YInt
import kotlin.Function1

class NavigationBarBottomOffset(
    private val navigationBarInsets: SystemInsets
) : Function1<LayoutContainer, YInt> {
    override fun invoke(bottomTo: LayoutContainer): YInt {
        return YInt(computeBottomOffset(bottomTo))
    }

    fun computeBottomOffset(bottomTo: LayoutContainer): Int {
        // Example: a parent bottom of 2000 with a bottom inset of 120 yields 1880.
        val parentHeight = bottomTo.parent.bottom().value
        return parentHeight - navigationBarInsets.bottom
    }
}
