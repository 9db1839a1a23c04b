package com.lorrovik.solnoro.viewmodel.group

import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.common.model.vo.Group
import com.lorrovik.common.utils.extensions.errorMessage
import com.lorrovik.solnoro.R
import app.network2.StringResources
import app.ui.support.UiHelper

internal suspend fun GroupViewModel.saveGroup(editingGroup: Group?, name: String) {
    try {
        val msg = if (editingGroup != null && editingGroup.isEdit) {
            StringResources.getString(R.string.common_edit)
        } else {
            StringResources.getString(R.string.common_add)
        }
        UiHelper.launchDebounced(pageState, msg) {
            editGroup(editingGroup, name)
        }
    } catch (e: Exception) {
        message.show(errorMessage(e.message))
    }
}

private suspend fun GroupViewModel.editGroup(editingGroup: Group?, name: String) {
    // Only a non-null group flagged isEdit is updated by id; anything else creates a new group,
    // matching the label saveGroup picks.
    if (editingGroup == null || !editingGroup.isEdit) {
        repository.saveGroup(Group().apply { this.name = name })
        message.show(StringResources.getString(R.string.common_add_success))
    } else {
        repository.addGroup(editingGroup.id, name)
        message.show(StringResources.getString(R.string.common_msg_update_success))
    }
    // Reached only if the repository call did not throw, so a failure keeps the dialog and input.
    pageState.showDialog.setValue(false)
    pageState.selectedGroup.setValue(null)
    pageState.groupName.setValue("")
    pageState.errorMessage.setValue(null)
    LiveEventBus.get("action_group_changed").post("")
    loadData(false)
}
