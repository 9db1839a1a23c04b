/*
 * Applies one sort choice picked by caseIndex: 0 and 1 set the sort rule to 1 and 0, while 2 and
 * any other index set the sort order to 0 and 1. Each branch puts the same number into view-model
 * state and into preferences, then runs the callback.
 */
package com.lorrovik.solnoro.ui.setting.activity

class PaperSortRuleAction(
    private val activity: PaperSettingActivity,
    private val callback: () -> Unit,
    private val caseIndex: Int,
) : () -> Unit {
    override fun invoke() {
        when (caseIndex) {
            0 -> {
                val viewModel = activity.viewModel
                viewModel.sortRule.intValue = 1
                val preferences = viewModel.repository.preferences
                val editor = preferences.edit()
                editor.putInt("paperSortRule", 1)
                editor.apply()
                // The callback runs only after both writes, so it sees the new rule in state and
                // in preferences, because apply updates the in-memory copy at once and writes to
                // disk later.
                callback.invoke()
            }

            1 -> {
                val viewModel = activity.viewModel
                viewModel.sortRule.intValue = 0
                val preferences = viewModel.repository.preferences
                val editor = preferences.edit()
                editor.putInt("paperSortRule", 0)
                editor.apply()
                callback.invoke()
            }

            2 -> {
                val viewModel = activity.viewModel
                viewModel.sortOrder.intValue = 0
                val preferences = viewModel.repository.preferences
                val editor = preferences.edit()
                editor.putInt("paperSortOrder", 0)
                editor.apply()
                callback.invoke()
            }

            else -> {
                // Any index other than 0 to 2, for example 3 or 7, lands here and sets the order
                // to 1.
                val viewModel = activity.viewModel
                viewModel.sortOrder.intValue = 1
                val preferences = viewModel.repository.preferences
                val editor = preferences.edit()
                editor.putInt("paperSortOrder", 1)
                editor.apply()
                callback.invoke()
            }
        }
    }
}
