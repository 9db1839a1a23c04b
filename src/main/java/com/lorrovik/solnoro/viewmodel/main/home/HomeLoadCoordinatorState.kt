package com.lorrovik.solnoro.viewmodel.main.home

/**
 * Home loading snapshot; pages and directives are keyed by page selection.
 */
internal data class HomeLoadCoordinatorState(
    val selectedPage: HomeSelection?,
    val actualSelectedPage: HomeSelection?,
    val hostResumed: Boolean,
    val auxiliaryWorkAllowed: Boolean,
    val pages: Map<HomeSelection, HomePageLoadState>,
    val directives: Map<HomeSelection, HomeLoadDirective>,
    val activePrefetch: HomeSelection?
)
