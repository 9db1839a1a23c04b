package com.lorrovik.solnoro.helper.content.edit

import com.lorrovik.common.serialization.GsonContract

/**
 * Every field has a default, so Gson can build this without all fields present. Absent values fall
 * back to zero, false or empty.
 */
@GsonContract
data class NoteEditLaunchArgs(
    val bookId: Long = 0L,
    val noteId: Long = 0L,
    val chapterId: Long = 0L,
    val contentFromClipboard: Boolean = false,
    val fromFloatingBallClipboard: Boolean = false,
    val hasNewClipboardContent: Boolean = false,
    val clipboardDigest: String = "",
    val quickTaskMode: Int = 0,
    /** The launch continues a draft that was restored. */
    val hasRestoredDraft: Boolean = false,
    /** Clipboard text read at launch. */
    val clipboardText: String = "",
)
