/*
 * Applies a popup menu choice to the book being edited, and mode selects the field: 0 sets the
 * book type, 1 sets the position unit, and any other value sets the read status. The chosen value
 * is read from the second element of valuePair as a Number. Each branch writes the view model and
 * refreshes the bound views only when the value differs from the current one. Every branch ends
 * with updateSaveButton, so the save button follows the edit state.
 */
package com.lorrovik.solnoro.ui.book.activity

import android.view.MenuItem
import reading2.SourceNames
import app.ui.util2.DateFormatter
import java.util.Date

class MenuItemSelectHandler(
    val activity: EditOrAddBookActivity,
    val valuePair: Pair<*, *>,
    val mode: Int
) : (MenuItem) -> Unit {
    override fun invoke(menuItem: MenuItem) {
        when (mode) {
            0 -> {
                // Throws ClassCastException if the pair's second element is not a Number.
                val chosenType = (valuePair.second as Number).toInt()
                if (chosenType != activity.viewModel.sourceBook.type) {
                    // type 0 uses position unit 2, every other type uses unit 1
                    if (chosenType == 0) {
                        activity.viewModel.sourceBook.positionUnit = 2
                    } else {
                        activity.viewModel.sourceBook.positionUnit = 1
                    }
                    activity.viewModel.sourceBook.type = chosenType
                    // Type names are indexed directly by the type value, unlike the read statuses
                    // below.
                    activity.binding.bookType.text = SourceNames.categoryNames[activity.viewModel.sourceBook.type]
                    activity.updateTypeVisibility()
                    // Because the unit was set just above, this branch is taken only for type 0; a
                    // zero page or chapter count shows as an empty field rather than 0.
                    if (activity.viewModel.sourceBook.positionUnit == 2) {
                        activity.binding.editPositionTotal.text =
                            if (activity.viewModel.totalPage == 0) "" else activity.viewModel.totalPage.toString()
                        activity.binding.editPositionValue.text =
                            if (activity.viewModel.progressPage == 0) "" else activity.viewModel.progressPage.toString()
                    } else {
                        activity.binding.editPositionTotal.text =
                            if (activity.viewModel.totalChapter == 0) "" else activity.viewModel.totalChapter.toString()
                        activity.binding.editPositionValue.text =
                            if (activity.viewModel.progressChapter == 0) "" else activity.viewModel.progressChapter.toString()
                    }
                }
                activity.updateSaveButton()
            }
            1 -> {
                val newPosUnit = (valuePair.second as Number).toInt()
                if (activity.viewModel.sourceBook.positionUnit != newPosUnit) {
                    activity.viewModel.sourceBook.positionUnit = newPosUnit
                    activity.updateTypeVisibility()
                    if (newPosUnit == 1) {
                        activity.binding.editPositionTotal.text =
                            if (activity.viewModel.totalChapter == 0) "" else activity.viewModel.totalChapter.toString()
                        activity.binding.editPositionValue.text =
                            if (activity.viewModel.progressChapter == 0) "" else activity.viewModel.progressChapter.toString()
                    } else {
                        // In any unit other than 1, only the progress field changes, showing
                        // progressPercent with 0.0 as empty; the total field keeps its old text.
                        activity.binding.editPositionValue.text = if (activity.viewModel.progressPercent == 0.0) "" else activity.viewModel.progressPercent.toString()
                    }
                }
                activity.updateSaveButton()
            }
            else -> {
                val newStatusId = (valuePair.second as Number).toInt()
                if (activity.viewModel.sourceBook.readStatusId != newStatusId) {
                    activity.viewModel.sourceBook.readStatusId = newStatusId
                    // Status ids are one-based, so id 1 reads readStatusNames[0].
                    activity.binding.layoutReadStatus.text = SourceNames.readStatusNames[activity.viewModel.sourceBook.readStatusId - 1]
                    // The change time is stamped before both texts are built, so the description
                    // and the date shown, formatted as yyyy-MM-dd HH:mm, both use the new value.
                    activity.viewModel.sourceBook.readStatusChangedDate = System.currentTimeMillis()
                    activity.binding.textStatusDesc.text = activity.formatReadStatusText(activity.viewModel.sourceBook)
                    activity.binding.textChangeStatusDate.text = DateFormatter.format("yyyy-MM-dd HH:mm", Date(activity.viewModel.sourceBook.readStatusChangedDate))
                }
                activity.updateSaveButton()
            }
        }
    }
}
