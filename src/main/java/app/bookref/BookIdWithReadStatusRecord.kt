/*
 * Pairs a book id with its read-status record, whose columns Room embeds flat.
 */
package app.bookref

import androidx.room.Embedded
import app.model2.ReadStatusRecord

data class BookIdWithReadStatusRecord(
    val bookId: Long,
    @Embedded
    val readStatusRecordEntity: ReadStatusRecord,
)
