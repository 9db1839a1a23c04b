package com.lorrovik.solnoro.ui.note.activity

import android.widget.Toast
import com.lorrovik.App
import com.lorrovik.common.model.vo.Note
import com.lorrovik.data.repository.BookRepository2
import com.lorrovik.data.repository.NoteRepository
import com.lorrovik.solnoro.R
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.awaitSingleOrNull
import java.util.UUID

/**
 * The quick excerpt's two ways with a clipboard text: open it in the note editor, or save it at once as a
 * note of a book.
 */
class QuickExcerptPresenter {
    private val noteRepository by lazy { NoteRepository() }
    private val bookRepository by lazy { BookRepository2() }

    /** Opens the note editor with [text] as the new note's content (a new draft session). */
    suspend fun openContentEdit(activity: QuickExcerptActivity, text: String) {
        NoteEditNavigator.launchSession(
            context = activity,
            draftSessionId = UUID.randomUUID().toString(),
            contentFromClipboard = true,
            clipboardText = text,
            hasNewClipboardContent = true,
        ).onSuccess { intent ->
            activity.startActivity(intent)
        }.onFailure {
            Toast.makeText(activity.applicationContext, R.string.text_note_capture_failed, Toast.LENGTH_SHORT).show()
        }
    }

    /** Saves [text] as a note of the book [bookId] and gives the book's name ("" when there is no such book). */
    suspend fun saveExcerpt(bookId: Long, text: String): String {
        val note = Note(text, "", System.currentTimeMillis())
        note.bookId = bookId
        noteRepository.addNote(note).await()
        return bookRepository.getBookById(bookId).awaitSingleOrNull()?.name.orEmpty()
    }
}
