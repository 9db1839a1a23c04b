/*
 * Pairs a search result type with its result count as an immutable value.
 */
package pelrebex

data class PelreBexSearchFacetRow(
    val resultType: String,
    val resultCount: Int
)
