/*
 * Adds a suspending action to NoteViewPresenter that sends the view model's current note to flomo
 * through the repository, then shows a success toast or the returned message and records an
 * analytics event; exceptions become a view message.
 */
package com.lorrovik.solnoro.mvp.presenter.note

import analytics.AnalyticsTracker
import com.lorrovik.common.base.fragment.BaseFragment
import com.lorrovik.common.utils.AppUtils
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.note.fragment.NoteViewFragment

/**
 * (功能)调用flomo open api，转发笔记
 */
suspend fun NoteViewPresenter.sendToFlomo() {
  try {
    // With no current note it returns at once, so no request or event is sent.
    val note = fragmentViewModel.currentNote ?: return
    // 调用flomo open api
    val result = this.noteRepository.sendToFlomo(note)
    // flomo open api返回请求结果
    if (result.isRecordSuccess) {
      this.noteView?.let {
        val fragment = it as NoteViewFragment
        fragment.showToast(fragment.getString(R.string.text_transmit_success))
      }
    } else {
      this.noteView?.let { (it as BaseFragment).showMessage(result.message) }
    }
    // Tracked after success or failure, but skipped if the call throws.
    AnalyticsTracker.trackEvent("Flomo")
  } catch (e: Exception) {
    val errorMessage = AppUtils.getErrorMessage(e)
    errorMessage?.apply {
      this@sendToFlomo.noteView?.showMessage(errorMessage)
    }
  }
}
