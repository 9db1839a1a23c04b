/*
 * Waits 2,000 ms and then persists the draft, so cancelling the coroutine during the wait skips
 * the save.
 */
package com.lorrovik.solnoro.viewmodel.book

import com.lorrovik.solnoro.helper.book.edit.BookEditDraft
import kotlinx.coroutines.delay

private suspend fun BookEditViewModel.delayedSaveBookDraft(draft: BookEditDraft) {
    delay(2_000)
    persistDraft(draft)
}
