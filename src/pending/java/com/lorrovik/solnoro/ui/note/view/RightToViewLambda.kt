/*
 * Places at the given item view's contentView right edge minus SHADOW_MAX_OFFSET; the anchor
 * argument is not used.
 */
package com.lorrovik.solnoro.ui.note.view

import com.squareup.contour.LayoutContainer
import com.squareup.contour.XInt
import dimens.ShadowHelper

class RightToViewLambda(val view: RelevantBookItemView) : (LayoutContainer) -> XInt {
    override fun invoke(anchor: LayoutContainer): XInt {
        return XInt((view).rightOf((view).contentView) - ShadowHelper.SHADOW_MAX_OFFSET)
    }
}
