/*
 * Holds one fetched page of search items with the cursor for the following page.
 */
package app.model5

/**
 * A null nextCursor, once copied into SearchCategoryPageState, keeps canLoadMore false.
 */
data class SearchPage(
    val items: List<Any>,
    val nextCursor: Locator?,
)
