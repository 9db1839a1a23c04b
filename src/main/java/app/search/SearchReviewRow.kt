/*
 * Holds one review search result with value equality: equals and hashCode both use all six fields,
 * so identical rows compare and hash alike.
 */
package app.search

class SearchReviewRow(
    val rowId: Long,
    val bookId: Long,
    val createdDate: Long,
    val bookName:String,
    val title: String, val content: String
) {

    override fun equals(other: Any?): Boolean {
        // The class is final, so the is-check admits only this type and equality stays symmetric.
        if (this === other) return true
        if (other !is SearchReviewRow) return false

        if (rowId != other.rowId) return false
        if (bookId != other.bookId) return false
        if (bookName != other.bookName) return false
        if (title != other.title) return false
        if (content != other.content) return false
        if (createdDate != other.createdDate) return false

        return true
    }

    override fun hashCode(): Int {
        // Each step computes 31 * result plus the next field's hash, and Int overflow simply
        // wraps.
        var result = rowId.hashCode()
        result = 31 * result + bookId.hashCode()
        result = 31 * result + bookName.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + content.hashCode()
        result = 31 * result + createdDate.hashCode()
        return result
    }

    override fun toString(): String {
        // Prints the whole content text.
        return "SearchReviewRow(id=$rowId, bookId=$bookId, bookName=$bookName, title=$title, content=$content, createdDate=$createdDate)"
    }

}
