/*
 * Stores each new query in a copy of the view model's current sheet state.
 */
package com.lorrovik.solnoro.ui.chapter.compose.bottomsheet

private class QueryChangedFunction(
    private val viewModel: ChapterBottomSheetViewModel
) : (String) -> Unit {
    override fun invoke(query: String) {
        viewModel.setState(viewModel.state.value.copy(query = query))
    }
}
