/*
 * Keeps the book selector's state in Compose state holders and derives lists from it. loadBooks
 * hands the load to BookSelectorLoader on the view model scope, which fills the group keys and
 * grouped books. The active group index, read status and search keyword then narrow the chosen
 * group. getFilteredBooks gives one sorted list and getBooksByMonth splits the same group by year
 * and month, while the set of selected book IDs is checked against either view.
 */
package com.lorrovik.solnoro.ui.design.mosaic.bookselector

import android.app.Application
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.lorrovik.common.model.vo.Book
import com.lorrovik.data.repository.BookRepository2
import com.lorrovik.solnoro.helper.book.SortComparator
import kotlinx.coroutines.launch
import com.lorrovik.solnoro.ui.compose.bottomsheet.YearMonthPickerMonth
import java.util.Calendar

class BookSelectorViewModel(application: Application) : AndroidViewModel(application) {

    val bookRepository2 = BookRepository2(application)

    val _groupKeys = mutableStateOf<List<Int>>(emptyList())
    val _booksByGroup = mutableStateOf<Map<Int, List<Book>>>(emptyMap())
    /**
     * Index into _groupKeys, not a key itself; an out-of-range index yields no books.
     */
    val _activeGroupIndex = mutableIntStateOf(0)
    /**
     * 0 means every read status in the flat list, but an empty month view.
     */
    val _activeReadStatusId = mutableIntStateOf(0)
    val _selectedBookIds = mutableStateOf<Set<Long>>(emptySet())
    val _searchKeyword = mutableStateOf("")
    val _isSelectMode = mutableStateOf(false)

    val _isLoading = mutableStateOf(true)

    val _errorMessage = mutableStateOf<String?>(null)

    /** Loads the books grouped by reading year, as [BookSelectorLoader] (the fuller copy of this load) does. */
    fun loadBooks() {
        viewModelScope.launch {
            BookSelectorLoader(this@BookSelectorViewModel).load()
        }
    }

    /** What the screen asks for: the first load, or a book's selection toggled. */
    fun dispatch(intent: BookSelectorIntent) {
        when (intent) {
            BookSelectorIntent.InitialLoad -> loadBooks()
            is BookSelectorIntent.ToggleSelection -> toggleSelection(intent.bookId)
        }
    }

    /**
     * Books of the active group that match the status and the keyword (case-insensitive, in name
     * or author), ordered by SortComparator(22).
     */
    fun getFilteredBooks(): List<Book> {
        val keys = _groupKeys.value
        val groupId = keys.getOrNull(_activeGroupIndex.intValue)
        val books = if (groupId != null) _booksByGroup.value[groupId].orEmpty() else emptyList()
        return books
            .filter { it.readStatusId == _activeReadStatusId.intValue || _activeReadStatusId.intValue == 0 }
            .filter { _searchKeyword.value.isBlank() || it.name.contains(_searchKeyword.value, true) || it.author.contains(_searchKeyword.value, true) }
            .sortedWith(SortComparator(22))
    }

    fun getSelectedIds(): Set<Long> = _selectedBookIds.value

    fun getSearchKeyword(): String = _searchKeyword.value

    fun toggleSelection(bookId: Long) {
        val current = _selectedBookIds.value
        // Assigns a new set rather than mutating the old one, so observers see the change;
        // toggling the same ID twice restores the set.
        _selectedBookIds.value = if (bookId in current) current - bookId else current + bookId
    }

    /**
     * False when the month has no books, so an empty bucket never shows as selected.
     */
    fun isGroupSelected(key: YearMonthPickerMonth): Boolean {
        val books = getBooksByMonth()[key]
        return !books.isNullOrEmpty() && books.all { it.id in _selectedBookIds.value }
    }

    fun isAllSelected(): Boolean {
        val books = getFilteredBooks()
        return books.isNotEmpty() && books.all { it.id in _selectedBookIds.value }
    }

    fun getBooksByMonth(): Map<YearMonthPickerMonth, List<Book>> {
        if (_activeReadStatusId.intValue == 0) return emptyMap()
        val keys = _groupKeys.value
        val groupId = keys.getOrNull(_activeGroupIndex.intValue)
        val books = if (groupId != null) _booksByGroup.value[groupId].orEmpty() else emptyList()
        val filtered = books
            .filter { it.readStatusId == _activeReadStatusId.intValue }
            .filter { _searchKeyword.value.isBlank() || it.name.contains(_searchKeyword.value, true) || it.author.contains(_searchKeyword.value, true) }
        // Bucket time is the done time for finished (status 3) books, else the creation time, else
        // now. Calendar months run 0 to 11, hence the +1: a book done in March maps to month 3. A
        // book with neither time lands in the current month yet sorts first there, since sortTime
        // gives it 0.
        return filtered.groupBy { book ->
            val time = if (book.readStatusId == 3 && book.readDoneTime > 0) book.readDoneTime
            else if (book.createdDateTime > 0) book.createdDateTime
            else System.currentTimeMillis()
            val calendar = Calendar.getInstance().apply { timeInMillis = time }
            YearMonthPickerMonth(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1)
        }.toSortedMap(naturalOrder()).mapValues { (_, books) ->
            books.sortedBy { it.sortTime() }
        }
    }

    // Finished books sort by their done time, others by creation time; 0 when neither is set.
    private fun Book.sortTime(): Long {
        return if (readStatusId == 3 && readDoneTime > 0) readDoneTime
        else if (createdDateTime > 0) createdDateTime else 0L
    }
}
