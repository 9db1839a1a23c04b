package com.lorrovik.solnoro.viewmodel.main.home

private suspend fun HomeViewModel2.commitTarget(origin: HomeLoadDirective) {
    if (origin.pageKey == HomeDefaultSelection.REFRESHING) {
        markCommitted(HomeDefaultSelection.DEFAULT_TARGET, "TARGET_COMMITTED")
    }
    // Runs only when isPageCurrent returns true for this directive's page, request id and
    // revision.
    if (isPageCurrent(origin.pageKey, origin.requestId, origin.targetRevision)) {
        markCommitted(origin.pageKey, "INITIALIZATION_COMMITTED")
    }
}
