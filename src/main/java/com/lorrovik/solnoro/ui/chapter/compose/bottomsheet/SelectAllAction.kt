/*
 * Selects the key of every item, including items hidden by the search filter, and is ignored while
 * an import is running.
 */
package com.lorrovik.solnoro.ui.chapter.compose.bottomsheet

class SelectAllAction(private val receiver: ChapterBottomSheetViewModel) : () -> Unit {
    override fun invoke() {
        receiver.apply {
            if (state.value.isImporting) {
                return
            }
            setState(state.value.copy(selectedKeys = state.value.items.map { it.key }.toSet()))
        }
    }
}
