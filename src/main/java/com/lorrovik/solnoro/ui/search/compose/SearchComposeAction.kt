package com.lorrovik.solnoro.ui.search.compose

import com.lorrovik.data.repository.GroupPickerItem
import com.lorrovik.solnoro.ui.setting.activity.DataInputSettingActivity

/**
 * Actions that run once a sheet has been hidden, by [index]. 8: the import settings' group
 * picker: the group picked in the sheet becomes the import target group.
 */
class SearchComposeAction(
    private val index: Int,
    private val activity: DataInputSettingActivity,
    private val group: GroupPickerItem,
) : () -> Unit {
    override fun invoke() {
        when (index) {
            else -> activity.getViewModel().saveImportTargetGroup(group.id, group.name)
        }
    }
}
