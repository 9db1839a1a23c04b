/*
 * Stores one saved review edit session, linking its review snapshot to the book and review ids
 * being edited.
 */
package com.lorrovik.solnoro.helper.content.edit

import com.lorrovik.common.serialization.GsonContract

@GsonContract
data class ReviewEditSessionDraft(
    val schemaVersion: Int = 1,
    val draftType: String = ContentEditDraftType.REVIEW.storageName,
    val sessionId: String,
    val savedAt: Long,
    val bookId: Long,
    val reviewId: Long,
    val editSnapshot: ReviewEditSnapshot
)
