/*
 * Holds one review of a book, with its text and images, as a reading item whose kind is always
 * Review.
 */
package reading

import app.model5.ItemKind
import app.model5.ReadingItem

data class Review(
    override val id: Long,
    val bookId: Long,
    val bookName: String,
    val title: String,
    val content: String,
    val createdDate: Long,
    val images: List<String>,
) : ReadingItem {
    override val kind: ItemKind = ItemKind.Review
}
