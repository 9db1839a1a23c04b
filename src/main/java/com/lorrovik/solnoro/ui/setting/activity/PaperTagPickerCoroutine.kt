/*
 * Lets the user choose paper tags in a selector dialog and saves the choice.
 * PaperTagPickerCoroutine loads the view model's tags, pre-checks them against tagIdList and shows
 * the dialog. Its positive button calls confirmSelection, which writes tagIdList to shared
 * preferences under "paperTagIds", refreshes the tag count text and closes the dialog.
 */
package com.lorrovik.solnoro.ui.setting.activity

import com.google.gson.Gson
import com.lorrovik.solnoro.ui.common.dialog.ItemSelectorDialog

suspend fun PaperTagPickerCoroutine(activity: PaperSettingActivity) {
    activity.viewModel.loadTagList()
    val tagList = activity.viewModel.tagList.toList()
    tagList.forEach {
        // A tag starts checked only when its id is already in tagIdList.
        it.isChecked = activity.viewModel.tagIdList.contains(it.id)
    }
    val items = tagList.map {
        it.toSelectorItem()
    }
    ItemSelectorDialog().apply {
        setTipRes(2131887650)
        setSearchHintRes(2131888900)
        setSearchEmptyTipRes(2131889192)
        setEmptyTipRes(2131889187)
        addItems(items)
        // Replaces tagIdList with the dialog's selected items, turning each id into a Long; for
        // example, items with ids 3 and 7 give [3, 7].
        cancelCallback = { _, _, selectedItems ->
            activity.viewModel.tagIdList.clear()
            activity.viewModel.tagIdList.addAll(selectedItems.map { it.id.toLong() })
        }
        positiveButton(2131887406, null) {
            confirmSelection(activity, it)
        }
        negativeButton(null, null) {
            dismissDialog(it)
        }
    }.show(activity.supportFragmentManager, "ItemSelectorDialog")
}

internal fun confirmSelection(activity: PaperSettingActivity, dialog: ItemSelectorDialog) {
    val viewModel = activity.viewModel
    // The snapshot is taken before the clear, because clearing first would leave nothing to add
    // back.
    val selectedIds = activity.viewModel.tagIdList.toList()
    viewModel.tagIdList.clear()
    viewModel.tagIdList.addAll(selectedIds)
    // An empty selection is stored as an empty string instead of a JSON array, while ids 3 and 7
    // are stored as [3,7].
    val json = if (selectedIds.isEmpty()) "" else Gson().toJson(selectedIds)
    viewModel.repository.sp.edit().putString("paperTagIds", json).apply()
    viewModel.refreshTagCountText()
    dialog.dismiss()
}

private fun dismissDialog(dialog: ItemSelectorDialog) {
    dialog.dismiss()
}
