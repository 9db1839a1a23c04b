/*
 * Persists the given draft at once through BookEditViewModel.persistDraft.
 */
package com.lorrovik.solnoro.viewmodel.book

import com.lorrovik.solnoro.helper.book.edit.BookEditDraft

private suspend fun BookEditViewModel.saveBookDraft(draft: BookEditDraft) {
    persistDraft(draft)
}
