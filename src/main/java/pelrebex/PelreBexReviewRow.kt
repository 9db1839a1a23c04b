/*
 * Holds one immutable row of titled content tied to a book by id and name.
 */
package pelrebex

data class PelreBexReviewRow(
    val id: Long,
    val bookId: Long,
    val bookName: String,
    val title: String,
    val content: String,
    val createdDate: Long,
    val updatedDate: Long,
    val imageCount: Int,
)
