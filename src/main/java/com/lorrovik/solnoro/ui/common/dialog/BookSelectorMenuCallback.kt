/*
 * Maps a popup menu click to a bulk selection change on the given adapter: caseType 0 asks the
 * dialog to select every item, and any other value clears them all.
 */
package com.lorrovik.solnoro.ui.common.dialog

import android.view.MenuItem
import com.chad.library.adapter.base.BaseQuickAdapter

class BookSelectorMenuCallback(
    private val dialog: BookSelectorDialog,
    private val adapter: BaseQuickAdapter<*, *>,
    private val caseType: Int
) : (MenuItem) -> Unit {
    override fun invoke(item: MenuItem) {
        when (caseType) {
            0 -> {
                dialog.selectAll(adapter, true)
            }
            else -> {
                dialog.selectAll(adapter, false)
            }
        }
    }

}
