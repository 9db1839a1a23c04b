/*
 * Holds one immutable row tying an entry's title, content and url to its book and category, and to
 * another book's title, author and publisher.
 */
package pelrebex

data class PelreBexRelatedRow(
    val id: Long,
    val bookId: Long,
    val bookTitle: String,
    val categoryId: Long,
    val categoryTitle: String,
    val title: String,
    val content: String,
    val url: String,
    val contentBookId: Long,
    val contentBookTitle: String,
    val contentBookAuthor: String,
    val contentBookPublisher: String,
    val imageCount: Int,
    val createdDate: Long,
    val updatedDate: Long,
)
