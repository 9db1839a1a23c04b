/*
 * Holds one note record, with its book, content, idea, image and tag lists and creation time, and
 * presents it through ReadingItem as the Note kind.
 */
package app.model5

data class SearchCategory(
    override val id: Long,
    val bookId: Long,
    val bookName: String,
    val content: String,
    val idea: String,
    val includeTime: Boolean,
    val createdDate: Long,
    val canOpenWeReadOriginal: Boolean,
    val images: List<String>,
    val tags: List<String>
) : ReadingItem {
    override val kind: ItemKind get() = ItemKind.Note

    /**
     * Prints under the Note label; the images and tags lists appear in their standard bracketed
     * form.
     */
    override fun toString(): String =
        "Note(id=$id, bookId=$bookId, bookName=$bookName, content=$content, idea=$idea, " +
            "includeTime=$includeTime, createdDate=$createdDate, " +
            "canOpenWeReadOriginal=$canOpenWeReadOriginal, images=$images, tags=$tags)"
}
