/*
 * Wraps a single ReadingItem so it can serve as a ReadingMarker.
 */
package app.model5

data class SimpleItem(
    val item: ReadingItem
) : ReadingMarker {
    /**
     * Prints a shorter Simple prefix instead of the class name.
     */
    override fun toString(): String = "Simple(item=$item)"
}
