package app.ai

/**
 * <pre>
 *     desc   : 划词查询的数据：查询文本、上下文与书名。
 * </pre>
 */
data class WordLookup(
    val queryText: String,
    val queryContext: String,
    val bookTitle: String
)
