/*
 * Dialog callback that recolours the dialog's neutral action button with the app's primary colour.
 */
package com.lorrovik.solnoro.ui.backup.activity

import androidx.core.content.ContextCompat.getColor
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.lorrovik.solnoro.R

class NeutralButtonAction(
  private val activity: WebDavServerManagerActivity
) : (@ParameterName("it") MaterialDialog) -> Unit {
  override fun invoke(it: MaterialDialog) {
    val btn = it.getActionButton(WhichButton.NEUTRAL)
    // The colour is resolved against the held activity, not the dialog.
    btn.updateTextColor(getColor(activity, R.color.colorPrimary))
  }
}
