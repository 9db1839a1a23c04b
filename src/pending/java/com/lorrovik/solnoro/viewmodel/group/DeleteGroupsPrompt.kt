/*
 * Deletes a chosen list of groups and refreshes the app afterwards. The prompt gets a title string
 * and passes it, with the view model's uiState and DeleteGroupsAction's invoke, to
 * UiHelper.launchDebounced. The action deletes by id, clears the deleting flag and selection in
 * uiState, broadcasts change events, reloads the data and shows a success message.
 */
package com.lorrovik.solnoro.viewmodel.group

import app.observer2.SharedInstanceHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.common.model.vo.Group
import com.lorrovik.common.utils.extensions.errorMessage
import kotlinx.coroutines.CoroutineScope
import app.network2.StringResources
import app.ui.support.UiHelper

class DeleteGroupsPrompt(
    private val viewModel: GroupViewModel,
    private val groups: List<Group>,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Any exception raised while getting the title or launching is shown to the user as a
        // message and is not rethrown.
        try {
            val title =
                StringResources.getString(com.lorrovik.common.R.string.dialog_title_delete_group)

            UiHelper.launchDebounced(viewModel.uiState, title, DeleteGroupsAction(groups)::invoke)
        } catch (e: Exception) {
            viewModel.message.show(e.message.errorMessage())
        }
    }

    private inner class DeleteGroupsAction(private val groups: List<Group>) {
        /**
         * 删除选中的分组，同时决定是否删除分组下的所有书籍
         */
        suspend operator fun invoke() {
            val repository = viewModel.repository
            val ids = groups.map { it.id }
            // The deleteBooks flag is read from uiState when the action runs, so it also decides
            // whether books in these groups are removed.
            repository.deleteGroups(ids, deleteBooks = viewModel.uiState.deleteBooks)
            viewModel.uiState.isDeleting = false
            viewModel.uiState.selectedGroups = emptyList()
            viewModel.uiState.groups.removeAll(ids.toSet())
            // 通知书籍与分组进行更新
            val instanceId = viewModel.instanceId
            // Listeners are told in order: the optional shared callback, then the book-list
            // channel with this view model's instanceId, then the group channel with an empty
            // payload.
            SharedInstanceHolder.onDataChanged?.invoke()
            LiveEventBus
                .get("action_book_list_changed")
                .post(instanceId)
            LiveEventBus
                .get("action_group_changed")
                .post("")
            viewModel.loadData(false)
            viewModel.message.show(
                StringResources
                    .getString(com.lorrovik.solnoro.R.string.hint_group_deleted_successfully)
            )
        }
    }
}
