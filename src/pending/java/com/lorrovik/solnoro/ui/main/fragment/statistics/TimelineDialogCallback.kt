package com.lorrovik.solnoro.ui.main.fragment.statistics

import com.lorrovik.common.model.vo.Tag
import com.lorrovik.solnoro.mvp.presenter.main.note.CallbackAdapter
import com.lorrovik.solnoro.mvp.presenter.main.statistics.StatisticsTask
import com.lorrovik.solnoro.mvp.presenter.main.statistics.StatisticsCallback
import com.lorrovik.solnoro.ui.common.dialog.ItemSelectorDialog

/**
 * index picks the action and the type of value: String for 1, ItemSelectorDialog for 2, and unused
 * for the others.
 */
class TimelineDialogCallback(
    private val fragment: TimelineFragment,
    private val index: Int,
) : (Any) -> Unit {
    override fun invoke(value: Any) {
        when (index) {
            0 -> {
                fragment.viewModel.isTimingInsightEnabled = false
                fragment.viewModel.note = null
            }
            1 -> fragment.viewModel.searchKeyword = value as String
            2 -> {
                val dialog = value as ItemSelectorDialog
                // This runs before selectedIndexes is read below, so the mapping sees the indexes
                // it leaves.
                Tag.checkSelectedTags(
                    fragment.viewModel.tagList,
                    fragment.viewModel.checkedTagList,
                    fragment.viewModel.selectedIndexes,
                )
                val presenter = fragment.presenter
                // Every index must be within tagList, or this throws IndexOutOfBoundsException.
                val selected = fragment.viewModel.selectedIndexes.map { index ->
                    fragment.viewModel.tagList[index]
                }
                val note = presenter.viewModel.note
                // With no selected note nothing is saved, but the dialog is still dismissed.
                if (note != null) {
                    val source = presenter.tagRepository.updateNoteTags(note, selected)
                    val task = StatisticsTask(0, presenter, selected)
                    val callback = CallbackAdapter(7, StatisticsCallback(presenter, 3))
                    val observer = io.reactivex.internal.observers.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(callback, task)
                    source.Illllllllllllllllllllll(observer)
                    presenter.addDisposable(observer)
                }
                dialog.dismiss()
            }
            3 -> fragment.showTagEditDialog(fragment.viewModel.tag)
            else -> {
                // Once the fragment is destroyed, the reset is skipped.
                if (!fragment.destroyed) {
                    fragment.viewModel.searchKeyword = ""
                    fragment.viewModel.isDataReady = false
                    fragment.viewModel.selectedIndexes = intArrayOf()
                }
            }
        }
    }
}
