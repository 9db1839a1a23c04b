package com.lorrovik.solnoro.viewmodel.book

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.selector.SelectorItem
import callbacks.SelectionCallback
import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.model.vo.BookShelfDisplaySetting
import com.lorrovik.common.model.vo.Tag
import com.lorrovik.data.repository.BookRepository2
import com.lorrovik.data.repository.TagRepository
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
