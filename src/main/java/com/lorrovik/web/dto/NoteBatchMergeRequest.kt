/*
 * Asks to merge the notes listed in ids, with optional id lists ordering the content and idea
 * parts and an optional merged draft; both merge rules default to new_one_line.
 */
package com.lorrovik.web.dto

import com.lorrovik.common.serialization.GsonContract

@GsonContract
data class NoteBatchMergeRequest(
    val ids: List<Long>,
    val contentOrderedIds: List<Long>? = null,
    val ideaOrderedIds: List<Long>? = null,
    val orderedIds: List<Long>? = null,
    val contentMergeRule: String = "new_one_line",
    val ideaMergeRule: String = "new_one_line",
    val merged: NoteMergeDraftRequest? = null,
)
