package pelrebex

/**
 * Same fields as PelreBexOwnedNamedRow, yet the two types never compare equal.
 */
internal data class PelreBexOwnedTagRow(
    val ownerId: Long,
    val id: Long,
    val name: String,
)
