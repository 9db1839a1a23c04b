/*
 * Confirms the selected search results from a click, or posts a toast when none are selected.
 */
package com.lorrovik.solnoro.ui.book.bottom_sheet

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

fun onConfirmClicked(viewModel: BookBottomSheetViewModel) {
    // Keeps the order of results and ignores selected keys that match no result.
    val selected = viewModel.currentState().results.filter { it.key in viewModel.currentState().selectedKeys }
    if (selected.isEmpty()) {
        viewModel.postEvent(ToastRes(2131888349))
        return
    }
    viewModel.viewModelScope.launch {
        viewModel.confirmSelection(selected)
    }
}
