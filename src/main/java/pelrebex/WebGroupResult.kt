/*
 * Immutable data class: equality, hashCode and copy use all seven properties.
 */
package pelrebex

internal data class WebGroupResult(
    val id: Long,
    val name: String,
    val order: Int,
    val pinned: Int,
    val pinOrder: Int,
    val createdTime: Long,
    val bookCount: Int
)
