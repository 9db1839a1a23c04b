/*
 * Contour callback that stacks panel buttons by index. Index 0 takes the parent's
 * Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww() value, and each later button takes its predecessor's top.
 */
package com.lorrovik.solnoro.ui.data.activity.view.activity.notes_load

import com.squareup.contour.LayoutContainer
import com.squareup.contour.YInt

class IndexedTopLambda(
    private val index: Int,
    private val layout: ClipboardLayout.ButtonPanel
): (LayoutContainer) -> YInt {
    override fun invoke(topTo: LayoutContainer) = YInt(
        if (index == 0) {
            topTo.parent.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww()
        } else {
            // Spacing is added at every index except the last one. For example, with three
            // buttons, index 1 gets button 0's top plus spacing, and index 2 gets button 1's top
            // with no spacing.
            layout.topOf(layout.buttonViews[index - 1]) + if (index != layout.buttonViews.size - 1) {
                layout.spacing
            } else 0
        }
    )
}
