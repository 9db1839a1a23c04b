package app.model5

data class RelevantItem(
    override val id: Long,
    val bookId: Long,
    val bookName: String,
    val categoryId: Long,
    val categoryTitle: String,
    val title: String,
    val content: String,
    val contentBookId: Long,
    val contentBookName: String,
    val contentBookCover: String,
    val contentBookAuthor: String,
    val contentBookTranslator: String,
    val contentBookPress: String,
    val contentBookIsbn: String,
    val createdDate: Long,
    val images: List<String>
) : ReadingItem {
    /**
     * Declared in the body rather than the constructor, so kind stays out of the generated equals,
     * hashCode and copy, and is always Relevant.
     */
    override val kind: ItemKind = ItemKind.Relevant

    /**
     * Replaces the generated toString, printing "Relevant" instead of the class name and omitting
     * kind.
     */
    override fun toString(): String =
        "Relevant(id=$id, bookId=$bookId, bookName=$bookName, categoryId=$categoryId, " +
            "categoryTitle=$categoryTitle, title=$title, content=$content, contentBookId=$contentBookId, " +
            "contentBookName=$contentBookName, contentBookCover=$contentBookCover, " +
            "contentBookAuthor=$contentBookAuthor, contentBookTranslator=$contentBookTranslator, " +
            "contentBookPress=$contentBookPress, contentBookIsbn=$contentBookIsbn, " +
            "createdDate=$createdDate, images=$images)"
}
