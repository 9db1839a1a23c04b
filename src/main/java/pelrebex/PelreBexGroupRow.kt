/*
 * Immutable record of a group's id, name, pinned value and book count.
 */
package pelrebex

data class PelreBexGroupRow(
    val id: Long,
    val name: String,
    val pinned: Int,
    val bookCount: Int
)
