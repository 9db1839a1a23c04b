/*
 * Carries out the chosen option of a MaterialDialog about a restored edit session draft, and can
 * be passed anywhere a dialog callback is expected. Index 0 applies and saves the draft; any other
 * index discards the edit content.
 */
package com.lorrovik.solnoro.ui.note.fragment

import androidx.lifecycle.lifecycleScope
import com.afollestad.materialdialogs.MaterialDialog
import com.lorrovik.solnoro.helper.content.edit.RelevantEditSessionDraft
import kotlinx.coroutines.launch

class RelevantEditDialogAction(
  private val activity: RelevantEditActivity,
  private val draft: RelevantEditSessionDraft,
  private val index: Int
) : Function1<MaterialDialog, Unit> {
  override fun invoke(dialog: MaterialDialog) {
    // Index 0 applies the draft to the editor
    if (index == 0) {
      activity.viewModel.applyDraftToEdit(draft)
      // Runs after applyDraftToEdit, so the bookId and content read here are those present once
      // the draft is applied.
      activity.loadEditContent(activity.viewModel.bookId, activity.viewModel.editCategoryContent)
      activity.lifecycleScope.launch { activity.viewModel.saveEditContent() }
    } else {
      activity.lifecycleScope.launch {
        // The restored draft is cleared only when the discard succeeds; on failure it remains.
        activity.viewModel.discardEditContent().onSuccess {
          activity.viewModel.clearRestoredSessionDraft()
        }
      }
    }
  }
}
