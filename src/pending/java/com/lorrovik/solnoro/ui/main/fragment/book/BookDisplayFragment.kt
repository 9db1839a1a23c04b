package com.lorrovik.solnoro.ui.main.fragment.book

import com.lorrovik.solnoro.ui.common.dialog.ItemSelectorDialog

internal class BookDisplayFragment {

    /**
     * item选择器回调
     */
    class ItemSelectorCallback2(
        private val fragment: BookDisplayFragment,
        private val onShow: (() -> Unit)?
    ) : (ItemSelectorDialog) -> Unit {
        override fun invoke(dialog: ItemSelectorDialog) {
            fragment.itemSelectorDialog = dialog
            fragment.viewModel.isSelectorDialogShown = true
            // Runs after the dialog and shown flag are set, so onShow can rely on both.
            onShow?.invoke()
        }

    }

}
