/*
 * Immutable booklist row; generated equality, hashCode and copy cover all six fields.
 */
package pelrebex

data class PelreBexBooklistRow(
    val id: Long,
    val title: String,
    val description: String,
    val annual: Int,
    val year: Int,
    val bookCount: Int,
)
