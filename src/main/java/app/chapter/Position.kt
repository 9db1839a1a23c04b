/*
 * Position pairs an integer unit with a string value and compares them by value.
 */
package app.chapter

data class Position(
    val unit: Int,
    val value: String,
)
