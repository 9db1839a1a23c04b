/*
 * Starts from the anchor parent's bottom plus SHADOW_MAX_OFFSET and passes it with iconView,
 * subView and labelView to getBottomOfViews, whose result becomes the y position.
 */
package com.lorrovik.solnoro.ui.note.view

import com.lorrovik.solnoro.helper.ext.getBottomOfViews
import com.squareup.contour.LayoutContainer
import com.squareup.contour.YInt
import dimens.ShadowHelper

class TopToViewsLambda(val view: RelevantBookItemView) :
    (LayoutContainer) -> YInt {
    override fun invoke(anchor: LayoutContainer): YInt {
        val topTo = anchor.parent.bottom().value + ShadowHelper.SHADOW_MAX_OFFSET
        return YInt(getBottomOfViews(view, topTo, view.iconView, view.subView, view.labelView))
    }
}
