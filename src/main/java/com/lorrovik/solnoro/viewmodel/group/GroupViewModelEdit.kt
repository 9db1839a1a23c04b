/*
 * Adds or renames a group for GroupViewModel. saveGroup picks an add or edit label and runs
 * editGroup through UiHelper.launchDebounced with pageState. editGroup writes through repository,
 * then clears the dialog state, posts "action_group_changed" and reloads data.
 */
package com.lorrovik.solnoro.viewmodel.group

import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.common.model.vo.Group
import com.lorrovik.common.utils.extensions.errorMessage
import com.lorrovik.solnoro.R
import app.network2.StringResources
import app.ui.support.UiHelper
import kotlinx.coroutines.rx2.awaitSingleOrNull

internal suspend fun GroupViewModel.saveGroup(editingGroup: Group?, name: String) {
    try {
        // The edit branch needs a non-null group whose isEdit() is true; editGroup repeats this
        // test, so the label and the action taken agree.
        val msg = if (editingGroup != null && editingGroup.isEdit()) {
            StringResources.getString(R.string.common_edit)
        } else {
            StringResources.getString(R.string.common_add)
        }
        UiHelper.launchDebounced(pageState, msg) {
            editGroup(editingGroup, name)
        }
    } catch (e: Exception) {
        // An exception thrown out of launchDebounced is shown as a dialog message instead of
        // propagating.
        pageState.setDialogMessage(e.message.errorMessage())
    }
}

private suspend fun GroupViewModel.editGroup(editingGroup: Group?, name: String) {
    if (editingGroup == null || !editingGroup.isEdit()) {
        // The new Group has only its name set before saving.
        repository.saveGroup(Group().apply { this.name = name }).awaitSingleOrNull()
        pageState.setDialogMessage(StringResources.getString(R.string.common_add_success))
    } else {
        repository.updateGroupName(editingGroup.id, name)
        pageState.setDialogMessage(StringResources.getString(R.string.common_msg_update_success))
    }
    // Reached only after the repository call returns, so a throwing save leaves the dialog fields
    // as they were.
    pageState.showGroupNameDialog.setValue(false)
    pageState.editingGroup.setValue(null)
    pageState.groupName.setValue("")
    pageState.nameError.setValue(null)
    // The payload is an empty string; only the event itself is posted.
    LiveEventBus.get<String>("action_group_changed").post("")
    loadData(false)
}
