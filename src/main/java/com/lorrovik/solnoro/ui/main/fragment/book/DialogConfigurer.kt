/*
 * Provides a single shared function object that dismisses any ItemSelectorDialog passed to it.
 */
package com.lorrovik.solnoro.ui.main.fragment.book

import com.lorrovik.solnoro.ui.common.dialog.ItemSelectorDialog

object DialogConfigurer : (ItemSelectorDialog) -> Unit {
    override fun invoke(dialog: ItemSelectorDialog) {
        dialog.dismiss()
    }
}
