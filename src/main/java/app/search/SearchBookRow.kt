/*
 * Carries one book's eleven fields together as a single read-only value.
 */
package app.search

/**
 * Generated equality compares every field, so two rows differing only in id are unequal.
 */
data class SearchBookRow(
    val id: Long,
    val name: String,
    val cover: String,
    val author: String,
    val translator: String,
    val press: String,
    val type: Int,
    val sourceName: String,
    val readStatusId: Int,
    val createdDate: Long,
    val isbn: String,
)
