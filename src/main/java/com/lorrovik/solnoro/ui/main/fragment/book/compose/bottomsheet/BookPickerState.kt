/*
 * Holds the Compose state for a book picker: the full book list, the search text, the selected
 * book and whether the dropdown is open. The loader fills allBooks and sets isLoaded, while
 * filterBooks and restoreSelectedBook read that list to build visible items and re-point the
 * selection.
 */
package com.lorrovik.solnoro.ui.main.fragment.book.compose.bottomsheet

import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf
import com.lorrovik.App
import com.lorrovik.common.model.vo.Collection2
import com.lorrovik.data.repository.AnnualReadRepository
import kotlinx.coroutines.CoroutineScope

@Stable
class BookPickerState(

    val scope: CoroutineScope,
    val bookIds: List<Long>
) {

    var isLoaded = false

    val repository = AnnualReadRepository(App.database)
    val allBooks = ArrayList<Collection2>()

    val loadState = mutableStateOf<LoadState>(LoadingState)
    val searchQuery = mutableStateOf("")
    val selectedBook = mutableStateOf<Collection2?>(null)
    val expanded = mutableStateOf(false)                     // 下拉展开

    /**
     * 根据当前搜索关键词过滤书籍列表
     */
    fun filterBooks(query: String): ArrayList<Collection2> {
        if (query.isBlank()) {
            // Returns the backing list itself, not a copy, so it shows later changes to allBooks.
            return allBooks
        }
        return allBooks.filterTo(ArrayList()) {
            it.title.contains(query, ignoreCase = true) ||
                    it.desc.contains(query, ignoreCase = true)
        }
    }

    /**
     * 当数据刷新后恢复之前选中的书籍
     */
    fun restoreSelectedBook() {
        val selectedId = selectedBook.value?.id
        val target = allBooks.firstOrNull { it.id == selectedId }
        // Sets the selection to the new list's object with the same id, or to null if that id is
        // gone.
        selectedBook.value = target
    }


}
