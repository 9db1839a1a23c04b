/*
 * Draws the radio buttons for choosing between detaching and deleting a chapter. Each button shows
 * as selected when the held action matches its option, and both share the enabled flag and the
 * container's radio colours.
 */
package com.lorrovik.solnoro.ui.chapter.compose

import androidx.compose.material3.RadioButton
import androidx.compose.runtime.Composable
import com.lorrovik.data.repository.ChapterDeleteAction
import com.lorrovik.solnoro.ui.compose.components.BottomSheetContainer
import app.compose.internal.AppSelectionScope

internal class ChapterActionMenuItemContent(
    private val action: ChapterDeleteAction,
    private val enabled: Boolean,
) {
    // Radio button of the list item for the "detach" option.
    @Composable
    fun AppSelectionScope.DetachRadioButton() {
        // onClick is null, so the button takes no clicks itself and only shows state.
        RadioButton(
            selected = action == ChapterDeleteAction.Detach,
            onClick = null,
            enabled = enabled,
            colors = BottomSheetContainer.radioColors(),
        )
    }

    // Radio button of the list item for the "delete" option.
    @Composable
    fun AppSelectionScope.DeleteRadioButton() {
        RadioButton(
            selected = action == ChapterDeleteAction.Delete,
            onClick = null,
            enabled = enabled,
            colors = BottomSheetContainer.radioColors(),
        )
    }
}
