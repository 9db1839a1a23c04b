package com.lorrovik.solnoro.ui.search.data

import com.lorrovik.common.model.vo.CategoryContent2
import app.model5.RelevantItem

/**
 * Loads the record for the given item from the note repository.
 */
internal suspend fun SearchChapterRepository.fetchRecord(item: RelevantItem): CategoryContent2 {
    // Only item.id reaches the lookup; other fields of the item are ignored.
    return noteRepository.loadRecord(item.id)
}
