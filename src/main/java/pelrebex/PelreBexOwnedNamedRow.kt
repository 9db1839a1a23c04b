/*
 * Holds an owner id, row id and name, with equality generated over all three.
 */
package pelrebex

internal data class PelreBexOwnedNamedRow(
    val ownerId: Long,
    val id: Long,
    val name: String,
)
