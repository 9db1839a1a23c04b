/*
 * Acts as an Int callback that passes the dialog and selection callback to updateSelection on each
 * call and ignores the received integer.
 */
package com.afollestad.materialdialogs.color

import com.afollestad.materialdialogs.MaterialDialog
import colorselection.updateSelection

class CustomPageSelectionCallback(
  private val dialog: MaterialDialog,
  private val initialSelection: Int?,
  private val selection: (Int, Int?) -> Unit
) : (Int) -> Unit {
  override fun invoke(p1: Int) {
    // Submission is allowed only when an initial selection was given.
    updateSelection(dialog, allowSubmit = initialSelection != null, selection = selection)
  }
}
