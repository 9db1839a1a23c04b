/*
 * Sets up a tag-picker dialog for the widget's tag filter and ties each dialog callback to the
 * activity's view model. Selections only change the draft set `viewModel.selectedTagIds`.
 * Confirming copies that draft into `setting.tagIds`, then hands the matching items to
 * `activity.updateTags` and dismisses the dialog.
 */
package com.lorrovik.solnoro.ui.appwidgets.setting

import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.common.dialog.ItemSelectorDialog
import selector.TagItem

class TagFilterDialogSetup(
  private val keyword: String,
  private val tagItems: List<TagItem>,
  private val activity: UnProtectedNoteWidgetSettingActivity
) : (ItemSelectorDialog) -> Unit {
  override fun invoke(dialog: ItemSelectorDialog) {
    dialog.setTitle(R.string.tag_filter_widget)
    dialog.setPositiveText(R.string.confirm)
    dialog.setNegativeText(R.string.cancel)
    dialog.setHint(R.string.input_search_notes)
    dialog.setKeyword(keyword) { activity.viewModel.keyword = it }
    dialog.setItems(tagItems)
    // The draft is cleared and refilled on every selection change, so it always matches the
    // dialog's current selection.
    dialog.onItemsSelected = { _, _, selectedItems ->
      val selectedTagIds = activity.viewModel.selectedTagIds
      selectedTagIds.clear()
      // Tag ids are stored as strings on the items but as longs in the view model
      selectedTagIds.addAll(selectedItems.map { it.id.toLong() })
    }
    dialog.onConfirm = { selectorDialog ->
      val viewModel = activity.viewModel
      val selectedTagIds = viewModel.setting.tagIds
      selectedTagIds.clear()
      selectedTagIds.addAll(viewModel.selectedTagIds)
      val currentTagItems = viewModel.itemList.filter { viewModel.selectedTagIds.contains(it.id) }
      activity.updateTags(currentTagItems)
      selectorDialog.dismiss(false, false)
    }
    dialog.emptyTextRes = R.string.no_tag_data
    dialog.onResetSearch = {
      if (!activity.searchActive) {
        activity.viewModel.keyword = ""
        activity.viewModel.searchEnabled = false
        activity.viewModel.selectedTagIds.clear()
      }
    }
    dialog.setDismissListener { it.dismiss(false, false) }
    // Search starts disabled, and only `onEnableSearch` turns the view model's flag back on.
    dialog.searchEnabled = false
    dialog.onEnableSearch = { activity.viewModel.searchEnabled = true }
  }
}
