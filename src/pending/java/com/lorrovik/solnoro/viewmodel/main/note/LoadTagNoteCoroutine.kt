/*
 * Awaits the Rx tag load for an id and publishes the tag to the tag state, showing the error
 * message on failure.
 */
package com.lorrovik.solnoro.viewmodel.main.note

import com.lorrovik.common.utils.extensions.errorMessage
import kotlinx.coroutines.rx2.await

internal suspend fun NoteListViewModel.loadTagNote(tagId: Long) {
  try {
    val tag = noteRepo.loadTag(tagId).await()
    uiState.tagState.value = tag
  } catch (e: Exception) {
    message.show(e.message.errorMessage())
  }
}
