/*
 * Keeps the search selection screen's state: the query, the source filter, edit-mode flags and the
 * list of result items. checkOnly and checkedItems both read selectedItems, where each entry is
 * either a Book tracked by isChecked or a DoubanBook tracked by selected.
 */
package ui.search

import androidx.lifecycle.ViewModel
import app.douban.DoubanBook
import app.paging.ProviderFactory
import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.model.vo.SortableItem
import reading2.BookSource

class SelectionViewModel : ViewModel() {
    var keyword: String = ""
    var sourceType: BookSource = BookSource.BOTH
    var selectedId: Long = -1L
    val selectedItems = arrayListOf<SortableItem>()
    /**
     * The initializer runs on the first read of value; bookListLiveData casts that value to a
     * MutableLiveData.
     */
    val selectionState = kotlin.lazy(ProviderFactory(10))
    var checkedCount = 0
    var allSelected: Boolean = false
    var position = 0
    var inEditMode = false

    /** True until the search's creation help has been shown once. */
    var firstLaunch = true

    /** Whether the empty result's menu tip shows. */
    val menuTipVisible = kotlinx.coroutines.flow.MutableStateFlow(false)

    /** The results list ([selectedItems]) as posted to the list, from [selectionState]. */
    @Suppress("UNCHECKED_CAST")
    val bookListLiveData: androidx.lifecycle.MutableLiveData<List<SortableItem>>
        get() = selectionState.value as androidx.lifecycle.MutableLiveData<List<SortableItem>>

    /**
     * 仅仅选中特定的选项
     */
    fun checkOnly(position: Int) {
        // Position 2 leaves only index 2 checked, and an out-of-range position clears every flag;
        // each non-Book entry must be a DoubanBook or the cast throws.
        selectedItems.forEachIndexed { index, item ->
            if (item is Book) {
                item.isChecked = index == position
            } else {
                (item as DoubanBook).selected = index == position
            }
        }
    }

    fun checkedItems(): List<SortableItem> {
        val checkedDoubanBooks = selectedItems.filterIsInstance<DoubanBook>().filter {
            it.selected
        }
        val checkedLocalBooks = selectedItems.filterIsInstance<Book>().filter {
            it.isChecked
        }
        // DoubanBook entries come first, then Book entries, rather than following selectedItems
        // order.
        return checkedDoubanBooks + checkedLocalBooks
    }
}
