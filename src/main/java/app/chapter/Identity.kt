/*
 * Identity is an integer source paired with a string uid, compared by value.
 */
package app.chapter

data class Identity(
    val source: Int,
    val uid: String,
)
