package search

import app.model5.BeforeId
import app.model5.ItemKind
import app.model5.Locator
import app.model5.Offset

/**
 * First-page cursor of a search category: Note and Relevant page backwards from the newest id,
 * every other category from offset 0.
 */
fun defaultCursorFor(category: ItemKind): Locator = when (category) {
    ItemKind.Note, ItemKind.Relevant -> BeforeId(Long.MAX_VALUE)
    else -> Offset(0)
}
