package com.lorrovik.solnoro.ui.note.view

import com.squareup.contour.LayoutContainer
import com.squareup.contour.YInt
import app.theme4.Dimens
import kotlin.jvm.internal.Lambda
import kotlin.math.max

class ReviewItemCenterTopConstraint(private val view: ReviewItemView) : Lambda<YInt>(1), (LayoutContainer) -> YInt {
    override fun invoke(ancestor: LayoutContainer): YInt {
        return YInt(topTo(ancestor))
    }

    // Centers secondView vertically in the row below bgView, whose height is the taller of the two views
    private fun topTo(parent: LayoutContainer): Int {
        val marginTop = view.bottomOf(view.bgView) + Dimens.bgSpacing
        val startHeight = view.getHeightOf(view.firstView)
        val endHeight = view.getHeightOf(view.secondView)
        val h = max(startHeight, endHeight)
        // Example: bgView bottom 100, bgSpacing 8, heights 40 and 20 gives 108 + 20 - 10 = 118.
        // Odd heights round down.
        return marginTop + h / 2 - view.getHeightOf(view.secondView) / 2
    }

}
