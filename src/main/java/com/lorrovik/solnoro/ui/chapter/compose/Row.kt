/*
 * Wraps one visible chapter item as a keyed organizer row.
 */
package com.lorrovik.solnoro.ui.chapter.compose

import com.lorrovik.solnoro.viewmodel.chapter.ChapterManagerVisibleItem

internal data class Row(
    val item: ChapterManagerVisibleItem
) : KeyedItem {
    /**
     * Only the chapter id enters the key, so other item changes keep it stable.
     */
    override fun getKey(): String = "chapter_organizer_${item.chapter.id}"
}
