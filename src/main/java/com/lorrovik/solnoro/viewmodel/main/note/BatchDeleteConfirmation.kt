package com.lorrovik.solnoro.viewmodel.main.note

import com.lorrovik.data.repository.BatchDeletePreview

/**
 * Target ids are a Set, so each note id appears only once.
 */
data class BatchDeleteConfirmation(
    val preview: BatchDeletePreview,
    val targetNoteIds: Set<Long>,
) {
    /** How many notes the delete takes. */
    val count: Int get() = targetNoteIds.size
}
