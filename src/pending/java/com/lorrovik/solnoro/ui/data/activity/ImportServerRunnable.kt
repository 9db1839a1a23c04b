/*
 * Runs one of three UI updates on a NoteImportServerActivity, chosen by action: 0 dismisses the
 * stored dialog, 1 shows a reconnection progress dialog and stores it, and any other value gives
 * capsuleView a rounded ripple background.
 */
package com.lorrovik.solnoro.ui.data.activity
import com.afollestad.materialdialogs.customview.customView

import android.widget.TextView
import androidx.compose.ui.input.pointer.SharedSnippets
import com.afollestad.materialdialogs.MaterialDialog
import com.lorrovik.common.utils.PathUtils
import com.lorrovik.solnoro.R
import dialogs.DatabaseProvider
import com.afollestad.materialdialogs.customview.getCustomView

class ImportServerRunnable(
  private val activity: NoteImportServerActivity,
  private val action: Int
) : Runnable {

  override fun run() {
    when (action) {
      0 -> activity.dialog.dismiss()
      1 -> {
        val title = activity.getString(R.string.hint_reconnection_in_progress)
        val materialDialog = MaterialDialog(activity.context)
        // attaches the progress layout as the dialog's custom view
        materialDialog.customView(R.layout.dialog_progress)
        val customView = materialDialog.getCustomView()
        val textView = customView.findViewById<TextView>(R.id.progress_message)
        textView.setText(title)
        // Storing the dialog lets a later run with action 0 dismiss it.
        activity.dialog = materialDialog
        DatabaseProvider.show(materialDialog) { activity.finish() }
      }
      else -> {
        // Half the height gives fully rounded ends, e.g. a 96 px tall view gets radius 48; before
        // layout the height is 0, so the corners stay square.
        val commonRadius = activity.binding.capsuleView.height / 2.0f
        val binding = activity.binding
        val rippleDrawable = PathUtils.createRippleDrawable(
          activity.context,
          activity.context.getColor(R.color.card_bg_color),
          commonRadius
        )
        binding.capsuleView.setBackground(rippleDrawable)
      }
    }
  }
}
