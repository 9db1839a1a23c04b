/*
 * Flips whether an item's key is selected and stores the result as a new sheet state.
 */
package com.lorrovik.solnoro.ui.chapter.compose.bottomsheet

private class ToggleItemFunction(
    private val viewModel: ChapterBottomSheetViewModel
) : (String) -> Unit {
    override fun invoke(key: String) {
        val state = viewModel.state.value
        if (state.isImporting || state.items.none { it.key == key }) return
        val selected = state.selectedKeys.toMutableSet()
        // add fails for a key that is already selected, so that key is removed instead.
        if (!selected.add(key)) selected.remove(key)
        viewModel.setState(state.copy(selectedKeys = selected))
    }
}
