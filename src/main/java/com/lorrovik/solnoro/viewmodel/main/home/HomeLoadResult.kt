package com.lorrovik.solnoro.viewmodel.main.home

/**
 * Covariant, so a result of a subtype fits where a supertype result is expected.
 */
data class HomeLoadResult<out Snapshot>(
    val value: Snapshot,
    val complete: Boolean
) {
    /** True when the value is the whole page (not a partial or prefetched part). */
    val isFull: Boolean
        get() = complete
}
