package com.lorrovik.solnoro.ui.main.fragment.statistics

import com.lorrovik.common.model.vo.Tag
import com.lorrovik.solnoro.ui.common.dialog.ItemSelectorDialog

/**
 * The timeline's tag selector callbacks (TagDialogCallback 1), by [case], as the note editor's
 * (NoteEditAction 14-17) serve its selector: 1 the selection changed (the checked ids are the ones
 * a restored page shows checked), 2 the add button and 4 a long-pressed row (the tag dialog on the
 * page's tag, made new), 3 the title (the search text is cleared).
 */
class TimelineTagAction(private val fragment: TimelineFragment, private val case: Int) : (ItemSelectorDialog) -> Unit {
    override fun invoke(dialog: ItemSelectorDialog) {
        val viewModel = fragment.viewModel
        when (case) {
            1 -> {
                viewModel.selectedIds.clear()
                viewModel.selectedIds.addAll(dialog.getSelectedLiveData().value.orEmpty().mapNotNull { it.id.toLongOrNull() })
            }
            3 -> viewModel.tagTitle = ""
            else -> {
                viewModel.tag = Tag()
                fragment.showTagEditDialog(viewModel.tag)
            }
        }
    }
}
