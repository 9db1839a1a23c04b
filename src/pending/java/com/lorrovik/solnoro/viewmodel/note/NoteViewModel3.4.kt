package com.lorrovik.solnoro.viewmodel.note

import analytics.AnalyticsTracker
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import callback.Action
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.common.model.vo.Note
import com.lorrovik.common.model.vo.Tag
import com.lorrovik.common.utils.AppUtils
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.viewmodel.chapter.ChapterComposeModel
import kotlinx.coroutines.Job
import res.getString
import app.ui.support.UiHelper
import java.util.concurrent.CancellationException

class NoteViewModel : ViewModel() {
    var isChapterLoaded = false
    var isNoteLoaded = false
    var batchJob: Job? = null
    // 当前编辑Note
    var selectedNote: Note? = null
    val message = ChapterComposeModel()
    val editState = mutableStateOf(false)
    val completed = mutableStateOf(false)
    val dialogVisible = mutableStateOf(false)
    val selectedIds = mutableStateMapOf<Long, Boolean>()
    val expandedIds = mutableStateMapOf<Long, Boolean>()
    var tag: Tag? = null
    var selectedPositions: IntArray? = null
    val noteList = ArrayList<Any>()
    val displayList = ArrayList<Any>()
    var keyword: String? = null

    suspend fun runCoroutineTask() {
        try {
            // 书籍信息与笔记列表视为同一操作链，失败时应集中回退到统一错误态。
            fetchChapters()
            queryHasNotes()
            // Set only when both steps finish without throwing.
            completed.value = true
        } catch (tr: Exception) {
            // Rethrow cancellation so coroutine cancellation keeps propagating instead of being
            // shown as a load error.
            if (tr is CancellationException) throw tr
            message.show(getString(R.string.error_data_load_main))
        }
    }

    /**
     * 显示错误提示.
     */
    fun showError(tr: Exception) {
        AppUtils.getErrorMessage(tr)?.let { message.show(it) }
    }

    suspend fun updateNoteTags(data: ArrayList<Any>, id: Long): Note? {
        // With no note being edited, nothing is saved and null is returned.
        val editable = selectedNote ?: return null
        return try {
            val note = UiHelper.launchDebounced(
                message,
                getString(R.string.write_athon_default_trigger_key)
            ) {
                noteRepository.copyWith(note = editable, tagList = data)
            } ?: return null
            // When the in-list update reports false, the note is reloaded by id instead.
            if (!updateNoteInList(note, id)) {
                refreshNote(id)
            }
            LiveEventBus.get("action_tag_changed").post("")
            LiveEventBus.get("action_batch_tag_changed")
                .post(Pair("NotesFragment", note))
            note
        } catch (tr: Exception) {
            showError(tr)
            null
        }
    }

    /**
     * 设置选中笔记的标识.
     */
    fun setSelectedIds(selectedIds: Set<Number>) {
        // Clear first so ids missing from the new set end up deselected; toLong lets Int and Long
        // ids share one key.
        this.selectedIds.clear()
        selectedIds.forEach {
            this.selectedIds[it.toLong()] = true
        }
        updateNoteIds()
    }

    suspend fun deleteNotes(
        selectedNotes: List<Note>,
        event: String,
        message: String,
        action: Action
    ): Boolean {
        // An empty selection returns false without calling the repository or tracking.
        if (selectedNotes.isEmpty()) {
            return false
        }
        return try {
            UiHelper.launchDebounced(
                this.message,
                getString(R.string.write_athon_default_trigger_key)
            ) {
                noteRepository.deleteByIdIn(selectedNotes, action = action)
            } ?: return false
            // Tracking and the message run only after a non-null result.
            AnalyticsTracker.track(event)
            this.message.show(message)
            true
        } catch (tr: Exception) {
            showError(tr)
            false
        }
    }

    suspend fun createWriteathonCard(note: Note): Boolean {
        return try {
            UiHelper.launchDebounced(
                message,
                getString(R.string.write_athon_default_trigger_key)
            ) { noteRepository.createCard(note) } ?: return false
            AnalyticsTracker.track("Writeathon")
            message.show(getString(R.string.write_athon_share_success))
            true
        } catch (tr: Exception) {
            showError(tr)
            false
        }
    }


}
