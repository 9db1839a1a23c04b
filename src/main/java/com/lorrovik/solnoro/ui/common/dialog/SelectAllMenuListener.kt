/*
 * Turns a popup menu tap into checking (action 0) or unchecking (any other action) every entry,
 * through the dialog's setAllChecked for this adapter.
 */
package com.lorrovik.solnoro.ui.common.dialog

import android.view.MenuItem
import com.chad.library.adapter.base.BaseQuickAdapter

class SelectAllMenuListener(
    private val dialog: ItemSelectorDialog,
    private val adapter: BaseQuickAdapter<*, *>,
    private val action: Int
) : (MenuItem) -> Unit {
    override fun invoke(item: MenuItem) {
        if (action == 0) {
            dialog.setAllChecked(adapter, true)
        } else {
            dialog.setAllChecked(adapter, false)
        }
    }

}
