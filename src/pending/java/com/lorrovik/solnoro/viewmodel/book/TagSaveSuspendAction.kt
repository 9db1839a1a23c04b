/*
 * Queries the book's tag, runs a TagOrderTask over it as a one-item list, then shows a success
 * message, releases the tag lock, marks the step finished and posts a tag-changed event.
 */
package com.lorrovik.solnoro.viewmodel.book

import util.ResUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.data.repository.TagOrderTask
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.helper.HelperUtils
import io.reactivex.Completable
import kotlinx.coroutines.rx2.await
import java.util.concurrent.CancellationException

internal suspend fun GroupBooksViewModel.updateTagsInternal() {
    try {
        val id = bookId.toLong()
        val tag = tagRepository.queryTagCountByBookId(id).await()
        // A null query result makes !! throw, which the catch below reports as an error, so
        // nothing is saved.
        val tagList = listOf(tag!!)
        Completable.fromAction(TagOrderTask(tagList, tagRepository, 1)).await()
        uiState.show(ResUtils.getString(R.string.tips_save_success))
        uiState.tagLock.value = false
        uiState.tagFinished.value = true
        LiveEventBus.get<Any>("action_tag_changed").post("")
    } catch (e: Exception) {
        // Cancellation must propagate so the coroutine actually stops
        if (e is CancellationException) throw e
        HelperUtils.postErrorMessage(e, uiState)
    }
}
