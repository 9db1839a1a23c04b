/*
 * Wraps a GroupViewModel as a no-argument function reference, so the delete-selected action can be
 * passed as a plain callback that forwards to requestDeleteSelectedGroups. That method collects
 * the checked groups, shows a tip when none match, records them as pending, and then either asks
 * for confirmation or starts deletion.
 */
package com.lorrovik.solnoro.ui.group.activity

import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.viewmodel.group.GroupViewModel
import kotlin.jvm.internal.FunctionReferenceImpl
import app.network2.StringResources

/** 删除勾选的分组。 */
@Suppress("FunctionName", "FunctionParametersStatement", "NestedBlockDepth", "SameParameterValue")
class DeleteSelectedGroupsRequest(
    viewModel: Any?,
) : FunctionReferenceImpl(0, viewModel, GroupViewModel::class.java, "requestDeleteSelectedGroups", "requestDeleteSelectedGroups()V", 0), Function0<Unit> {
    override fun invoke() {
        requestDeleteSelectedGroups()
    }

    fun requestDeleteSelectedGroups() {
        // The receiver is the view model given to the constructor, and anything other than a
        // GroupViewModel fails this cast.
        val viewModel = receiver as GroupViewModel
        val uiState = viewModel.uiState
        val checkedIds = uiState.checkedGroupIds.toSet()
        // Keeps the order of uiState.groups and drops checked ids with no group: groups 1, 2, 3
        // with checked ids 3, 9, 1 give groups 1 and 3.
        val selectedGroups = uiState.groups.filter { group -> checkedIds.contains(group.id) }
        if (selectedGroups.isEmpty()) {
            uiState.showTip(StringResources.getString(R.string.tip_no_selected))
            return
        }
        // Set before the book check, so it is filled on both the dialog path and the direct path.
        uiState.pendingDeleteGroups.value = selectedGroups
        val mayHaveBook = selectedGroups.any { group ->
            group.books.isNotEmpty()
        }
        // A group holding at least one book needs the user's confirmation, so the method stops
        // here without deleting.
        if (mayHaveBook) {
            uiState.showDeleteConfirmDialog.value = true
            return
        }
        viewModel.onDeleteGroupsTrigger()
    }
}
