/*
 * Acts as a no-argument function that enters edit mode when isEditMode was false at construction,
 * otherwise exits it, then calls onDismiss.
 */
package com.lorrovik.solnoro.ui.main.fragment.book.compose

internal class EditModeToggleAction(
    private val isEditMode: Boolean,
    private val onEnterEditMode: () -> Unit,
    private val onExitEditMode: () -> Unit,
    private val onDismiss: () -> Unit
) : () -> Unit {
    override fun invoke() {
        if (!isEditMode) onEnterEditMode() else onExitEditMode()
        onDismiss()
    }
}
