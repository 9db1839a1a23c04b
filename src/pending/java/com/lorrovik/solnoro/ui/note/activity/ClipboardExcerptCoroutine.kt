/*
 * Decides where a quick excerpt goes by checking the latest note's draft and whether the clipboard
 * snapshot is new compared with the digest stored in preferences. With neither a fresh clipboard
 * nor a draft, it shows a toast and closes the task. Without fresh text, it opens the editor with
 * defaults. Otherwise it builds an editing session that carries the text and its digest, then
 * starts it or shows a toast on failure.
 */
package com.lorrovik.solnoro.ui.note.activity

import android.widget.Toast
import com.lorrovik.App
import com.lorrovik.common.utils.ClipboardUtils
import com.lorrovik.common.utils.StringUtils
import com.lorrovik.solnoro.R

/**
 * QuickExcerptActivity 的协程：检查草稿后根据剪贴板内容打开摘录编辑。
 */
internal class ClipboardExcerptCoroutine(
    @JvmField val activity: QuickExcerptActivity,
    @JvmField val clipboardSnapshot: String,
) {

    suspend operator fun invoke() {
        val noteId = activity.fetchLatestNoteId()
        // A note id of 0 means there is no latest note, and the && short circuit skips
        // ensureDraftSaved in that case.
        val hasDraft = noteId != 0L && activity.ensureDraftSaved(noteId)
        val clipboardDigest = ClipboardUtils.digestText(clipboardSnapshot)
        val recordedDigest = App.instance.setting.preferences
            .getString("lastFloatingBallClipboardDigest", "") ?: ""
        // A blank digest never counts as fresh, and a digest equal to the recorded one means this
        // clipboard was already handled.
        val isClipboardFresh = clipboardDigest.isNotBlank() && clipboardDigest != recordedDigest
        val shouldConsumeClipboard = isClipboardFresh
        if (!shouldConsumeClipboard && !hasDraft) {
            val message = activity.getString(R.string.text_quick_excerpt_tool_empty)
            if (StringUtils.isNotEmpty(message)) {
                Toast.makeText(activity.applicationContext, message, Toast.LENGTH_SHORT).show()
            }
            activity.finishAndRemoveTask()
            return
        }
        // 只有确认为新剪贴板后才携带正文
        val sourceTextForNewExcerpt = if (isClipboardFresh) clipboardSnapshot else ""
        // This branch is reached only when a draft exists but the clipboard is stale, so the
        // editor opens the draft's note with activity id 0.
        if (sourceTextForNewExcerpt.isBlank()) {
            NoteEditActivity.launchWithDefaults(
                activity = activity,
                bookId = noteId,
                activityId = 0L
            )
            activity.finishAndRemoveTask()
            return
        }

        val result = NoteEditActivity.launchSession(
            activity = activity,
            bookId = noteId,
            text = sourceTextForNewExcerpt,
            source = clipboardDigest
        )
        // The activity finishes only after the session intent has been started.
        result.onSuccess { intent ->
            activity.startActivity(intent)
            activity.finishAndRemoveTask()
        }
        // On failure the activity is not finished, so the user stays on it after the toast.
        result.onFailure {
            val message = activity.getString(R.string.text_note_capture_failed)
            if (StringUtils.isNotEmpty(message)) {
                Toast.makeText(activity.applicationContext, message, Toast.LENGTH_SHORT).show()
            }
        }

    }
}
