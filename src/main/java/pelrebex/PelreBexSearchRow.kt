/*
 * Carries one search hit with its book, title, snippets, optional category and content book ids,
 * and a time with its precision label.
 */
package pelrebex

data class PelreBexSearchRow(
    val resultId: String,
    val resultType: String,
    val entityId: Long,
    val bookId: Long,
    val bookTitle: String,
    val author: String,
    val publisher: String,
    val title: String,
    val snippet: String,
    val secondarySnippet: String?,
    val categoryId: Long?,
    val categoryTitle: String?,
    val contentBookId: Long?,
    val eventTime: Long,
    val timePrecision: String
)
