/*
 * Handles the group-manage screen's UI callbacks through one Function1, choosing the action by the
 * type fixed at construction.
 */
package com.lorrovik.solnoro.ui.group.activity

import com.lorrovik.common.model.vo.Group
import com.lorrovik.solnoro.ui.main.activity.book.BookActivityLauncher

/** 各交互回调集合。 */
@Suppress("FunctionName", "FunctionParametersStatement", "NestedBlockDepth", "SameParameterValue")
class GroupManageActionLambda(
    val activity: GroupManageActivity,
    val type: Int
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        // Type 0 reloads without forcing a refresh and expects an Int argument. Type 1 opens the
        // books screen for the given Group, passing its id as a string. Type 2 toggles that
        // group's id in the checked set. Any other type stores the Boolean argument in
        // switchChecked.
        when (type) {
            0 -> {
                value as Int
                activity.viewModel.loadData(forceRefresh = false)
            }
            1 -> {
                val group = value as Group
                BookActivityLauncher.startGroupBooksActivity(
                    activity,
                    group.name,
                    group.id.toString(),
                    0
                )
            }
            2 -> {
                val group = value as Group
                val id = group.id
                val checkedGroupIds = activity.viewModel.uiState.checkedGroupIds
                // 切换分组的勾选状态
                if (checkedGroupIds.contains(id)) {
                    checkedGroupIds.remove(id)
                } else {
                    checkedGroupIds.add(id)
                }
            }
            else -> activity.uiState.switchChecked.value = value as Boolean
        }
    }
}
