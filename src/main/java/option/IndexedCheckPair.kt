package option

/** An option of a choice list: its label and its index in the list. */
data class IndexedCheckPair(val label: String, val index: Int)
