package com.lorrovik.solnoro.viewmodel.note

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import callback.ActionCallbacks
import app.network2.StringResources
import app.ui.support.UiHelper
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.model.vo.Chapter
import com.lorrovik.common.model.vo.Note
import com.lorrovik.common.model.vo.Tag
import com.lorrovik.data.repository.BookRepository
import com.lorrovik.web.repository.ChapterRepository
import com.lorrovik.data.repository.NoteRepository
import com.lorrovik.data.repository.ReadProgressRepository
import com.lorrovik.data.repository.TagRepository
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.viewmodel.chapter.ChapterComposeModel
import notes.model.EditAction
import kotlinx.coroutines.delay
import java.util.concurrent.CancellationException

/**
 * 笔记列表 ViewModel（Compose 版）
 */
class NoteViewModel3 : ViewModel() {
    val chapterViewModel = ChapterComposeModel()

    val chapterRepositoryLazy = lazy { ChapterRepository() }
    val noteRepositoryLazy = lazy { NoteRepository() }
    val bookRepositoryLazy = lazy { BookRepository() }
    val tagRepositoryLazy = lazy { TagRepository() }
    val readProgressRepositoryLazy = lazy { ReadProgressRepository() }
    var currentBookId: Long = -1L

    val selectedIds = mutableStateOf<Set<Long>>(emptySet())
    val noteItems = mutableStateListOf<Note>()
    val chapterItems = mutableStateListOf<Chapter>()
    var selectedPositions: IntArray? = null
    val allItems = ArrayList<Tag>()
    val selectorItems = ArrayList<Any>()
    var tagPositions: IntArray? = null

    /**
     * Delegates to the shared lazy, so this and noteRepositoryLazy give the same single instance.
     */
    private val noteRepository by noteRepositoryLazy

    private suspend fun deleteNotes(book: Book, notes: List<Note>): Boolean {
        // An empty list returns false at once, with no loading tip and no events posted.
        if (notes.isEmpty()) return false
        try {
            val result = UiHelper.launchDebounced(chapterViewModel, StringResources.getString(R.string.tip_process_loading)) {
                val startTime = System.currentTimeMillis()
                noteRepository.deleteNotes(book, notes)
                val cost = System.currentTimeMillis() - startTime
                // Pads the operation so the loading tip shows for at least one second: a 300 ms
                // delete waits 700 ms more, and one taking 1200 ms waits 0.
                val waitTime = (1000 - cost).coerceAtLeast(0)
                if (waitTime > 0) delay(waitTime)
            }
            // A null result from launchDebounced counts as failure, so no list update or event
            // follows.
            val success = result != null
            if (success) {
                // Ids are collected into a set before removal, so duplicate notes collapse to one
                // id.
                val removeIds = notes.map { it.id }.toSet()
                removeNotes(removeIds)
                LiveEventBus.get<String>("action_chapter_changed").post("NotesFragment")
                val action = EditAction.DELETE
                // Listeners get a blank Note, not the deleted ones; only the action and source
                // string carry meaning.
                val note = Note()
                ActionCallbacks.onNoteChanged?.invoke()
                LiveEventBus.get<Triple<EditAction, Note, String>>("action_note_changed")
                    .post(Triple(action, note, "NotesFragment"))
            }
            return success
        } catch (e: Exception) {
            showError(e)
            return false
        }
    }

    private suspend fun moveNotesToChapter(chapter: Chapter, chapterId: Long, notes: List<Note>): Boolean {
        if (notes.isEmpty()) return false
        try {
            val result = UiHelper.launchDebounced(chapterViewModel, StringResources.getString(R.string.tip_process_loading)) {
                val startTime = System.currentTimeMillis()
                notes.forEach { note ->
                    note.chapterId = chapter.id
                    // Every moved note gets the same position, with Int.MAX_VALUE in both parts.
                    note.position = "${Int.MAX_VALUE}:${Int.MAX_VALUE}"
                }
                noteRepository.update(*notes.toTypedArray())
                val cost = System.currentTimeMillis() - startTime
                val waitTime = (1000 - cost).coerceAtLeast(0)
                if (waitTime > 0) delay(waitTime)
            }
            val success = result != null
            if (success) {
                updateSelected(emptySet())
                chapterViewModel.showTip(StringResources.getString(R.string.action_move_note_success))
                LiveEventBus.get<String>("action_chapter_changed").post("NotesFragment")
                refreshChapterIds(chapterId)
            }
            return success
        } catch (e: Exception) {
            // Cancellation is rethrown so the coroutine still stops and it is never shown as an
            // error; kotlinx cancellation extends this class.
            if (e is CancellationException) throw e
            showError(e)
            return false
        }
    }

    private suspend fun addTagsToNotes(tags: List<Tag>, bookId: Long, notes: List<Note>): Boolean {
        if (notes.isEmpty()) return false
        try {
            val result = UiHelper.launchDebounced(chapterViewModel, StringResources.getString(R.string.tip_process_loading)) {
                val startTime = System.currentTimeMillis()
                noteRepository.saveNotesWithTags(notes, tags)
                val cost = System.currentTimeMillis() - startTime
                val waitTime = (1000 - cost).coerceAtLeast(0)
                if (waitTime > 0) delay(waitTime)
            }
            val success = result != null
            if (success) {
                LiveEventBus.get<String>("action_tag_changed").post("")
                refreshChapterIds(bookId)
            }
            return success
        } catch (e: Exception) {
            showError(e)
            return false
        }
    }

    /**
     * allItems and selectorItems are rebuilt together in the same order, so index i refers to the
     * same tag in both.
     */
    fun updateSelection(selection: List<Tag>) {
        allItems.clear()
        allItems.addAll(selection)
        selectorItems.clear()
        selectorItems.addAll(selection.map { it.toSelectorItem() })
    }
}
