/*
 * Resumes a saved book draft or prepares a fresh entry, showing any thrown failure as a toast
 * instead of letting it propagate.
 */
package com.lorrovik.solnoro.mvp.presenter.book

import com.lorrovik.common.utils.extensions.errorMessage
import com.lorrovik.solnoro.R

private suspend fun EditOrAddBookPresenter.InitDraftCoroutine() {
  runCatching {
    // 是否是草稿
    val isDraft = getViewModel().initDraft()
    if (!isDraft) {
      val isIntentStart = activity.intent.getBooleanExtra("initialDraftRequired", false)
      if (isIntentStart) {
        view?.showToast(activity.getString(R.string.no_book_draft_edit_state))
        activity.finish()
        // Returning here skips prepareBookEntry, because the activity is already closing.
        return
      }
      prepareBookEntry()
    } else {
      loadBookGroupsSuspend()
      saveBookEntry()
    }
  }.onFailure {
    view?.showToast(it.message.errorMessage())
  }
}
