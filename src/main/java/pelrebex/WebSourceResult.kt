/*
 * Holds a numeric id paired with a name, compared by value.
 */
package pelrebex

data class WebSourceResult(
    val id: Long,
    val name: String
)
