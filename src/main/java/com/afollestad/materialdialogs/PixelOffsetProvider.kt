/*
 * Supplies the dialog's default padding in pixels as a no-argument Int function.
 */
package com.afollestad.materialdialogs

class PixelOffsetProvider(private val dialog: MaterialDialog) : () -> Int {
  override fun invoke(): Int {
    return dialog.context.resources.getDimensionPixelOffset(R.dimen.md_default_padding)
  }
}
