/*
 * Passes the category's id and the owning fragment to WeReadHelper.syncReadingData.
 */
package com.lorrovik.solnoro.ui.search.action

import com.lorrovik.solnoro.helper.WeReadHelper
import app.model5.ReadingItem
import app.model5.SearchCategory

class DeleteSearchItemAction(
    private val actions: SearchNoteActions,
    private val item: ReadingItem
) {

    suspend fun run() {
        // Unchecked cast: any other ReadingItem throws ClassCastException here.
        val readingItem = item as SearchCategory
        WeReadHelper.syncReadingData(actions.fragment, readingItem.id)
    }

}
