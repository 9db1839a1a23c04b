/*
 * Re-reads the view model's current note by id from the repository on the IO dispatcher, then
 * calls the view's handleError if loading throws, finds nothing, or finds a note whose isDeleted
 * equals 1.
 */
package com.lorrovik.solnoro.mvp.presenter.note

import com.lorrovik.common.model.vo.Note
import com.lorrovik.data.repository.LoadNoteCoroutine
import com.lorrovik.data.repository.NoteRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class NoteDeleteCoroutine(private val presenter: NoteViewPresenter) {

    suspend operator fun invoke(scope: CoroutineScope) {
        // Without a note in the view model there is no id to look up, so nothing runs and the view
        // is not notified.
        val note = presenter.fragmentViewModel.note ?: return
        val result: Note? = try {
            val repository: NoteRepository = presenter.noteRepoLazy.value
            // The load runs on Dispatchers.IO, and LoadNoteCoroutine is given this block's own
            // receiver scope rather than the passed-in scope.
            withContext(Dispatchers.IO) {
                LoadNoteCoroutine(repository, note.id)(this)
            }
        } catch (e: Exception) {
            presenter.view.handleError()
            // Returning here keeps the missing and deleted checks below from running after a
            // failed load.
            return
        }
        // A note that no longer exists or is marked deleted is reported to the view
        try {
            val actual = result ?: run {
                presenter.view.handleError()
                return
            }
            // Only the exact value 1 counts as deleted. Any other value, such as 0, leaves the
            // view untouched.
            if (actual.isDeleted == 1) {
                presenter.view.handleError()
            }
        } catch (e: Exception) {
            presenter.view.handleError()
        }
    }
}
