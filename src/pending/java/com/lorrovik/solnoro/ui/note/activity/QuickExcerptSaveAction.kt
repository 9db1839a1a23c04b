/*
 * Saves a text excerpt as a note from QuickExcerptActivity: it resolves the target book and
 * chapter from preferences or repository defaults, rejects duplicates, stores the note, then
 * notifies listeners. Each path, whether success, early return or exception, ends in
 * finishAndRemoveTask, so the activity closes after one attempt.
 */
package com.lorrovik.solnoro.ui.note.activity

import android.widget.Toast
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.App
import com.lorrovik.common.model.vo.Chapter
import com.lorrovik.common.model.vo.Note
import com.lorrovik.common.utils.StringUtils
import dispatch.ActionCallbacks
import kotlinx.coroutines.rx2.await
import notes.model.EditAction

private suspend fun QuickExcerptActivity.saveExcerpt(content: String) {
    try {
        var bookId = App.appConfig().preferences.getLong("silentExcerptTargetBook", 0L)
        var chapterId = App.appConfig().preferences.getLong("silentExcerptTargetChapter", 0L)

        // No target book configured: fall back to the repository's default book
        if (bookId == 0L) {
            // If the default book is null, the !! throws and the catch block shows the failure
            // toast.
            bookId = bookRepository.getDefaultBook().await()!!.id
        }
        // A value of 0 here means the default book's own id is 0, so nothing is saved.
        if (bookId == 0L) {
            if (StringUtils.isNotBlank("未设置目标书籍")) {
                Toast.makeText(applicationContext, "未设置目标书籍", Toast.LENGTH_SHORT).show()
            }
            finishAndRemoveTask()
            return
        }

        // The book is only used for its name in the final success toast.
        val book = bookRepository.queryBookById(bookId)

        if (chapterId == 0L) {
            chapterId = chapterRepository.getDefaultChapter(bookId).await()!!.id
        }

        // Content is checked against the resolved book and chapter ids, and a match closes the
        // activity without saving.
        val duplicate = noteRepository.isNameExists(bookId, content, chapterId)
        if (duplicate) {
            if (StringUtils.isNotBlank("此条摘录在书籍中已经存在了")) {
                Toast.makeText(applicationContext, "此条摘录在书籍中已经存在了", Toast.LENGTH_SHORT).show()
            }
            finishAndRemoveTask()
            return
        }

        val note = Note().apply {
            this.bookId = bookId
            this.content = content
            // Only the id is set, so the note references the chapter without loading it.
            chapter = Chapter().apply { id = chapterId }
            createdDateTime = System.currentTimeMillis()
        }
        noteRepository.addNote(note).await()

        // Notify listeners that a note was created
        val action = EditAction.CREATE
        // The direct callback fires first, then a bus event carrying CREATE, the note and an empty
        // string.
        ActionCallbacks.onNoteChanged?.invoke()
        LiveEventBus.get<Any>("action_note_changed").post(Triple(action, note, ""))

        QuickExcerptActivity.showExcerptSavedToast(this, book.name)
        finishAndRemoveTask()
    } catch (e: Exception) {
        // The fixed prefix keeps the message non-blank, so the toast still shows when e.message is
        // null.
        val message = "摘录失败：${e.message}"
        if (StringUtils.isNotBlank(message)) {
            Toast.makeText(applicationContext, message, Toast.LENGTH_SHORT).show()
        }
        finishAndRemoveTask()
    }
}
