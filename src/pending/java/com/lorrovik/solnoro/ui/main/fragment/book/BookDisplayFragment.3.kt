package com.lorrovik.solnoro.ui.main.fragment.book

import com.lorrovik.solnoro.ui.common.dialog.ItemSelectorDialog

class BookDisplayFragment : BaseFragment() {
    /**
     * Must be assigned before any selection arrives, or access throws.
     */
    lateinit var viewModel: MainViewModel

    // 将选择器中选中项的下标保存到 viewModel
    val itemSelectedHandler: (ItemSelectorDialog, IntArray, List<BookDisplayView>) -> Unit = { _, indices, _ ->
        viewModel.indices = indices
    }

}
