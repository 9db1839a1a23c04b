package app.selector

/**
 * One entry of the item selector dialogs: its id (a tag id as text, or the typed name of a new
 * book), the title shown, and whether it is checked.
 */
data class SelectorItem(val id: String, var title: String, var isChecked: Boolean = false)
