package com.lorrovik.solnoro.viewmodel.note

import analytics.AnalyticsTracker
import androidx.lifecycle.ViewModel
import com.lorrovik.common.model.vo.Note
import com.lorrovik.common.model.vo.NoteWithChapterPinned
import com.lorrovik.common.model.vo.Tag
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.viewmodel.chapter.ChapterComposeModel
import app.network2.StringResources
import app.ui.support.UiHelper
import app.ui.util2.LongSetUtils

class NoteViewModel : ViewModel() {

    internal val chapterViewModel = ChapterComposeModel()
    var chapterId = -1L
    private var pendingBookId: Set<Long> = emptySet()
    private val noteList = ArrayList<NoteWithChapterPinned>()
    var selectedNote: Note? = null
    var selectedNoteId: Long? = null
    var hasPendingSelection = false
    private val allItems = ArrayList<Any>()
    var selectedPositions = IntArray(0)

    /**
     * 发送到闪念笔记
     */
    suspend fun sendToInbox(note: Note): Boolean {
        return try {
            val toInbox = UiHelper.debounceLaunch(chapterViewModel, StringResources.getString(R.string.action_hint_sending)) {
                NoteRepository.toInbox(note)
            } ?: return false

            AnalyticsTracker.trackEvent("InBox")
            chapterViewModel.show(StringResources.getString(R.string.action_hint_send_inbox_completed))
            true
        } catch (e: Exception) {
            showError(e)
            false
        }
    }

    /**
     * 发送到Flomo
     */
    suspend fun sendToFlomo(note: Note): Boolean {
        return try {
            val syncResult = UiHelper.debounceLaunch(chapterViewModel, StringResources.getString(R.string.action_hint_sending)) {
                val syncDto = NoteRepository.sendToFlomo(note)
                syncDto
            } ?: return false
            if (syncResult.isRecordSuccess) {
                AnalyticsTracker.trackEvent("Flomo")
                chapterViewModel.show(StringResources.getString(R.string.action_hint_send_flomo_completed))
                true
            } else {
                // On failure, the message from the sync result is shown as it is.
                chapterViewModel.show(syncResult.message)
                false
            }
        } catch (e: Exception) {
            showError(e)
            false
        }
    }

    fun getSelectedTags(): List<Tag> {
        // Each position must index a Tag in allItems. Otherwise the cast or the lookup throws.
        return selectedPositions.map { allItems[it] as Tag }
    }


    fun getVisibleNotes(): List<Note> {
        return noteList.asSequence()
            .filter { it.type == 2 }
            .mapNotNull { it.note }
            .filter { chapterId == -1L || pendingBookId.contains(it.chapter.id) }
            .toList()
    }


    /**
     * 更新列表中的笔记，不再符合筛选条件时将其从列表中移除
     */
    fun updateNoteInList(editedNote: Note, tagId: Long): Boolean {
        // Only type-2 entries are matched, so other entries never count as the edited note.
        val index =
            noteList.indexOfFirst { it.type == 2 && it.note?.id == editedNote.id }
        if (index == -1) {
            return false
        }

        // A chapter change is not applied in place, and false is returned.
        val oldNote = noteList[index].note ?: return false
        val isSameChapter = oldNote.chapter.id == editedNote.chapter.id
        if (!isSameChapter) {
            return false
        }

        // 检查是否匹配筛选条件
        // tagId：大于0为标签，-1无标签，-4有标签，-2有想法，-3有图片，其余不筛选
        val matchesFilter = if (
            chapterId == -1L ||
            pendingBookId.contains(editedNote.chapter.id)
        ) {
            when {
                tagId > 0 -> editedNote.tags.any { it.id == tagId }
                tagId == -1L -> editedNote.tags.isEmpty()
                tagId == -4L -> editedNote.tags.isNotEmpty()
                tagId == -2L -> editedNote.idea.isNotBlank()
                tagId == -3L -> editedNote.attachImages.isNotEmpty()
                else -> true
            }
        } else false

        return if (matchesFilter) {
            val newNote = editedNote.clone().apply {
                belongBook = getBook()
                // A blank title on the clone is replaced with the title from the old entry.
                if (bookTitle.isBlank()) bookTitle = oldNote.bookTitle
            }
            // The edit goes into a copy that is handed to setChapters. noteList itself is never
            // written here.
            val newList = noteList.toMutableList() as ArrayList<NoteWithChapterPinned>
            newList[index] = NoteWithChapterPinned(
                2,
                noteList[index].chapter,
                newNote
            )
            setChapters(removeEmptyHeaders(newList))
            true
        } else {
            // A note that no longer matches the filter is dropped instead, and the result of
            // removeNotes is returned.
            removeNotes(LongSetUtils.singletonSetOf(editedNote.id))
        }
    }

    /**
     * 批量从列表中移除笔记
     */
    fun removeNotes(noteIds: Set<Long>): Boolean {
        if (noteIds.isEmpty()) {
            return false
        }
        val filtered = noteList.filterNotTo(ArrayList()) {
            it.type == 2 && noteIds.contains(it.note?.id)
        }
        // If nothing was removed, the list and selection are left as they are.
        if (filtered.size == noteList.size) {
            return false
        }
        // Removing the selected note clears the selection. The pending flag is reset too, but only
        // if it was set.
        if (noteIds.contains(selectedNoteId)) {
            if (hasPendingSelection) {
                hasPendingSelection = false
                selectedNoteId = null
                selectedNote = null
            } else {
                selectedNoteId = null
                selectedNote = null
            }
        }
        setChapters(removeEmptyHeaders(filtered))
        return true
    }

    /**
     * 加载所有分组规则
     */
    suspend fun loadSortRulesAndChapters() {
        loadSortRule()
        // The chapter sort rule is loaded only in the all-books view.
        if (isAllBooks()) {
            loadChapterSortRule()
        }
    }

}
