package com.lorrovik.solnoro.viewmodel.note

import androidx.lifecycle.ViewModel
import com.lorrovik.common.model.vo.Book

/**
 * State of the note manager screen (one book's notes, chapters, reviews and related notes):
 * the book on show, the copy being edited in its info sheet and the selection mode of its lists.
 */
class NoteManagerViewModel : ViewModel() {
    var bookId: Long = 0L

    /** The book the screen shows; replaced whenever the presenter reloads it. */
    var book: Book = Book()

    /** The copy edited by the book-info sheet (reading position, score) before it is saved. */
    var bookEdit: Book = Book()

    /** Set when the user chooses to drop the notes' content while moving or merging them. */
    var isRemoveContent = false

    /** True while the note list is in multi-selection mode; back leaves that mode first. */
    var selecting = false

    fun selectedBook(): Book = book
}
