package com.lorrovik.solnoro.ui.book.activity

import android.view.MenuItem
import reading2.SourceNames
import app.ui.util2.DateFormatter
import java.util.Date

/**
 * Mode picks the menu: 0 sets the book type, 1 sets the position unit, and any other value sets
 * the read status. valuePair.second must be a Number, or the cast throws.
 */
class MenuItemSelectHandler(
    val activity: EditOrAddBookActivity,
    val valuePair: Pair<*, *>,
    val mode: Int
) : (MenuItem) -> Unit {
    override fun invoke(menuItem: MenuItem) {
        when (mode) {
            0 -> {
                val chosenType = (valuePair.second as Number).toInt()
                // Picking the current value again changes no fields but still refreshes the change
                // state.
                if (chosenType != activity.viewModel.bookVo.type) {
                    // type 0 uses position unit 2, every other type uses unit 1
                    if (chosenType == 0) {
                        activity.viewModel.bookVo.positionUnit = 2
                    } else {
                        activity.viewModel.bookVo.positionUnit = 1
                    }
                    activity.viewModel.bookVo.type = chosenType
                    activity.binding.typeText.text = SourceNames.typeNames[activity.viewModel.bookVo.type]
                    // Runs after positionUnit and type are updated, so the position UI sees the
                    // new unit.
                    activity.refreshPositionUi()
                    // A zero count shows as empty text rather than "0".
                    if (activity.viewModel.bookVo.positionUnit == 2) {
                        activity.binding.totalPositionText.text =
                            if (activity.viewModel.totalPagesCount == 0) "" else activity.viewModel.totalPagesCount.toString()
                        activity.binding.currentPositionText.text =
                            if (activity.viewModel.currentPagesCount == 0) "" else activity.viewModel.currentPagesCount.toString()
                    } else {
                        activity.binding.totalPositionText.text =
                            if (activity.viewModel.totalPagesCountAlt == 0) "" else activity.viewModel.totalPagesCountAlt.toString()
                        activity.binding.currentPositionText.text =
                            if (activity.viewModel.currentPagesCountAlt == 0) "" else activity.viewModel.currentPagesCountAlt.toString()
                    }
                }
                activity.refreshChangeState()
            }
            1 -> {
                val newPosUnit = (valuePair.second as Number).toInt()
                if (activity.viewModel.bookVo.positionUnit != newPosUnit) {
                    activity.viewModel.bookVo.positionUnit = newPosUnit
                    activity.refreshPositionUi()
                    if (newPosUnit == 1) {
                        activity.binding.totalPositionText.text =
                            if (activity.viewModel.totalPagesCountAlt == 0) "" else activity.viewModel.totalPagesCountAlt.toString()
                        activity.binding.currentPositionText.text =
                            if (activity.viewModel.currentPagesCountAlt == 0) "" else activity.viewModel.currentPagesCountAlt.toString()
                    } else {
                        activity.binding.totalPositionText.text = if (activity.viewModel.price == 0.0) "" else activity.viewModel.price.toString()
                    }
                }
                activity.refreshChangeState()
            }
            else -> {
                val newStatusId = (valuePair.second as Number).toInt()
                if (activity.viewModel.bookVo.readStatusId != newStatusId) {
                    activity.viewModel.bookVo.readStatusId = newStatusId
                    // Status ids start at 1, so status 1 maps to element 0; status 0 or one past
                    // the list throws.
                    activity.binding.readStatusText.text = SourceNames.readStatusNames[activity.viewModel.bookVo.readStatusId - 1]
                    // The timestamp is set before the label and date text, because both are built
                    // from it.
                    activity.viewModel.bookVo.readStatusChangedDate = System.currentTimeMillis()
                    activity.binding.readStatusLabel.text = EditOrAddBookActivity.readStatusLabel(activity.viewModel.bookVo)
                    activity.binding.readStatusDateText.text = DateFormatter.format("yyyy-MM-dd HH:mm", Date(activity.viewModel.bookVo.readStatusChangedDate))
                }
                activity.refreshChangeState()
            }
        }
    }
}
