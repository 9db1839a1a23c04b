package contract

import com.lorrovik.common.model.vo.Book
import fragment.TextListener

/** A book's note manager, as its presenters report to it. */
interface NoteView2 : TextListener {
    /** The book's details changed (after an edit or a reload). */
    fun updateBookInfo(book: Book)

    /** The book's read status changed to this status id. */
    fun onNoteEdited(readStatusId: Int)

    /** The book's notes counted by tag. */
    fun showTagStatistics(statistics: Any?)

    /** The book's notes as the current sort and filter give them. */
    fun showNotes(notes: Any?)
}
