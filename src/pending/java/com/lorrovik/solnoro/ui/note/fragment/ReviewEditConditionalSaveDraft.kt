/*
 * Saves the given draft only when the view model reports it has changed.
 */
package com.lorrovik.solnoro.ui.note.fragment

import com.lorrovik.solnoro.helper.content.edit.ReviewEditSessionDraft

  suspend fun ReviewEditActivity.reviewEditConditionalSaveDraft(draft: ReviewEditSessionDraft) {
    if (viewModel.hasDraftChanged()) {
      viewModel.saveDraft(draft)
    }
  }
