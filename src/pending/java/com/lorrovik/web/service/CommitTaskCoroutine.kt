/*
 * Commits the selected books through the note repository by running a NoteRepositoryCommitBlock on
 * the IO dispatcher, suspending the caller until it finishes.
 */
package com.lorrovik.web.service

import com.lorrovik.common.model.vo.Book
import com.lorrovik.data.repository.NoteRepository2
import com.lorrovik.data.repository.NoteRepositoryCommitBlock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CommitTaskCoroutine(
    private val noteRepository: NoteRepository2,
    private val selectedBooks: List<Book>
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.IO) {
            // Receives the scope created by withContext, so its work runs on IO.
            NoteRepositoryCommitBlock(noteRepository, selectedBooks)(this)
        }
    }

}
