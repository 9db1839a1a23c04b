package app.observer2

/**
 * Equality, hashCode and copy cover all four fields.
 */
data class ImportBookListRequest(
    val books: List<Book>,
    val source: Int,
    val justImportBook: Boolean,
    val filterRedundantExcerpts: Boolean
)
