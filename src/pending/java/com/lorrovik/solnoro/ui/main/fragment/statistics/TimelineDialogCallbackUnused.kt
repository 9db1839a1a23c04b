package com.lorrovik.solnoro.ui.main.fragment.statistics

import com.lorrovik.common.model.vo.Tag
import com.lorrovik.solnoro.mvp.presenter.main.note.CallbackAdapter
import com.lorrovik.solnoro.mvp.presenter.main.statistics.StatisticsTask
import com.lorrovik.solnoro.mvp.presenter.main.statistics.StatisticsCallback
import com.lorrovik.solnoro.ui.common.dialog.ItemSelectorDialog

// Members of TimelineDialogCallback that nothing calls; they need names that no file declares and stay out of the build.
internal object TimelineDialogCallbackUnused {
    fun cases(fragment: TimelineFragment, index: Int, value: Any) {
        when (index) {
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
