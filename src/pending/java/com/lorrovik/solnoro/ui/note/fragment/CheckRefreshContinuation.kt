package com.lorrovik.solnoro.ui.note.fragment

private suspend fun RelevantListFragment.checkRefresh() {
    if (!viewModel.isLoading.value) {
        if (!viewModel.isLoading.value) {
            // Reload only when there is no current category or a refresh is pending
            if (!viewModel.hasCurrentCategory() || viewModel.pendingRefresh.value) {
                // Cleared before reloading, so one pending refresh triggers one reload.
                viewModel.pendingRefresh.value = false
                viewModel.reload(viewModel.hasCurrentCategory())
            }
        }
    }
    // Runs even when loading or when no reload happened.
    loadPendingRefresh()
    dispatchPendingCategory()
}
