/*
 * Returns the bottom of bgView plus Dimens.bgSpacing as a Contour y value, without reading the
 * container's own position.
 */
package com.lorrovik.solnoro.ui.note.view

import com.squareup.contour.LayoutContainer
import com.squareup.contour.YInt
import app.theme4.Dimens
import kotlin.jvm.internal.Lambda

class ReviewItemTopToBgOffsetConstraint(private val view: ReviewItemView) : Lambda<YInt>(1), (LayoutContainer) -> YInt {
    override fun invoke(ancestor: LayoutContainer): YInt {
        return YInt(topTo(ancestor))
    }

    private fun topTo(parent: LayoutContainer): Int {
        // With bgView's bottom at 300 and bgSpacing at 8, the top lands at 308.
        return view.bottomOf(view.bgView) + Dimens.bgSpacing
    }
}
