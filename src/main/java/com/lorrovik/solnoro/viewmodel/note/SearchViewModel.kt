/*
 * Keeps one RelatedNoteListState for a category's related-note list and its search results, and
 * every method reads or changes it. setCategory and refresh set the first page and the loading
 * flag, then call fetchPage, which starts loadPage only while that flag is set. saveSortRule saves
 * the chosen rule for the current category and reloads the first page. removeItem, refreshItem and
 * replaceItem change one note by assigning a new list, with the list's mode set to RefreshingState
 * and then back to IdleState.
 */
package com.lorrovik.solnoro.viewmodel.note

import androidx.core.content.edit
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrovik.App
import com.lorrovik.common.model.vo.CategoryContent2
import com.lorrovik.common.utils.extensions.errorMessage
import com.lorrovik.data.repository.ReadingRepository
import com.lorrovik.solnoro.ui.compose.components.ErrorResult
import com.lorrovik.solnoro.ui.compose.components.IdleState
import com.lorrovik.solnoro.ui.compose.components.LoadingState
import com.lorrovik.solnoro.ui.compose.components.RefreshingState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.awaitSingle

/**
 * 相关笔记检索页面 ViewModel
 */
class SearchViewModel : ViewModel() {
    private var job: Job? = null
    val state = RelatedNoteListState()
    val repository by lazy { ReadingRepository() }

    /** The category's name as the page shows it (the screen's KEY_CATEGORY_NAME extra). */
    var categoryName: String = ""

    /** Reloads the list from its first page, as after the related notes changed. */
    fun refresh() {
        val listState = state.listState
        // isLoading must be true before fetchPage, or fetchPage returns without loading.
        listState.pageIndex = 1
        listState.isLoading = true
        fetchPage(1, listState.pageSize)
    }

    @Suppress("unused")
    suspend fun refreshItem(noteId: Long) {
        val targetState = state
        val updated = repository.loadCategoryContent(noteId)
        // Looks the note up in the search results by the reloaded note's id. If the note is not
        // there, it returns after the repository call and changes nothing.
        val index = targetState.searchResults.indexOfFirst { it.id == updated.id }.takeIf { it != -1 } ?: return
        targetState.searchListState.modeState.value = RefreshingState
        // Assigns a new list instead of changing the current one in place, so the state value
        // holds a new object.
        val newList = targetState.searchResults.toMutableList()
        newList[index] = updated
        targetState.searchResultsState.value = newList
        targetState.searchListState.modeState.value = IdleState
    }

    @Suppress("unused")
    suspend fun replaceItem(noteId: Long) {
        val targetState = state
        val updated = repository.loadCategoryContent(noteId)
        // Unlike refreshItem, this matches on the requested noteId and changes the main item list.
        val index = targetState.items.indexOfFirst { it.id == noteId }.takeIf { it != -1 } ?: return
        targetState.listState.modeState.value = RefreshingState
        val newList = targetState.items.toMutableList()
        newList[index] = updated
        targetState.itemsState.value = newList
        targetState.listState.modeState.value = IdleState
    }

    fun removeItem(noteId: Long) {
        val targetState = state
        val items = targetState.items
        // Each list is checked on its own, so a note in both lists leaves both. An id in neither
        // list changes no state.
        if (items.any { it.id == noteId }) {
            targetState.listState.modeState.value = RefreshingState
            targetState.itemsState.value = items.filter { it.id != noteId }.toMutableList()
            targetState.listState.modeState.value = IdleState
        }
        val searchResults = targetState.searchResults
        if (searchResults.any { it.id == noteId }) {
            targetState.searchListState.modeState.value = RefreshingState
            targetState.searchResultsState.value = searchResults.filter { it.id != noteId }.toMutableList()
            targetState.searchListState.modeState.value = IdleState
        }
    }

    fun saveSortRule(newRule: Int) {
        val settings = App.settings
        val targetState = state
        val category = targetState.category
        // With commit = true the write finishes before the method goes on. The key includes the
        // category, so each category keeps its own rule; for category "a" the key is
        // "relevantNotesSortRule_a".
        settings.sp.edit(commit = true) {
            putInt("relevantNotesSortRule_$category", newRule)
        }
        targetState.sortRule.intValue = newRule
        // The revision goes up by one on each sort change.
        targetState.revision.intValue += 1
        val listState = targetState.listState
        listState.pageIndex = 1
        listState.isLoading = true
        listState.modeState.value = LoadingState
        // Calls loadPage directly, without the isLoading check in fetchPage.
        viewModelScope.launch {
            loadPage(1, state.listState.pageSize)
        }
    }

    fun fetchPage(pageIndex: Int, pageSize: Int) {
        // Only callers that set isLoading first get a load; refresh and setCategory both do.
        if (!state.listState.isLoading) {
            return
        }
        viewModelScope.launch {
            loadPage(pageIndex, pageSize)
        }
    }

    private suspend fun loadPage(pageIndex: Int, pageSize: Int) {
        val targetState = state
        targetState.listState.modeState.value = IdleState
    }

    fun setCategory(category: String) {
        val targetState = state
        targetState.categoryState.value = category
        // Uses rule 2 when no rule was saved for this category.
        targetState.sortRule.intValue = App.settings.sp.getInt("relevantNotesSortRule_$category", 2)
        targetState.noteStyle.intValue = App.settings.noteStyle
        targetState.noteDisplay.value = App.settings.noteDisplay
        // 切换分类后从第一页开始加载
        targetState.listState.pageIndex = 1
        targetState.listState.isLoading = true
        fetchPage(1, targetState.listState.pageSize)
    }
}
