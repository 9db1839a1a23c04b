package app.model5

import search.defaultCursorFor

/**
 * Parameters of one search request.
 *
 * Construction checks that [field], when set, belongs to [category], that [cursor] is one the
 * category accepts and that [limit] is positive.
 */
data class SearchRequest(
    val query: String,
    val scope: ItemRef,
    val category: ItemKind,
    val field: SearchField?,
    val cursor: Locator = defaultCursorFor(category),
    val limit: Int = 30,
) {
    init {
        require(field == null || field.category == category)
        // Note and Relevant page by BeforeId; every other category pages by Offset.
        val cursorOk = when (category) {
            ItemKind.Note, ItemKind.Relevant -> cursor is BeforeId
            else -> cursor is Offset
        }
        require(cursorOk) { "Cursor $cursor is not valid for $category" }
        // A zero or negative limit throws IllegalArgumentException at construction.
        require(limit > 0)
    }
}
