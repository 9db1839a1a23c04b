package com.lorrovik.solnoro.ui.common.dialog

import android.view.MenuItem
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * Passes true to setAllSelected for the dialog and adapter on a click; which menu item was clicked
 * is never read.
 */
class MenuItemClickHandler(
    val dialog: ItemSelectorDialog,
    val adapter: BaseQuickAdapter<*, *>
) : (MenuItem) -> Unit {
    override fun invoke(menuItem: MenuItem) {
        ItemSelectorDialog.setAllSelected(dialog, adapter, true)
    }
}
