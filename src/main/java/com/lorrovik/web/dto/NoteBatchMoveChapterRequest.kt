/*
 * Moves every note in ids into the chapter identified by chapterId.
 */
package com.lorrovik.web.dto

import com.lorrovik.common.serialization.GsonContract

@GsonContract
data class NoteBatchMoveChapterRequest(
    val ids: List<Long>,
    val chapterId: Long,
)
