/*
 * Loads a group picker's groups from the repository and creates new ones. Loading filters out
 * groups by picker mode, refreshes the shared groups list and UI state, then chooses a selection.
 * Creating saves the group, clears the query, reloads with the new group selected and posts a
 * group-changed event.
 */
package com.lorrovik.solnoro.ui.main.fragment.book.compose.bottomsheet

import app.network2.StringResources
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.common.model.vo.Group
import com.lorrovik.common.utils.extensions.errorMessage
import com.lorrovik.solnoro.R
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await

private fun GroupPickerState.loadGroups(showLoading: Boolean, selectedGroupId: Long?) {
    scope.launch {
        try {
            if (showLoading) {
                uiState.value = GroupListUiState.Loading
            }
            // In ExcludeGroup mode that group is left out of the list.
            val visibleGroups = repository.loadGroupInfos().filter { group ->
                when (val currentMode = mode) {
                    is GroupPickerMode.ShowAll -> true
                    is GroupPickerMode.ExcludeGroup -> group.id != currentMode.groupId
                }
            }
            groups.clear()
            groups.addAll(visibleGroups)
            uiState.value = GroupListUiState.Success(filterGroups(query.value))
            groupsLoaded = true
            // An id with no match in the reloaded list sets selectedGroup to null.
            if (selectedGroupId != null) {
                selectedGroup.value = groups.firstOrNull { it.id == selectedGroupId }
            } else {
                selectCurrentGroup()
            }
        } catch (e: Exception) {
            // On failure groupsLoaded keeps its previous value.
            uiState.value = GroupListUiState.Error(e)
        }
    }
}

private suspend fun GroupPickerState.createGroup(
    groupName: String,
    onGroupCreated: () -> Unit,
    onSuccess: (String) -> Unit,
    onError: (String) -> Unit,
) {
    try {
        setLoading(true)
        val savedGroupId = Group().apply { name = groupName }
            .let { repository.saveGroup(it).await() }
        // Cleared before the reload, which reads query.value.
        query.value = ""
        // This launches a coroutine, so the callbacks below can run before the reload finishes.
        loadGroups(showLoading = false, selectedGroupId = savedGroupId)
        LiveEventBus.get<Any>("action_group_changed").post("")
        onGroupCreated()
        onSuccess(StringResources.getString(R.string.add_success))
    } catch (e: Exception) {
        onError(e.message.errorMessage())
    } finally {
        // Runs on both success and failure.
        setLoading(false)
    }
}
