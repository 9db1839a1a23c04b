package com.lorrovik.solnoro.ui.main.fragment.book

import androidx.fragment.app.Fragment
import com.lorrovik.data.repository.ChapterWriteMode
import com.lorrovik.solnoro.ui.common.dialog.ItemSelectorDialog
import com.lorrovik.solnoro.ui.main.activity.book.FactoryDispatcher
import com.lorrovik.solnoro.viewmodel.book.BookShelfViewModel
import app.velvitor.RecordViewModel

class DefaultBookListFragment : Fragment() {
    lateinit var itemSelectorDialog: ItemSelectorDialog
    val viewModel by view<BookShelfViewModel>()
    val sharedViewModel by view<RecordViewModel>()

    companion object {
        /**
         * 显示条目选择对话框
         */
        fun showSelectorDialog(
            fragment: DefaultBookListFragment,
            list: List<ItemSelectorEntity>,
            keyword: String,
            writeMode: ChapterWriteMode,
            dispatcher: FactoryDispatcher? = null
        ) {
            // Requires the fragment to be attached, since requireActivity throws otherwise.
            ItemSelectorDialog().showDialog(fragment.requireActivity().supportFragmentManager) {
                this.keyword = keyword
                selectorList = list
                delegate = fragment
                // Only the first list item is dispatched, so the list must be non-empty. Nothing
                // is dispatched when dispatcher is null.
                callback = {
                    dispatcher?.dispatch(list.first(), writeMode)
                }
            }
        }
    }

    /**
     * 刷新书籍列表
     */
    fun refreshBookShelf() {
        // A new Any() instance never equals the previous value, so each call counts as a change
        // even when refresh is requested repeatedly.
        viewModel.bookListState.refreshTrigger.value = Any()
        (parentFragment as? BookShelfFragment)?.refreshBookList()
    }

}
