package com.lorrovik.solnoro.ui.data.activity.export

import android.view.View
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItems

/**
 * The batch note export's target row: a tap lists the export targets ([ExcerptExportViewModel.items]); the one
 * picked goes to the screen's [NoteBatchExportActivity.onItemSelected].
 */
fun NoteBatchExportActivity.bindExportItems(view: View) {
    view.setOnClickListener {
        val items = viewModel.itemList
        MaterialDialog(this).show {
            listItems(items = items.map { it.menuTitle }) { _, index, _ -> onItemSelected(0, index, items[index]) }
        }
    }
}
