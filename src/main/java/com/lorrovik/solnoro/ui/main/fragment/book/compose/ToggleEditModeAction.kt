/*
 * Enters edit mode when the captured flag is false and exits it otherwise, then always calls the
 * dismiss callback.
 */
package com.lorrovik.solnoro.ui.main.fragment.book.compose

internal class ToggleEditModeAction(
    private val isEditMode: Boolean,
    private val onEnterEditMode: () -> Unit,
    private val onExitEditMode: () -> Unit,
    private val onDismiss: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        if (!isEditMode) onEnterEditMode() else onExitEditMode()
        onDismiss()
    }
}
