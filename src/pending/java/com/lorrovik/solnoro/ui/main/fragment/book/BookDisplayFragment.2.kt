package com.lorrovik.solnoro.ui.main.fragment.book

import com.lorrovik.solnoro.ui.common.dialog.ItemSelectorDialog

/**
 * @desc 主页-书籍展示
 */
class BookDisplayFragment : BaseFragment() {

    /**
     * Dialog callback that keeps the fragment, reading its view model only when invoked.
     */
    private class ItemSelectorCallback3(private val fragment: BookDisplayFragment) : (ItemSelectorDialog) -> Unit {
        override fun invoke(dialog: ItemSelectorDialog) {
            val viewModel = fragment.viewModel
            // Selection is read at click time, not when the callback was built.
            fragment.showAddTagDialog(viewModel.selectedItem)
        }

    }
}
