/*
 * Returns the anchor parent's right edge moved left by ShadowHelper.SHADOW_MAX_OFFSET as a Contour
 * x position.
 */
package com.lorrovik.solnoro.ui.note.view

import com.squareup.contour.LayoutContainer
import com.squareup.contour.XInt
import dimens.ShadowHelper

object RightToOffsetLambda : (LayoutContainer) -> XInt {
    override fun invoke(anchor: LayoutContainer): XInt {
        return XInt(anchor.parent.right().value - ShadowHelper.SHADOW_MAX_OFFSET)
    }
}
