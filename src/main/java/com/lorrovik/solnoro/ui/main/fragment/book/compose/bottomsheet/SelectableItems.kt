package com.lorrovik.solnoro.ui.main.fragment.book.compose.bottomsheet

/**
 * Holds the picker rows; entries may be of any type.
 */
class SelectableItems(
    items: List<Any>,
) : LoadState() {
    // Keeps its own copy so later changes to the source list don't leak in
    val items: List<Any> = items.toList()
}
