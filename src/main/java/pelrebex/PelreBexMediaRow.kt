/*
 * Record linking a media id to its owner, sort order and source.
 */
package pelrebex

data class PelreBexMediaRow(
    val mediaId: String,
    val ownerType: String,
    val ownerId: Long,
    val sortOrder: Int,
    val source: String
)
