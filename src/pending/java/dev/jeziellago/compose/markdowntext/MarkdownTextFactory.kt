/*
 * Builds a new CustomTextView for each call with a Context, using settings captured once at
 * construction. Because the class is itself a (Context) -> CustomTextView function, it can be
 * passed wherever such a view factory is expected. Each call resolves the link color, then applies
 * the id, font, accessibility mode, line limit and selection settings. Finally it installs link
 * handling and, only when truncation is requested, a layout-change listener.
 */
package dev.jeziellago.compose.markdowntext

import android.content.Context
import android.text.method.LinkMovementMethod
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import font.FontLoader
import app.book.edit.ColorSchemeSpec

/**
 * Creates the [CustomTextView] that displays markdown text, applying the view id, font,
 * accessibility mode, line limit, link color and selection settings.
 */
class MarkdownTextFactory(
  linkColor: Long,
  style: ColorSchemeSpec,
  defaultColor: Long,
  viewId: Int?,
  fontResource: Int?,
  importForAccessibility: Int,
  maxLines: Int,
  isTextSelectable: Boolean,
  truncateOnTextOverflow: Boolean,
  autoSizeConfig: Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
) : (Context) -> CustomTextView {
  private val linkColor = linkColor
  private val style = style
  private val defaultColor = defaultColor
  private val viewId = viewId
  private val fontResource = fontResource
  private val importForAccessibility = importForAccessibility
  private val maxLines = maxLines
  private val isTextSelectable = isTextSelectable
  private val truncateOnTextOverflow = truncateOnTextOverflow
  /**
   * Example: if linkColor equals Color.Unspecified and style.textColor() is set, the style's color
   * becomes the link color.
   */
  override fun invoke(factoryContext: Context): CustomTextView {
    // Link color falls back to the style's color, then to the default color
    val defaultColorToUse =
      linkColor
        .takeIf { it != Color.Unspecified.value.toLong() } ?: style
        .textColor()
        .takeIf { it != Color.Unspecified.value.toLong() } ?: defaultColor
    val textView = CustomTextView(factoryContext)
    // A null viewId or fontResource leaves the view's own id or typeface unchanged.
    viewId?.let { textView.id = it }
    fontResource?.let { textView.typeface = FontLoader.load(textView.context, it) }
    textView.importantForAccessibility = importForAccessibility
    textView.maxLines = maxLines
    // Colors are held as the Long form of a Compose Color's packed value, so they go back through
    // toULong and Color before toArgb gives the int that TextView expects.
    textView.setLinkTextColor(Color(defaultColorToUse.toULong()).toArgb())
    textView.setTextIsSelectable(isTextSelectable)

    // This must follow setTextIsSelectable, which can replace the movement method;
    // LinkMovementMethod keeps link spans clickable.
    textView.movementMethod = LinkMovementMethod.getInstance()
    if (truncateOnTextOverflow) {
      textView.addOnLayoutChangeListener(
        com.google.android.material.bottomnavigation.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(1, textView)
      )
    }
    return textView
  }
}
