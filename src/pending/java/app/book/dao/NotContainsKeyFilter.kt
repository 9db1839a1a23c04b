/*
 * Predicate returning true when a key is absent from the source's argument names; both Ui_action
 * branches perform the same check.
 */
package app.book.dao

import ui.action.ArgumentSource

class NotContainsKeyFilter(val source: ArgumentSource, val Ui_action: Int) : (String) -> Boolean {
    override fun invoke(key: String): Boolean {
        val containsKey: Boolean = when (Ui_action) {
            0 -> source.argumentNames().contains(key)
            else -> source.argumentNames().contains(key)
        }
        return containsKey.not()
    }
}
