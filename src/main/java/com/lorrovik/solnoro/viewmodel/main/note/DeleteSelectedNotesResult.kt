package com.lorrovik.solnoro.viewmodel.main.note

import com.lorrovik.data.repository.BatchTagData

/**
 * Outcome of deleting the selected notes: the batch tag data returned by the delete, or the
 * failure message.
 */
sealed interface DeleteSelectedNotesResult

data class DeleteSelectedNotesSuccess(val data: BatchTagData) : DeleteSelectedNotesResult

data class DeleteSelectedNotesError(val message: String?) : DeleteSelectedNotesResult
