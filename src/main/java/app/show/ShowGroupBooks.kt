/*
 * Pairs a list of book ids with a current group id.
 */
package app.show

data class ShowGroupBooks(val bookIds: List<Long>, val currentGroupId: Long) : ShowGroupBase() {
    override fun toString(): String = "Show(bookIds=$bookIds, currentGroupId=$currentGroupId)"
}
