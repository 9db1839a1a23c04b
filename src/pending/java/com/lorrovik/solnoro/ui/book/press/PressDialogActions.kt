/*
 * Each instance is a no-argument callback whose caseIndex picks one action on the activity's
 * state. The actions clear or set the load and merge-dialog flags, start a merge, handle back
 * navigation in select-all mode, emit an event and toggle select-all. Each case only sets fields
 * or calls uiState and viewModel methods, then returns Unit.
 */
package com.lorrovik.solnoro.ui.book.press

/**
 * 持有 PressManagementActivity 引用的无参 lambda 适配器。
 */
class PressDialogActions(@JvmField val activity: PressManagementActivity, @JvmField val caseIndex: Int) : () -> Any? {
    override fun invoke(): Any? {
        when (caseIndex) {
            0 -> {
                activity.uiState.isLoadDone = false
            }

            1 -> {
                activity.uiState.isLoadDone = false
            }

            2 -> {
                activity.uiState.isLoadDone = false
                // Clears the loading flag and opens the merge dialog in the same step.
                activity.uiState.isOpenMergeDialog = true
            }

            3 -> {
                activity.uiState.isOpenMergeDialog = false
            }

            4 -> {
                activity.uiState.isOpenMergeDialog = false
            }

            5 -> {
                activity.uiState.isOpenMergeDialog = false
                // Closes the dialog, then merges the checked names under the name returned by
                // pressNameInput().
                activity.viewModel.mergePress(activity.uiState.checkedPressNames, activity.uiState.pressNameInput())
            }

            6 -> {
                // In select-all mode, back leaves the mode and clears the checks. Only outside
                // that mode does the back dispatcher run.
                if (activity.uiState.isSelectAll) {
                    activity.uiState.isSelectAll = !activity.uiState.isSelectAll
                    activity.uiState.clearCheckedPressNames()
                } else {
                    activity.onBackPressedDispatcher.onBackPressed()
                }
            }

            7 -> {
                // Any() is a new object each time, so the stored value differs by identity from
                // every earlier one.
                activity.uiState.uiEvent.value = Any()
            }

            8 -> {
                activity.uiState.isLoadDone = true
                // Only the first checked name becomes the search keyword. With no checked names
                // the keyword is left unchanged.
                val first = activity.uiState.checkedPressNames.firstOrNull()
                if (first != null) {
                    activity.uiState.updateSearchKeyword(first)
                }
            }

            9 -> {
                // The press reset runs only when there is name input. Select-all is turned off
                // separately, whatever the result of that check.
                if (activity.uiState.hasPressNameInput()) {
                    activity.uiState.isPressNameClear.value = false
                    activity.viewModel.selectPress("")
                }
                if (activity.uiState.isSelectAll) {
                    activity.uiState.isSelectAll = false
                }
            }

            else -> {
                // 10: select all toggle
                activity.uiState.isSelectAll = !activity.uiState.isSelectAll
                // Turning select-all off also clears the checked names, while turning it on keeps
                // them. For example, true flips to false and the checks are cleared.
                if (!activity.uiState.isSelectAll) {
                    activity.uiState.clearCheckedPressNames()
                }
            }

        }
        return Unit
    }

}
