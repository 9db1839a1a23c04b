// cascade (me.saket.cascade) CascadePopup: first-commit file of the library, kept in stubs/ beside the small stand-in CascadePopupMenu.kt.
package me.saket.cascade

import android.content.Context
import android.graphics.Rect
import android.view.View
import android.widget.PopupWindow
import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes

/**
 * Popup window whose background, padding and outline clipping come from the style given by
 * defStyleRes.
 */
internal class CascadePopup(
  elevation: Float,
  @StyleRes defStyleRes: Int,
  context: Context
) : PopupWindow(context, null, 0, defStyleRes) {
  private val style: PopupStyle
  private val _backgroundPadding: Rect

  init {
    val appearance = intArrayOf(android.R.attr.popupBackground, android.R.attr.listChoiceBackgroundIndicator)
    // Values come from the theme's popupMenuStyle, with defStyleRes taking precedence.
    val typedArray = context.obtainStyledAttributes(null, appearance, android.R.attr.popupMenuStyle, defStyleRes)

    val popupBackgroundIndex = appearance.indexOf(android.R.attr.popupBackground)
    // Both attributes are required, so a style without either one fails at construction with
    // IllegalArgumentException.
    val backgroundDrawable = if (typedArray.hasValue(popupBackgroundIndex)) {
      PopupBackground(drawable = typedArray.getDrawable(popupBackgroundIndex)!!)
    } else {
      throw IllegalArgumentException("Attribute not defined in set.")
    }

    val selectorIndex = appearance.indexOf(android.R.attr.listChoiceBackgroundIndicator)
    val selectorResource = if (typedArray.hasValue(selectorIndex)) {
      typedArray.getResourceId(selectorIndex, 0)
    } else {
      throw IllegalArgumentException("Attribute not defined in set.")
    }

    style = PopupStyle(background = backgroundDrawable, resourceId = selectorResource)
    // Recycled only after both values have been read; the array must not be used after this.
    typedArray.recycle()
    _backgroundPadding = Rect()

    isFocusable = true
    isOutsideTouchable = true
    inputMethodMode = INPUT_METHOD_NOT_NEEDED
    // The window itself has no background because the content view draws it, so clipping follows
    // that outline.
    setBackgroundDrawable(null)
    overlapAnchor = true
    this.elevation = elevation

    // Create the content view.
    val contentView = HeightAnimatableViewFlipper(context)
    contentView.background = backgroundDrawable
    // Clips menu children to the background's outline so they stay inside its shape.
    contentView.clipToOutline = true
    this.contentView = contentView
  }

  override fun getContentView() = super.getContentView() as HeightAnimatableViewFlipper

  override fun showAsDropDown(anchor: View, xoff: Int, yoff: Int, gravity: Int) {
    // Widen the window by the horizontal padding so the content keeps its width.
    width += _backgroundPadding.left + _backgroundPadding.right
    // Padding goes on the content view's parent, which only exists once the popup is shown.
    super.showAsDropDown(anchor, xoff, yoff, gravity)
    (contentView.parent as? View)?.setPaddingRelative(
        _backgroundPadding.left,
        _backgroundPadding.top,
        _backgroundPadding.right,
        _backgroundPadding.bottom
    )
  }

  override fun showAtLocation(parent: View, gravity: Int, x: Int, y: Int) {
    width += _backgroundPadding.left + _backgroundPadding.right
    super.showAtLocation(parent, gravity, x, y)
    (contentView.parent as? View)?.setPaddingRelative(
        _backgroundPadding.left,
        _backgroundPadding.top,
        _backgroundPadding.right,
        _backgroundPadding.bottom
    )
  }

  class PopupStyle(
    background: PopupBackground,
    @DrawableRes val resourceId: Int
  )

  companion object {
    const val ZERO = 0
  }
}
