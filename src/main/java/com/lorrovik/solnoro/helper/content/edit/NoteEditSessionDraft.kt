package com.lorrovik.solnoro.helper.content.edit

import com.lorrovik.common.serialization.GsonContract

/**
 * 笔记编辑恢复草稿。
 *
 * @property schemaVersion 草稿结构版本。
 * @property draftType 草稿类型，默认为笔记草稿类型。
 * @property sessionId 草稿关联的笔记编辑会话 ID。
 * @property savedAt 草稿保存时间。
 * @property launchArgs 启动参数。
 * @property launchSeed 启动种子。
 * @property editSnapshot 编辑快照。
 */
@GsonContract
data class NoteEditSessionDraft(
    val schemaVersion: Int = 1,
    val draftType: String = ContentEditDraftType.NOTE.storageName,
    val sessionId: String,
    val savedAt: Long,
    val launchArgs: NoteEditLaunchArgs,
    val launchSeed: NoteEditLaunchSeed? = null,
    val editSnapshot: NoteEditSnapshot? = null,
) {
    /** A new session's draft: created at [createdAt] from the launch [args] and [seed]. */
    constructor(sessionId: String, createdAt: Long, args: NoteEditLaunchArgs, seed: NoteEditLaunchSeed?) :
        this(sessionId = sessionId, savedAt = createdAt, launchArgs = args, launchSeed = seed)
}
