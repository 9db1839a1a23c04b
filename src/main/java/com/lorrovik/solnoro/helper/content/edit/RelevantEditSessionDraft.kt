/*
 * Stores one saved relevant-content edit session: its edit snapshot plus the book, category and
 * content ids it edits.
 */
package com.lorrovik.solnoro.helper.content.edit

import com.lorrovik.common.serialization.GsonContract

/**
 * Schema version and draft type have defaults, so callers pass only the session fields.
 */
@GsonContract
data class RelevantEditSessionDraft(
    val schemaVersion: Int = 1,
    val draftType: String = ContentEditDraftType.RELEVANT.storageName,
    val sessionId: String,
    val savedAt: Long,
    val bookId: Long,
    val categoryId: Long,
    val categoryContentId: Long,
    val editSnapshot: RelevantEditSnapshot
)
