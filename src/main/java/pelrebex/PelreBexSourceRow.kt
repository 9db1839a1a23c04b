/*
 * Holds one source's id, name, hidden value as an Int, and book count.
 */
package pelrebex

data class PelreBexSourceRow(
    val id: Long,
    val name: String,
    val hidden: Int,
    val bookCount: Int
)
