package com.lorrovik.solnoro.ui.search.data

import com.lorrovik.common.model.vo.ReadTimeRecord
import app.model5.ReadingInsight

/**
 * Loads the read-time record for the given item.
 */
internal suspend fun SearchChapterRepository.fetchBfPage(item: ReadingInsight): ReadTimeRecord {
    // Same lookup as fetchBfRecord, so both return the same record for an id.
    return readRecordRepository.getIfValidChapterResultById(item.id)
}
