/*
 * Snapshot of one home page's loading: binding, wanted and loaded revisions, readiness, directive
 * and last prefetch outcome.
 */
package com.lorrovik.solnoro.viewmodel.main.home

/**
 * Every field is read-only, so changing any value means building a copy.
 */
data class HomePageLoadState(
    val pageKey: HomeSelection,
    val bound: Boolean,
    val bindingId: Long,
    val desiredRevision: Long,
    val loadedRevision: Long?,
    val readiness: HomePageReadiness,
    val directive: HomeLoadDirective?,
    val loading: Boolean,
    val lastOutcome: HomePrefetchStatus?
)
