/*
 * Empties the selection, but does nothing while an import is running, so the chosen chapters stay
 * fixed.
 */
package com.lorrovik.solnoro.ui.chapter.compose.bottomsheet

class ClearSelectionAction(private val receiver: ChapterBottomSheetViewModel) : () -> Unit {
    override fun invoke() {
        receiver.apply {
            if (state.value.isImporting) {
                return
            }
            setState(state.value.copy(selectedKeys = emptySet()))
        }
    }
}
