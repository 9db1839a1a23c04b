/*
 * Predicate returning true when a destination's impl id is not yet a key of the controller's
 * destinationMap; both Ui_action branches perform the same lookup.
 */
package app.book.dao

import ui.action.Destination

class NotContainsDestinationFilter(val source: NavigationController, val Ui_action: Int) : (Destination) -> Boolean {
    override fun invoke(destination: Destination): Boolean {
        val containsKey: Boolean = when (Ui_action) {
            0 -> source.destinationMap.containsKey(destination.impl.id)
            else -> source.destinationMap.containsKey(destination.impl.id)
        }
        return containsKey.not()
    }
}
