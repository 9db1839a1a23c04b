/*
 * Bundles books to import with a source code and two flags.
 */
package app.observer2

import com.lorrovik.common.model.vo.Book

data class ImportBookListRequest(
    val books: List<Book>,
    val source: Int,
    val justImportBook: Boolean,
    val filterRedundantExcerpts: Boolean
)
