package com.lorrovik.solnoro.viewmodel.note

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.common.model.vo.Chapter
import com.lorrovik.common.model.vo.Note
import com.lorrovik.common.model.vo.Tag
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.viewmodel.chapter.ChapterComposeModel
import errors.FallbackMessageException
import kotlinx.coroutines.Job
import app.network2.StringResources
import app.ui.support.UiHelper
import tagselection.SelectionStatus
import app.ai.TagSuggestion
import app.ai.UiStateHolder2

class NoteViewModel3 : ViewModel() {
    val chapterViewModel = ChapterComposeModel()

    lateinit var allItems: ArrayList<Any>
    lateinit var selectorItems: ArrayList<Any>

    lateinit var chapters: ArrayList<Chapter>

    lateinit var editState: MutableState<Boolean>

    lateinit var chapterDialogState: MutableState<Boolean>

    lateinit var bookList: MutableState<Boolean>

    lateinit var currentText: String

    lateinit var indices: IntArray

    val bookState = mutableStateOf<Any?>(null)

    var pendingBookId: Set<Long> =
        emptySet()
    var hasPendingSelection: Boolean = false
    var moveJob: Job? = null
    var batchJob: Job? = null

    /**
     * Each job is set to null after cancelling. bookList and chapterDialogState must already be
     * set, or this lateinit access throws.
     */
    fun cancelJobs() {
        moveJob?.cancel()
        moveJob = null
        batchJob?.cancel()
        batchJob = null
        bookList.value = false
        chapterDialogState.value = false
    }

    suspend fun batchUpdateNotes(
        note: Note,
        suggestions: List<TagSuggestion>,
        currentState: UiStateHolder2,
        noteIdArg: Long,
    ): Note? {
        val selectedTags = suggestions.filter { it.selected }.map { it.name }
        // An empty selection skips the save entirely: state goes back to Idle and the caller gets
        // null.
        if (selectedTags.isEmpty()) {
            currentState.currentState.value = SelectionStatus.Idle
            return null
        }
        try {
            val updated = UiHelper.launchDebounced(
                vm = chapterViewModel,
                msg = StringResources.getString(R.string.tip_save_loading),
            ) { NoteTagsUpdateCoroutine(this@NoteViewModel3, selectedTags, note).invoke() }
                ?: return null
            currentState.currentState.value = SelectionStatus.Idle
            // If the updated note isn't in the loaded list, it is reloaded by id so the shown copy
            // still carries the new tags.
            if (!updateNoteInList(updated, noteIdArg)) {
                refreshNote(noteIdArg)
            }
            // These events are posted only after a save that returned a note, and only after the
            // local list has been updated or refreshed.
            LiveEventBus.get("action_tag_changed").post("")
            LiveEventBus.get("action_batch_tag_changed")
                .post(Pair("NotesFragment", updated))
            return updated
        } catch (e: Exception) {
            showError(e)
        }
        return null
    }

    suspend fun addTag(tag: Tag): Tag? {
        try {
            val created = UiHelper.launchDebounced(
                vm = chapterViewModel,
                msg = StringResources.getString(R.string.tip_save_loading),
            ) {
                TagCreateCoroutine(tag, this@NoteViewModel3).invoke()
            }
            if (created != null) {
                // Both lists get the new tag, so the selector list keeps matching the full list.
                allItems.add(created)
                selectorItems.add(created.toSelectorItem())
                LiveEventBus.get("action_tag_changed").post("")
                return created
            }
        } catch (e: Exception) {
            // A FallbackMessageException shows the data-empty tip instead of the generic error.
            when (e) {
                is FallbackMessageException ->
                    chapterViewModel.show(StringResources.getString(R.string.tip_data_is_empty))

                else -> showError(e)
            }
        }
        return null
    }

    suspend fun addChapter(chapter: Chapter): Chapter? {
        try {
            val saved = UiHelper.launchDebounced(
                vm = chapterViewModel,
                msg = StringResources.getString(R.string.tip_save_loading),
            ) {
                SaveChapterLambda(chapter, this@NoteViewModel3).invoke()
            }
            if (saved != null) {
                chapters.add(saved)
                // This chapter event posts "NotesFragment" as its payload, while the tag event
                // posts an empty string.
                LiveEventBus.get("action_chapter_changed").post("NotesFragment")
                return saved
            }
        } catch (e: Exception) {
            showError(e)
        }
        return null
    }

}
