package app.bookref

import androidx.room.Embedded
import app.model2.TagEntity

data class BookIdWithTags(
    val bookId: Long,
    @Embedded
    val tag: TagEntity,
) {
    /** The tag's place in the user's tag order (tag_order), as the global search sorts a book's tags. */
    val order: Int get() = tag.tagOrder

    /** The tag's name ("" when it has none). */
    val tagName: String get() = tag.name.orEmpty()
}
