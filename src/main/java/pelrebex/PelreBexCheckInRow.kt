/*
 * Immutable check-in row referencing a book by bookId; dates are Long and equality spans all nine
 * fields.
 */
package pelrebex

data class PelreBexCheckInRow(
    val id: Long,
    val bookId: Long,
    val bookTitle: String,
    val amount: Int,
    val position: String,
    val positionUnit: Int,
    val remark: String,
    val checkInDate: Long,
    val createdDate: Long,
)
