package com.lorrovik.solnoro.viewmodel.note

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import com.lorrovik.common.model.vo.CategoryContent2
import com.lorrovik.solnoro.ui.compose.components.ComponentDefaults
import com.lorrovik.solnoro.ui.compose.components.IdleState

/**
 * The related-notes page's state (SearchViewModel): the category's notes, loaded page by page, and
 * the keyword search's results, each list with its own load state. Lists are replaced, not changed
 * in place, so that readers recompose.
 */
class RelatedNoteListState {

    /** One list's load state (idle, loading, refreshing or an error) and its paging. */
    class ListState(val pageSize: Int) {
        val modeState = mutableStateOf<ComponentDefaults>(IdleState)
        var pageIndex = 1
        var isLoading = false
    }

    val listState = ListState(20)
    val searchListState = ListState(20)

    val itemsState = mutableStateOf<List<CategoryContent2>>(emptyList())
    val searchResultsState = mutableStateOf<List<CategoryContent2>>(emptyList())
    val items: List<CategoryContent2> get() = itemsState.value
    val searchResults: List<CategoryContent2> get() = searchResultsState.value

    /** The category whose notes are listed; its sort rule is saved under its name. */
    val categoryState = mutableStateOf("")
    val category: String get() = categoryState.value

    val sortRule = mutableIntStateOf(2)
    /** Bumped when the sort order changes, so what is keyed on it sees the new order. */
    val revision = mutableIntStateOf(0)
    val noteStyle = mutableIntStateOf(0)
    val noteDisplay = mutableIntStateOf(0)

    /** The last failure's message; null while nothing failed. */
    val errorMessage = mutableStateOf<String?>(null)

    fun updateErrorMessage(message: String) {
        errorMessage.value = message
    }
}
