/*
 * Carries an optional current source id and a mutable list of book ids.
 */
package app.show

data class ShowCurrentSource(val currSourceId: Long?, val bookIds: ArrayList<Long>) : ShowSourceBase() {
    override fun toString(): String = "Show(currSourceId=$currSourceId, bookIds=$bookIds)"
}
