package com.lorrovik.solnoro.viewmodel.book

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.selector.SelectorItem
import callbacks.SelectionCallback
import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.model.vo.BookShelfDisplaySetting
import com.lorrovik.common.model.vo.Tag
import com.lorrovik.common.model.vo.compose.DialogMessageState
import com.lorrovik.data.repository.BookRepository2
import com.lorrovik.data.repository.TagRepository
import com.lorrovik.solnoro.ui.compose.bottomsheet.ReadingStatusPickerSheetState
import com.lorrovik.solnoro.viewmodel.main.home.HomePageUiState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await

/**
 * The bookshelf's default list (every book): the shelf page creates it for the default list type,
 * and the list page (DefaultBookListFragment) shares it through the shelf page.
 */
class DefaultBookListViewModel : ViewModel(), BookShelfSettingListener {
    private val repository by lazy { BookRepository2() }
    private val tagRepository by lazy { TagRepository() }

    /** Whether a delete confirmation for one item (a book or a group) is up, for which item and message. */
    sealed class SingleDataDeleteDialogState {
        data class Show(val data: Any, val message: String) : SingleDataDeleteDialogState()

        object Hidden : SingleDataDeleteDialogState()
    }

    /** The list page's Compose state: the list results and which dialog or sheet is up. */
    class UiState {
        /** The plain list's result, read directly by the page. */
        var bookListState by mutableStateOf<BookListResult>(BookListLoading)
        val sectionListState = mutableStateOf<SectionListResult>(SectionListLoading)

        /** The last list event; the page handles it each time it changes to an unequal value. */
        var listEvent by mutableStateOf<Any?>(null)

        val messageDialogState = mutableStateOf<DialogMessageState>(DialogMessageState.Hidden)
        val deleteConfirmDialogState = mutableStateOf<DialogMessageState>(DialogMessageState.Hidden)

        /** The check box of the delete dialogs. */
        var isDeleteChecked by mutableStateOf(false)
        val singleDataDeleteDialogState = mutableStateOf<SingleDataDeleteDialogState>(SingleDataDeleteDialogState.Hidden)
        val groupDeleteDialogState = mutableStateOf<SingleDataDeleteDialogState>(SingleDataDeleteDialogState.Hidden)
        val readingStatusPickerSheetState = mutableStateOf<ReadingStatusPickerSheetState>(ReadingStatusPickerSheetState.Hide)
    }

    val uiState = UiState()

    /** Display setting, search text and refresh trigger of the list. */
    val bookListState = BookShelfViewModel6()

    /** The books of the last load, filtered by the search text. */
    val books = ArrayList<Book>()

    /** The tags offered by the list's tag selector, and their selector rows. */
    val tags = mutableListOf<Tag>()
    val selectorItems = mutableListOf<SelectorItem>()

    /** The rows checked in the list's item selector. */
    var selectedIndices = IntArray(0)

    private var loadJob: Job? = null
    private var loadRequestId: Long? = null

    /** Saves a new tag (appended last) and hands it back with its id. */
    suspend fun addTag(tag: Tag): Tag {
        tag.id = tagRepository.appendTag(tag).await()
        return tag
    }

    override fun onSettingChanged(setting: BookShelfDisplaySetting) {
        // The copy keeps later changes to the caller's object from reaching the stored setting.
        bookListState.displaySetting.value = setting.copy()
    }

    override fun onPageIdChanged(value: Long?) {
        // The request went dormant: its running load stops.
        if (value != null && value == loadRequestId) {
            loadJob?.cancel()
        }
    }

    override fun onRefreshRequested() {
        bookListState.refreshTrigger.value = Any()
    }

    /** Loads the books for the page's directive; [callback] hears the failure, or null when done. */
    override fun onSelectionChanged(state: HomePageUiState, callback: SelectionCallback) {
        loadJob?.cancel()
        loadRequestId = state.directive.requestId
        loadJob = viewModelScope.launch {
            try {
                val keyword = bookListState.getSearchText()
                val loaded = repository.loadAllBooks()
                    .filter { keyword.isBlank() || it.name.contains(keyword, ignoreCase = true) }
                if (!state.isAttached()) return@launch
                books.clear()
                books.addAll(loaded)
                callback(null)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                callback(e)
            }
        }
    }
}
