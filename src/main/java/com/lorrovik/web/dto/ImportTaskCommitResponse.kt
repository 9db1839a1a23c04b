/*
 * Reports how many books and notes a commit imported.
 */
package com.lorrovik.web.dto

import com.lorrovik.common.serialization.GsonContract

@GsonContract
data class ImportTaskCommitResponse(
    val importedBookCount: Int,
    val importedNoteCount: Int
)
