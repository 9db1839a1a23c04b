/*
 * Gives a fixed height constraint equal to rows.itemHeight, read on each call; the container
 * argument is unused.
 */
package com.lorrovik.solnoro.ui.data.activity.view.activity.notes_load

import com.squareup.contour.LayoutContainer
import com.squareup.contour.YInt

class HeightOfLambda(private val rows: FileLayout.Rows) : Function1<LayoutContainer, YInt> {
    override fun invoke(heightOf: LayoutContainer): YInt {
        return YInt(rows.itemHeight)
    }
}
