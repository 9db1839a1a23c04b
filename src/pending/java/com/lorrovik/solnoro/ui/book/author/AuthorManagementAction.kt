/*
 * Runs one step on the author management screen, chosen by a fixed action index. Steps cover
 * loading, deleting, the name dialog, the save flag, merging and edit mode. They share the
 * activity's `uiState` and the view model's `loadJob`. Because the class is a `() -> Unit`, an
 * instance can be passed wherever a no-argument callback is expected.
 */
package com.lorrovik.solnoro.ui.book.author

import android.content.Intent
import androidx.lifecycle.viewModelScope
import com.lorrovik.solnoro.ui.setting.activity.GetDoubanCookieActivity
import com.lorrovik.solnoro.viewmodel.author.AuthorDeleteAction
import kotlinx.coroutines.launch

class AuthorManagementAction(
    private val activity: AuthorManagementActivity,
    private val actionIndex: Int
) : () -> Unit {

    override fun invoke() {
        when (actionIndex) {
            0 -> with(activity) {
                // The job is stored so index 1 can cancel it; a second launch overwrites the
                // reference, so only the latest load stays cancellable.
                viewModel.loadJob = viewModel.viewModelScope.launch { viewModel.loadAuthors(activity) }
            }

            1 -> with(activity) {
                uiState.action.value = AuthorDeleteAction
                // The safe call makes this do nothing when no load was ever started.
                viewModel.loadJob?.cancel()
            }

            2 -> {
                activity.uiState.onDismiss()
            }

            3 -> {
                // Opens the cookie screen first, then dismisses the current dialog.
                activity.startActivity(
                    Intent(
                        activity,
                        GetDoubanCookieActivity::class.java
                    )
                )
                activity.uiState.onDismiss()
            }

            4 -> {
                activity.uiState.onDismiss()
            }

            // 关闭对话框
            5 -> {
                // Clearing the name means the next open starts empty unless index 9 fills it.
                activity.uiState.setDialogVisible(false)
                activity.uiState.setAuthorName("")
            }

            6 -> {
                activity.uiState.setDialogVisible(false)
                activity.uiState.setSaveEnabled(true)
            }

            7 -> {
                activity.uiState.setDialogVisible(false)
            }

            8 -> {
                activity.uiState.setSaveEnabled(false)
            }

            9 -> {
                activity.uiState.setDialogVisible(true)
                // With no checked authors, the name field keeps its previous value.
                val firstName = activity.uiState.checkedAuthorNames.firstOrNull()
                if (firstName != null) {
                    activity.uiState.setAuthorName(firstName)
                }
            }

            10 -> {
                // The dialog closes and input clears only for valid input, but editing is ended
                // either way.
                if (activity.uiState.isInputValid()) {
                    activity.uiState.dialogState.value = false
                    activity.viewModel.clearInput("")
                }
                if (activity.uiState.isEditing()) {
                    activity.uiState.setEditing(false)
                }
            }

            11 -> {
                activity.uiState.setSaveEnabled(false)
            }

            12 -> {
                // Save is disabled before the merge starts, and nothing in this step turns it back
                // on.
                activity.uiState.setSaveEnabled(false)
                // 确认合并作者
                val viewModel = activity.viewModel
                val checkedAuthorNames = activity.uiState.checkedAuthorNames
                // The new name is computed here, before the launch, so the merge uses the value
                // current when this step runs.
                val newAuthorName = activity.uiState.newAuthorName()
                viewModel.viewModelScope.launch {
                    viewModel.mergeAuthors(
                        checkedAuthorNames,
                        newAuthorName,
                    )
                }
            }

            13 -> {
                if (activity.uiState.isEditing()) {
                    // `isEditing` is true in this branch, so this always sets editing to false and
                    // then refreshes. Back navigation happens only outside edit mode.
                    activity.uiState.setEditing(activity.uiState.isEditing().not())
                    activity.uiState.refreshAuthors()
                } else {
                    activity.onBackPressedDispatcher.onBackPressed()
                }
            }

            14 -> {
                // A fresh `Any()` is never equal to the previous value, so each call stores a
                // distinct object.
                activity.uiState.avatar.value = Any()
            }

            else -> {
                // Any index outside 0 to 14, including negatives, toggles edit mode. The list is
                // refreshed only when the toggle leaves edit mode.
                activity.uiState.setEditing(activity.uiState.isEditing().not())
                if (!activity.uiState.isEditing()) {
                    activity.uiState.refreshAuthors()
                }
            }
        }
    }

}
