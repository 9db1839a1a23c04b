package com.lorrovik.common.model.vo.search

import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.model.vo.Note

/**
 * 带书籍的笔记: a note found by the local search, with the book it belongs to.
 */
class NoteWidthBook : Note(), ISearchData {

    /** The note's book (the note's belongBook). */
    var book: Book
        get() = belongBook
        set(value) {
            belongBook = value
        }

    /** The id of the note's book (the note's bookId). */
    var belongBookId: Long
        get() = bookId
        set(value) {
            bookId = value
        }
}
