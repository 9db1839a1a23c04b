package com.lorrovik.solnoro.viewmodel.note

import android.content.Context
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.core.content.edit
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.App
import com.lorrovik.data.db.NoteDatabase
import com.lorrovik.solnoro.ui.compose.components.ErrorResult
import com.lorrovik.solnoro.ui.compose.components.IdleState
import com.lorrovik.solnoro.ui.compose.components.LoadingState
import com.lorrovik.solnoro.ui.compose.components.PaginationState
import com.lorrovik.solnoro.ui.search.data.VisibleTextCandidateLikePatterns
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import searchrows.RelevantSearchRow
import java.util.concurrent.CancellationException

/**
 * The related notes page (RelatedNoteListActivity): the notes of one category, or those of them that
 * hold a keyword; selecting notes, the sort sheet and the delete confirmation. The notes are read
 * through the global search query of related notes (every note: each pattern matches all text).
 */
class RelatedNoteListViewModel : ViewModel() {

    /** The delete confirmation of the selected notes, with the text it asks with. */
    sealed class DeleteConfirmDialogState {
        data class Show(val message: String, val noteIds: List<Long>) : DeleteConfirmDialogState()
        object Hidden : DeleteConfirmDialogState()
    }

    private val database by lazy { NoteDatabase.getInstance(App.instance) }

    private val category = mutableStateOf("")
    private val keyword = mutableStateOf("")
    private val notes = mutableStateOf<List<RelevantSearchRow>>(emptyList())
    private val selectMode = mutableStateOf(false)
    private val selectedIds = mutableStateListOf<Long>()
    private val message = mutableStateOf<String?>(null)
    private val scrollKey = mutableIntStateOf(0)
    private val optionSheetVisible = mutableStateOf(false)
    /** 2 newest first, 1 oldest first; saved per category as relevantNotesSortRule_<category>. */
    private val sortRule = mutableIntStateOf(2)
    private val deleteConfirm = mutableStateOf<DeleteConfirmDialogState>(DeleteConfirmDialogState.Hidden)
    private val paging = mutableStateOf(PaginationState())

    /** Shows the notes of [name] in its saved order. */
    fun setCategory(name: String) {
        category.value = name
        sortRule.intValue = App.settings().sharedPreferences.getInt("relevantNotesSortRule_$name", 2)
        load()
    }

    /** Reads the category's notes again. */
    fun load() {
        viewModelScope.launch {
            paging.value = paging.value.copy(loadState = LoadingState)
            try {
                val all = withContext(Dispatchers.IO) {
                    val everything = VisibleTextCandidateLikePatterns(arrayListOf("%", "%", "%"))
                    database.globalSearchDao().searchRelevant(everything, 0L, Long.MAX_VALUE, Int.MAX_VALUE)
                }
                // The category list's first entry (AppConstant.ALL_RELATED_NOTE_CATEGORY) stands for every category.
                val allCategories = category.value.isBlank() || category.value == config.AppConstant.ALL_RELATED_NOTE_CATEGORY
                val inCategory = all.filter { allCategories || it.categoryTitle == category.value }
                notes.value = if (sortRule.intValue == 1) inCategory.reversed() else inCategory
                paging.value = paging.value.copy(loadState = IdleState, canLoadMore = false)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                paging.value = paging.value.copy(loadState = ErrorResult(e))
                message.value = e.message
            }
        }
    }

    /** The keyword the notes are searched by; blank shows them all. */
    fun title(): String = keyword.value

    /** Every note of the category. */
    fun noteList(): List<RelevantSearchRow> = notes.value

    /** The category's name, shown over its notes. */
    fun noteListTitle(): String = category.value

    /** The notes that hold the keyword. */
    fun list(): List<RelevantSearchRow> = notes.value.filter { row ->
        listOf(row.title, row.content, row.contentBookName, row.contentBookAuthor, row.bookName)
            .any { it.contains(keyword.value, ignoreCase = true) }
    }

    /** The load state of the notes. */
    fun count(): PaginationState = paging.value

    /** The number of selected notes. */
    fun selection(): Int = selectedIds.size

    fun isSelectMode(): Boolean = selectMode.value

    fun exitSelectMode() {
        selectMode.value = false
        selectedIds.clear()
    }

    /** A message for the page to show once; null when there is none. */
    fun messageState(): String? = message.value

    /** Changes when the list should go back to its top. */
    fun scrollToTopKey(): Int = scrollKey.intValue

    fun isOptionSheetVisible(): Boolean = optionSheetVisible.value

    fun showOptionSheet() {
        optionSheetVisible.value = true
    }

    fun hideOptionSheet() {
        optionSheetVisible.value = false
    }

    /** The orders the option sheet offers: newest first, oldest first. */
    fun optionList(): List<String> = listOf(
        App.instance.getString(com.lorrovik.solnoro.R.string.related_note_sort_newest_first),
        App.instance.getString(com.lorrovik.solnoro.R.string.related_note_sort_oldest_first),
    )

    fun selectedOptionIndex(): Int = if (sortRule.intValue == 1) 1 else 0

    /** Applies and saves the order picked in the option sheet. */
    fun onOptionSelected(context: Context, option: String) {
        val rule = if (optionList().indexOf(option) == 1) 1 else 2
        if (rule == sortRule.intValue) return
        App.settings().sharedPreferences.edit(commit = true) { putInt("relevantNotesSortRule_${category.value}", rule) }
        sortRule.intValue = rule
        scrollKey.intValue++
        load()
    }

    fun deleteConfirmDialogState(): DeleteConfirmDialogState = deleteConfirm.value

    fun dismissDeleteConfirmDialog() {
        deleteConfirm.value = DeleteConfirmDialogState.Hidden
    }

    /** Deletes the notes the confirmation was up for; the other pages hear of it. */
    fun removeRelatedNote(dialogState: DeleteConfirmDialogState.Show) {
        dismissDeleteConfirmDialog()
        viewModelScope.launch {
            try {
                withContext(Dispatchers.IO) {
                    database.categoryContentDao().markDeleted(System.currentTimeMillis(), dialogState.noteIds)
                }
                notes.value = notes.value.filter { it.id !in dialogState.noteIds }
                exitSelectMode()
                LiveEventBus.get<Any>("action_relevant_changed").post("")
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                message.value = e.message
            }
        }
    }
}
