package books

import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.model.vo.Group

/** A book read together with its group, its own tags and all of the user's tags (the book editor's load). */
data class BookTagSelection(
    val book: Book,
    val group: Group,
    val bookTags: List<*>,
    val allTags: List<*>,
)
