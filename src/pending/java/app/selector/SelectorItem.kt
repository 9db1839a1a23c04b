package app.selector

/**
 * One row of the item selector: the id it reports back, the title it shows, and whether it is
 * checked.
 */
class SelectorItem(val id: String, var title: String, var isChecked: Boolean = false)
