package com.lorrovik.solnoro.viewmodel.main.home

data class HomeLoadDirective(
    val pageKey: HomeSelection,
    val requestId: Long,
    val targetRevision: Long,
    val mode: PrefetchState,
    val bindingId: Long
) {
    /**
     * Returns a new directive; page, request, revision and binding ids stay unchanged.
     */
    fun withMode(mode: PrefetchState): HomeLoadDirective {
        return copy(mode = mode)
    }

    /** The load lane (foreground, prefetch or dormant), as the page loader reads it. */
    val lane: PrefetchState
        get() = mode

    /** The revision the directive was issued against, as the page loader reads it. */
    val baseRevision: Long
        get() = targetRevision

    /** The lane, as the page binding reads it. */
    val state: PrefetchState
        get() = mode

    /** The page revision the directive asks for. */
    val revision: Long
        get() = targetRevision

    /** The page the directive is for. */
    val selection: HomeSelection
        get() = pageKey

    fun withState(state: PrefetchState): HomeLoadDirective = copy(mode = state)

    /** The page data version the directive asks for, as the page view models compare it. */
    val dataVersion: Long
        get() = targetRevision

    /** The lane, as the note collection page reads it. */
    val prefetchState: PrefetchState
        get() = mode

    /** The request id, as a page hands it to its view model when the page goes dormant. */
    val request: Long
        get() = requestId

    /** The request id, as a load record names its target. */
    val id: Long
        get() = requestId
}
