package com.lorrovik.web.service

import app.error2.CodedException40001
import app.model2.GroupBookEntity
import provider.DatabaseProvider.db
import app.book2.TagUpdateCommand
import app.book2.Value

internal object BookGroupSorter {
    suspend fun findSource(sourceId: Long) {
        // Ids of zero or below, and ids the lookup finds nothing for, both throw; the loaded info
        // is dropped, so this only validates.
        sourceId
            .takeIf { it > 0 }
            ?.let { db.tagCountDao().loadBookNoteTagCountInfo(it) }
            ?: throw CodedException40001("来源不存在")
    }

    fun resolveSourceLabel(
        command: TagUpdateCommand<String>,
        defaultLabel: String,
    ): String = when (command) {
        TagUpdateCommand.Kind.KEEP -> defaultLabel
        TagUpdateCommand.Kind.CLEAR -> ""
        is Value -> command.value
    }

    private suspend fun fetchRangeRecords(
        bookId: Long,
        anchorId: Long?,
        endTime: Long,
    ) {
        val allRecords = db.groupBookDao().listRecordsForGroupBook(bookId)
        // No anchor takes the first record; a non-positive anchor takes none.
        val anchorRecord = when {
            anchorId == null -> allRecords.firstOrNull()
            anchorId > 0 -> allRecords.firstOrNull { it.anchorId == anchorId }
            else -> null
        }
        if (anchorRecord == null) {
            db.groupBookDao().clearRange(bookId, endTime)
            if (anchorId != null && anchorId > 0) {
                // A positive anchor with no record gets a fresh entry that starts and ends at
                // endTime; a null or non-positive anchor leaves the range only cleared.
                db.groupBookDao().insertGroupBook(
                    GroupBookEntity().apply {
                        this.anchorId = anchorId
                        this.bookId = bookId
                        this.startTime = endTime
                        this.endTime = endTime
                    }
                )
            }
        } else {
            val nextAnchor = anchorRecord.id
            // Keyed by the record's own id, not by anchorId.
            db.groupBookDao().refreshEndTimeRange(endTime, bookId, nextAnchor)
        }
    }
}
