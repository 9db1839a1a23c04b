package com.lorrovik.solnoro.viewmodel.main.home

/**
 * Mutable per-page state keyed by pageKey; revision fields start at zero or null.
 */
data class MutablePageRecord(
    val pageKey: HomeSelection,
    var bound: Boolean = false,
    var bindingId: Long = 0L,
    var desiredRevision: Long = 0L,
    var loadedRevision: Long? = null,
    var readiness: HomePageReadiness = HomePageReadiness(),
    var directive: HomeLoadDirective? = null,
    var loading: Boolean = false,
    var lastOutcome: HomePrefetchStatus? = null,
    var prefetchAttemptedRevision: Long? = null,
) {
    /** A directive waiting to reach the page's binding. */
    var pendingDirective: HomeLoadDirective? = null

    /** Set when the slot changed since the loader last published. */
    var changed: Boolean = false
}
