/*
 * Suspend block run in a coroutine scope that shows the given message as a toast and then clears
 * the state's events; a null message does nothing.
 */
package com.lorrovik.solnoro.ui.chapter.activity

import com.lorrovik.solnoro.ui.compose.model.DialogMessage
import kotlinx.coroutines.CoroutineScope

class ToastMessageCoroutine(
  private val toastMessage: DialogMessage?,
  private val activity: ChapterManagerActivity
) : suspend CoroutineScope.() -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    toastMessage?.let {
      activity.showToast(it.message)
      activity.viewModel.chapterState.events = null
    }
  }
}
