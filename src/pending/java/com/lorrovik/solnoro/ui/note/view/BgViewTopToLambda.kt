/*
 * Computes a vertical position from the given item view's child measurements, ignoring the anchor
 * argument.
 */
package com.lorrovik.solnoro.ui.note.view

import com.squareup.contour.LayoutContainer
import com.squareup.contour.YInt
import dimens.ShadowHelper
import kotlin.math.max

class BgViewTopToLambda(val view: RelevantBookItemView) : (LayoutContainer) -> YInt {

    /**
     * Example: bgView bottom 100, widths 80 and 40 give 100 + spacing + 40 - 20.
     */
    override fun invoke(anchor: LayoutContainer): YInt {
        // bgView 底部 + 间距 + 两者较大宽度的一半 - coverView 宽度的一半
        return YInt(view.bottomOf(view.bgView) + ShadowHelper.CONTENT_SPACING +
        max(view.widthOf(view.contentView), view.widthOf(view.coverView)) / 2 -
        view.widthOf(view.coverView) / 2)
    }
}
