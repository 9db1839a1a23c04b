/*
 * Turns a fixed action index into one reaction on the press-edit screen. Most indices reset a
 * state value on the activity's view model, some launch a save in the view model's coroutine
 * scope, and some finish the activity or go back. Each instance is bound to one activity and one
 * index, so this one class can serve as many separate click callbacks. Any index outside 0–13
 * shows the press hint instead.
 */
package com.lorrovik.solnoro.ui.book.press

import androidx.lifecycle.viewModelScope
import com.lorrovik.solnoro.ui.compose.components.NormalState
import com.lorrovik.solnoro.ui.compose.model.DialogHidden
import com.lorrovik.solnoro.ui.compose.model.TipDisplayMode
import com.lorrovik.solnoro.viewmodel.press.PressNone
import kotlinx.coroutines.launch

class PressEditClickAction(
    private val activity: PressEditActivity,
    private val actionIndex: Int
) : () -> Unit {
    override fun invoke() {
        // Indices 3 and 8 both finish the activity, and 7 and 11 both reset the cover to
        // PressNone.
        when (actionIndex) {
            0 -> {
                activity.viewModel.uiState.contentState.value = NormalState("")
            }
            1 -> {
                activity.viewModel.uiState.tipState.value = DialogHidden
            }
            2 -> {
                // The save suspends, so it runs in viewModelScope rather than on the click itself.
                activity.viewModel.viewModelScope.launch {
                    // action 8 finishes the screen once the press is saved
                    activity.viewModel.savePress(PressEditClickAction(activity, 8))
                }
            }
            3 -> {
                activity.finish()
            }
            4 -> {
                activity.viewModel.uiState.draftQuickTaskMode.value = DialogHidden
            }
            5 -> {
                activity.viewModel.uiState.pressAlias.value = DialogHidden
            }
            6 -> {
                // Hides the alias dialog and also clears the author, unlike index 5, which only
                // hides it.
                activity.viewModel.uiState.pressAlias.value = DialogHidden
                activity.viewModel.uiState.author.value = ""
            }
            7 -> {
                activity.viewModel.uiState.coverState.value = PressNone
            }
            8 -> {
                activity.finish()
            }
            9 -> {
                // When canSave() is false, this index does nothing at all.
                if (activity.viewModel.uiState.canSave()) {
                    // A changed name goes through savePressName, and an unchanged one through a
                    // full savePress; the null callback leaves the screen open.
                    if (activity.viewModel.uiState.pressName.value != activity.viewModel.uiState.originalName()) {
                        activity.viewModel.let { pressEdit ->
                            val name = pressEdit.sourcePressName
                            activity.viewModel.viewModelScope.launch {
                                pressEdit.savePressName(name)
                            }
                        }
                    } else {
                        activity.viewModel.let { pressEdit ->
                            activity.viewModel.viewModelScope.launch {
                                pressEdit.savePress(null)
                            }
                        }
                    }
                }
            }
            10 -> {
                activity.viewModel.uiState.tipState.value = TipDisplayMode()
            }
            11 -> {
                activity.viewModel.uiState.coverState.value = PressNone
            }
            12 -> {
                activity.viewModel.let { pressEdit ->
                    activity.viewModel.viewModelScope.launch {
                        pressEdit.savePress(null)
                    }
                }
            }
            13 -> {
                // With unsaved changes, the tip dialog is shown instead of leaving; otherwise the
                // normal back handling runs.
                if (activity.viewModel.uiState.canSave()) {
                    activity.viewModel.uiState.tipState.value = TipDisplayMode()
                } else {
                    activity.onBackPressedDispatcher.onBackPressed()
                }
            }
            else -> ShowPressHintCoroutine.showPressHint(activity)
        }
    }
}
