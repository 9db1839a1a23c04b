/*
 * Pins a view's top to the current top of itemView as computed by rows, so both views share one
 * vertical position.
 */
package com.lorrovik.solnoro.ui.data.activity.view.activity.notes_load

import android.view.View
import com.squareup.contour.LayoutContainer
import com.squareup.contour.YInt

class ItemTopToLambda(private val rows: FileLayout.Rows, private val itemView: View) :
        Function1<LayoutContainer, YInt> {
    override fun invoke(topTo: LayoutContainer): YInt {
        return YInt(rows.topOf(itemView))
    }
}
