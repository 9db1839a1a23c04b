package event

/**
 * The import screens' selection count, posted on "action_current_item_selected_info": the number
 * of checked items and the number of items. The import activity reads it as a Pair.
 */
typealias SelectedInfo = Pair<Int, Int>

/** The same count, as the book list names it. */
typealias SelectionInfo = Pair<Int, Int>
