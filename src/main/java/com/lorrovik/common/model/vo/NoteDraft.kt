/*
 * An immutable snapshot of a note being written, with chapter and tags held as ids and the time it
 * was saved.
 */
package com.lorrovik.common.model.vo

import com.lorrovik.common.base.BaseModel
import com.lorrovik.common.serialization.GsonContract

@GsonContract
data class NoteDraft(
        val bookId: Long,
        val noteId: Long,
        val content: String,
        val idea: String,
        val position: String,
        val positionUnit: Int,
        val chapterId: Long,
        val tagIds: List<Long>,
        val attachImages: List<AttachImage>,
        val savedTimeMillis: Long
) : BaseModel()
