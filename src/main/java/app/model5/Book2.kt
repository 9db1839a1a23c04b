/*
 * Holds one book's details and reading progress as a ReadingItem whose kind is always Book.
 */
package app.model5

data class Book2(
    override val id: Long,
    val name: String,
    val cover: String,
    val author: String,
    val translator: String,
    val press: String,
    val type: Int,
    val sourceName: String,
    val readStatusId: Int,
    val readDoneCount: Int,
    val noteCount: Int,
    val tags: List<Any?>,
    val createdDate: Long,
) : ReadingItem {
    /**
     * Declared in the body, not the constructor, so equals, hashCode and copy ignore it.
     */
    override val kind = ItemKind.Book

    /**
     * Labels the output Book rather than Book2.
     */
    override fun toString(): String =
        "Book(id=$id, name=$name, cover=$cover, author=$author, translator=$translator, press=$press, " +
            "type=$type, sourceName=$sourceName, readStatusId=$readStatusId, readDoneCount=$readDoneCount, " +
            "noteCount=$noteCount, tags=$tags, createdDate=$createdDate)"
}
