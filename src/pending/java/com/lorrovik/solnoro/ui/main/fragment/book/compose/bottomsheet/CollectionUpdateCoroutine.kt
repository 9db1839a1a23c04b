/*
 * Adds the picker's bookIds to a collection, holding loadState true during the repository call,
 * broadcasting action_collection_changed on success and passing an error message to onError on
 * failure.
 */
package com.lorrovik.solnoro.ui.main.fragment.book.compose.bottomsheet

import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.common.model.vo.Collection2
import com.lorrovik.common.utils.extensions.errorMessage

/**
 * 保存 collection change
 */
internal suspend fun BookPickerState.collectionUpdate(
    collection: Collection2,
    onSuccess: () -> Unit,
    onError: (msg: String) -> Unit
) {
    try {
        loadState.value = true
        repository.addBooksToCollection(collection.id, bookIds)
        // Posted only after the repository call returns without throwing; listeners receive an
        // empty-string payload.
        LiveEventBus
            .get("action_collection_changed")
            .post("")
        onSuccess()
    } catch (e: Exception) {
        onError(e.message.errorMessage())
    } finally {
        // Runs on both success and failure, so loadState does not stay true after an error.
        loadState.value = false
    }
}
