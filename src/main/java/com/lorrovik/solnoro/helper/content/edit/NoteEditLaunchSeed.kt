package com.lorrovik.solnoro.helper.content.edit

import com.lorrovik.common.serialization.GsonContract

/**
 * 笔记编辑启动种子。
 *
 * @property content 笔记正文。
 * @property aiExplain AI 说明文本。
 */
@GsonContract
data class NoteEditLaunchSeed(
    val content: String = "",
    val aiExplain: String = "",
    /** Session id of the draft this launch continues. */
    val draftSessionId: String = "",
    /** Session id of an earlier draft to restore into the new session, if any. */
    val restoreDraftSessionId: String? = null,
)
