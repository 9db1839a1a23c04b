package app.bookref

import androidx.room.Embedded
import app.model2.TagEntity

data class BookIdWithTags(
    val bookId: Long,
    @Embedded
    val tag: TagEntity,
)
