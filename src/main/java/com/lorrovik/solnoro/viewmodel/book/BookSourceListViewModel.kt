package com.lorrovik.solnoro.viewmodel.book

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrovik.App
import com.lorrovik.common.model.vo.BookShelfDisplaySetting
import com.lorrovik.common.model.vo.Group
import com.lorrovik.data.repository.BookRepository2
import com.lorrovik.data.repository.SortedBookSaver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The source list page's load state: loading, the loaded sources, or the failure's message. */
sealed class BookSourceUiState

object BookSourceLoading : BookSourceUiState()

class BookSourceLoaded(val bookSourceList: List<Group>) : BookSourceUiState()

class BookSourceError(val message: String) : BookSourceUiState()

/**
 * The book list by source (shelf display type 3): each book source as a group holding its books,
 * loaded through BookRepository2.loadGroupsWithBooks and sorted by the type's display setting; a
 * dragged order is saved through SortedBookSaver.
 */
class BookSourceListViewModel : ViewModel() {

    /** What the page reads while it composes. */
    class ScreenModel {
        val uiState = mutableStateOf<BookSourceUiState>(BookSourceLoading)

        /** The sort criterion and order of the last load; a change scrolls the grid back to the top. */
        val sortState = mutableStateOf(Pair(-1, -1))

        private val refresh = mutableStateOf(0)

        private val keyword = mutableStateOf("")

        fun refreshKey(): Int = refresh.value

        fun bookListSetting(): BookShelfDisplaySetting = App.getSetting().getBookDisplaySetting(DISPLAY_TYPE)

        fun searchKeyword(): String = keyword.value
    }

    val screenModel = ScreenModel()

    private val repository by lazy { ModuleManager.bookShelfDataState() as BookRepository2 }

    fun loadBookSourceList() {
        viewModelScope.launch {
            try {
                val setting = screenModel.bookListSetting()
                val groups = withContext(Dispatchers.IO) { repository.loadGroupsWithBooks() }
                val criteria = setting.currUsedBookSortCriteria.id
                // The same orders as the shelf's source list: 0 is the sources' own order, 14 the
                // time each was added, any other the default; bookSortOrder 0 is descending.
                val comparator = when {
                    criteria == 0 -> BookShelfComparator.Ascending.sortBookByCustomOrderComparator
                    criteria == 14 && setting.bookSortOrder == 0 -> BookShelfComparator.Descending.sortBookByAddTimeComparator
                    criteria == 14 -> BookShelfComparator.Ascending.sortBookByAddTimeComparator
                    setting.bookSortOrder == 0 -> BookShelfComparator.Descending.sortBookByDefaultComparator
                    else -> BookShelfComparator.Ascending.sortBookByDefaultComparator
                }
                val keyword = screenModel.searchKeyword()
                val shown = groups
                    .filter { keyword.isBlank() || it.name.contains(keyword, ignoreCase = true) }
                    .sortedWith(comparator)
                screenModel.uiState.value = BookSourceLoaded(shown)
                screenModel.sortState.value = Pair(criteria, setting.bookSortOrder)
            } catch (e: Exception) {
                screenModel.uiState.value = BookSourceError(e.message.orEmpty())
            }
        }
    }

    /** Shows the sources in the order a drag leaves them; saveBookSourceOrder stores it. */
    fun updateBookSourceOrder(bookSourceList: List<Group>) {
        screenModel.uiState.value = BookSourceLoaded(bookSourceList)
    }

    fun saveBookSourceOrder() {
        val loaded = screenModel.uiState.value as? BookSourceLoaded ?: return
        val sourceIds = loaded.bookSourceList.map { it.id }
        viewModelScope.launch {
            try {
                withContext(Dispatchers.IO) { SortedBookSaver.save(sourceIds, repository) }
            } catch (e: Exception) {
                screenModel.uiState.value = BookSourceError(e.message.orEmpty())
            }
        }
    }

    private companion object {
        const val DISPLAY_TYPE = 3
    }
}
