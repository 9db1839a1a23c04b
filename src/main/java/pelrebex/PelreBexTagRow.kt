/*
 * Pairs a tag's numeric id with its name as an immutable value whose equality compares both
 * fields.
 */
package pelrebex

data class PelreBexTagRow(
    val id: Long,
    val name: String
)
