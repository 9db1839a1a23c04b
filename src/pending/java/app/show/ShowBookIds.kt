/*
 * Wraps a list of book ids, and toString prints them under Show.
 */
package app.show

data class ShowBookIds(val bookIds: List<Long>) : ShowBookIdsBase() {
    override fun toString(): String = "Show(bookIds=$bookIds)"
}
