/*
 * Lets the base class fill the padding rect, but always returns true so callers treat the padding
 * as present.
 */
package me.saket.cascade.internal

import android.graphics.Rect
import android.graphics.drawable.Drawable

internal class PaddedDrawableWrapper(drawable: Drawable) : DrawableWrapperBase(drawable) {
  override fun getPadding(padding: Rect): Boolean {
    super.getPadding(padding)
    return true
  }
}
