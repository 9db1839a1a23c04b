/*
 * Holds one reading record, with its book, author, cover, path, title, remark and creation time,
 * and presents it through ReadingItem as the Chapter kind.
 */
package app.model5

data class Book(
    override val id: Long,
    val bookId: Long,
    val bookName: String,
    val cover: String,
    val bookAuthor: String,
    val parentPath: String,
    val title: String,
    val remark: String,
    val createdDate: Long
) : ReadingItem {
    override val kind: ItemKind get() = ItemKind.Chapter

    /**
     * Prints under the Chapter label and lists every constructor field in order.
     */
    override fun toString(): String =
        "Chapter(id=$id, bookId=$bookId, bookName=$bookName, cover=$cover, bookAuthor=$bookAuthor, " +
            "parentPath=$parentPath, title=$title, remark=$remark, createdDate=$createdDate)"
}
