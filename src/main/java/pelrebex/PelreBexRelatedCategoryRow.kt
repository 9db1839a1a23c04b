/*
 * Holds a titled category row tied to a book, replacing the generated hash and text form but
 * keeping generated equality.
 */
package pelrebex

internal data class PelreBexRelatedCategoryRow(
    val title: String,
    val hidden: Int,
    val itemCount: Int,
    val id: Long,
    val bookId: Long,
) {
    // Hash and text form list the ids first, unlike the constructor order.
    override fun hashCode(): Int {
        // Mixes the same five properties that generated equals compares, so equal rows always hash
        // alike.
        var result = id.hashCode()
        result = 31 * result + bookId.hashCode()
        result = 31 * result + title.hashCode()
        // Int properties join the hash as they are, without calling hashCode().
        result = 31 * result + hidden
        result = 31 * result + itemCount
        return result
    }

    override fun toString(): String =
        "PelreBexRelatedCategoryRow(id=$id, bookId=$bookId, title=$title, hidden=$hidden, itemCount=$itemCount)"
}
