/*
 * Wraps a chapter list item as a keyed entry whose key is taken from that item.
 */
package com.lorrovik.solnoro.ui.note.compose

class ListItem(item: ChapterListItemUiModel) : KeyedItem {
    val item: ChapterListItemUiModel
    override val key: String

    init {
        this.item = item
        key = item.key
    }

    override fun toString(): String {
        return "Item(item=$item)"
    }

    override fun hashCode(): Int {
        return item.hashCode()
    }

    override operator fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is com.lorrovik.solnoro.ui.note.compose.ListItem) return false
        // Equality and hashCode both depend only on the wrapped item, so the two stay consistent.
        return item == other.item
    }
}
