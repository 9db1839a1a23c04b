/*
 * Commits one page; committing the REFRESHING page first commits DEFAULT_TARGET with a target
 * label.
 */
package com.lorrovik.solnoro.viewmodel.main.home

private suspend fun HomeViewModel2.commitPage(page: HomeSelection) {
    if (page == HomeDefaultSelection.REFRESHING) {
        markCommitted(HomeDefaultSelection.DEFAULT_TARGET, "TARGET_COMMITTED")
    }
    markCommitted(page, "DATA_COMMITTED")
}
