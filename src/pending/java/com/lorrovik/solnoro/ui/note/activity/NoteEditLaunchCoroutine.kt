/*
 * Packages the note editor's launch parameters into a suspend block that returns the Intent built
 * by NoteEditActivity.createLaunchIntent when run in a coroutine. The constructor fields are
 * copied into NoteEditLaunchArgs, and the raw content travels separately as a NoteEditLaunchSeed.
 */
package com.lorrovik.solnoro.ui.note.activity

import android.content.Context
import android.content.Intent
import com.lorrovik.solnoro.helper.content.edit.NoteEditLaunchArgs
import com.lorrovik.solnoro.helper.content.edit.NoteEditLaunchSeed
import kotlinx.coroutines.CoroutineScope

/**
 * 在协程中根据启动参数构建笔记编辑页的启动 Intent。
 */
class NoteEditLaunchCoroutine(
    private val context: Context,
    private val bookId: Long,
    private val chapterId: Long,
    private val contentFromClipboard: Boolean,
    private val fromFloatingBallClipboard: Boolean,
    private val content: String,
    private val clipboardDigest: String,
    private val quickTaskMode: Int,
    private val launchFlags: Int
) : suspend CoroutineScope.() -> Intent {
    override suspend fun invoke(scope: CoroutineScope): Intent {
        // showClipboardPrompt is derived, not passed in: it is true only when content has a
        // non-whitespace character, so "  " gives false and "abc" gives true. clipboardDigest is
        // passed through unchanged as clipboardDigestHash.
        return NoteEditActivity.createLaunchIntent(
            context = context,
            args = NoteEditLaunchArgs(
                bookId = bookId,
                chapterId = chapterId,
                contentFromClipboard = contentFromClipboard,
                fromFloatingBallClipboard = fromFloatingBallClipboard,
                showClipboardPrompt = content.isNotBlank(),
                clipboardDigestHash = clipboardDigest,
                quickTaskMode = quickTaskMode,
            ),
            launchSeed = NoteEditLaunchSeed(content),
            launchFlags = launchFlags,
        )
    }
}
