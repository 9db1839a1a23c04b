package com.lorrovik.solnoro.ui.main.fragment.statistics

import com.lorrovik.solnoro.ui.common.dialog.ItemSelectorDialog
import com.lorrovik.solnoro.ui.note.activity.NoteEditActivity

/**
 * Row clicks of the tag selectors, picked by [index]; [host] is the screen that opened the
 * selector and [onDismiss], when given, closes the caller's dialog once an item is chosen.
 * 10: the note editor's tags (DialogActionHandler case 3): the tags whose rows are checked become
 * the editor's selected tag indexes. 0: the timeline's tags (TagDialogCallback 1): the checked tags'
 * ids become the page's tag ids.
 */
class SelectorItemAction(private val index: Int, private val host: Any?, private val onDismiss: Any?) :
    (ItemSelectorDialog) -> Unit {
    override fun invoke(dialog: ItemSelectorDialog) {
        when (index) {
            0 -> {
                val fragment = host as TimelineFragment
                val checkedIds = dialog.getSelectedLiveData().value.orEmpty().map { it.id }.toSet()
                val tagIdList = fragment.viewModel.tagIdList
                tagIdList.clear()
                tagIdList.addAll(checkedIds.mapNotNull { it.toLongOrNull() })
                (onDismiss as (() -> Any?)?)?.invoke()
            }
            10 -> {
                val activity = host as NoteEditActivity
                val checkedIds = dialog.getSelectedLiveData().value.orEmpty().map { it.id }.toSet()
                val viewModel = activity.viewModel
                viewModel.selectedTagIndexes = viewModel.tagList
                    .mapIndexedNotNull { position, tag -> position.takeIf { tag.id.toString() in checkedIds } }
                    .toIntArray()
                (onDismiss as (() -> Any?)?)?.invoke()
            }
        }
    }
}
