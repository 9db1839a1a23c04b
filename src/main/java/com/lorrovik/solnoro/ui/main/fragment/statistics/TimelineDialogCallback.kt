/*
 * Acts as a one-argument callback whose behaviour depends on the index it was built with, and it
 * ignores the value passed in. Index 0 undoes what TimelineSelectionCallback index 0 sets, index 3
 * opens the tag editor, and other indices do nothing.
 */
package com.lorrovik.solnoro.ui.main.fragment.statistics

import com.lorrovik.common.model.vo.Tag
import com.lorrovik.solnoro.ui.common.dialog.ItemSelectorDialog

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
            // Passes the view model's current tag as it is at the moment of the call.
            3 -> fragment.showTagEditDialog(fragment.viewModel.tag)
            // The other branches wait in TimelineDialogCallbackUnused; nothing builds them.
        }
    }
}
