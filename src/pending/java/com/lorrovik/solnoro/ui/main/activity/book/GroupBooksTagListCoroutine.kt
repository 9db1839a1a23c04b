/*
 * Loads the tags and lists their names in a selector titled with the export name; picking one
 * starts loading that tag's export data behind a loading dialog.
 */
package com.lorrovik.solnoro.ui.main.activity.book

import com.lorrovik.solnoro.ui.common.dialog.ItemSelectorDialog

internal suspend fun GroupBooksActivity.prepareTagListDialog() {
    val tagList = viewModel.loadTagList()
    val exportName = viewModel.exportName
    ItemSelectorDialog()
        .setTitle("导出 ${exportName}")
        .setData(ArrayList(tagList.map { tag -> tag.name }))
        .onItemCLickListener { dialog, position, itemText ->
            viewModel.loadExportData(tagId = tagList[position].id)
            dialog.dismiss()
            showLoadingDialog("读取标签数据中...")
        }.show(supportFragmentManager, "ItemSelectorDialog")
}
