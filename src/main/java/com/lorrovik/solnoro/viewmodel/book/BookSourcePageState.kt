package com.lorrovik.solnoro.viewmodel.book

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.lorrovik.common.model.vo.Bookshelf
import com.lorrovik.solnoro.ui.compose.model.business.booksource.DeleteConfirmDialogState
import com.lorrovik.solnoro.ui.compose.model.business.booksource.SourceDialogState
import com.lorrovik.solnoro.ui.compose.model.message
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The book source page: two pages of sources (the user's own, then the built-in ones), the
 * search, and the edit and delete dialogs.
 */
class BookSourcePageState : message() {
    /** Page 0 holds the user's sources, page 1 the built-in ones. */
    val sourceListStates = mutableStateListOf<SourceListState<List<Bookshelf>>>(SourceListState.Loading, SourceListState.Loading)

    var isSearchMode: Boolean by mutableStateOf(false)

    var searchKeyword: String by mutableStateOf("")

    var sourceDialogState: SourceDialogState by mutableStateOf(SourceDialogState.Hidden)

    var deleteConfirmDialogState: DeleteConfirmDialogState by mutableStateOf(DeleteConfirmDialogState.Hidden)

    /** The pending message for a toast. */
    val message: String? get() = getState()?.message

    /** Signals that the stored sources changed elsewhere and the pages should reload. */
    private val backDirChanges = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    fun notifyBackDirChanged() {
        backDirChanges.tryEmit(Unit)
    }

    /** Runs onChange each time the stored sources change; suspends for as long as it listens. */
    suspend fun onBackDirChange(onChange: () -> Unit) {
        backDirChanges.collect { onChange() }
    }
}
