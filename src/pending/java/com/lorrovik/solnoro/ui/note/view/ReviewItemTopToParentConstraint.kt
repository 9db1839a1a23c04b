/*
 * Derives a Contour y value by passing the parent's top and startView alone to getBottomOfViews,
 * then adding Dimens.itemSpacing.
 */
package com.lorrovik.solnoro.ui.note.view

import com.lorrovik.solnoro.helper.ext.getBottomOfViews
import com.squareup.contour.LayoutContainer
import com.squareup.contour.YInt
import app.theme4.Dimens
import kotlin.jvm.internal.Lambda

class ReviewItemTopToParentConstraint(private val view: ReviewItemView) : Lambda<YInt>(1), (LayoutContainer) -> YInt {
    override fun invoke(ancestor: LayoutContainer): YInt {
        return YInt(topTo(ancestor))
    }

    /**
     * Only startView is measured, unlike the variants that also include middleView or endView; a
     * result of 90 with spacing 12 gives 102.
     */
    private fun topTo(parent: LayoutContainer): Int {
        return view.getBottomOfViews(
            parent.parent.top().value,
            view.startView
        ) + Dimens.itemSpacing
    }
}
