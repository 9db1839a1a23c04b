/*
 * Saves the given draft through the view model without checking whether anything changed.
 */
package com.lorrovik.solnoro.ui.note.fragment

import com.lorrovik.solnoro.helper.content.edit.ReviewEditSessionDraft

/** 保存编辑草稿。 */
  suspend fun ReviewEditActivity.reviewEditSaveDraft(draft: ReviewEditSessionDraft) {
    viewModel.saveDraft(draft)
  }
