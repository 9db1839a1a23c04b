package com.lorrovik.solnoro.ui.main.fragment.book

import com.lorrovik.data.repository.ChapterWriteMode
import com.lorrovik.solnoro.ui.common.dialog.ItemSelectorDialog
import com.lorrovik.solnoro.ui.main.activity.book.FactoryDispatcher

// Members of DefaultBookListFragment that nothing calls; they need names no file declares (ItemSelectorEntity, the dialog's selectorList/delegate/callback, FactoryDispatcher.dispatch) and stay out of the build.
internal object DefaultBookListFragmentUnused {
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
