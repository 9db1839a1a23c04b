package com.lorrovik.solnoro.viewmodel.main.home

/**
 * Home loading snapshot; pages and directives are keyed by page selection.
 */
data class HomeLoadCoordinatorState(
    val selectedPage: HomeSelection?,
    val actualSelectedPage: HomeSelection?,
    val hostResumed: Boolean,
    val auxiliaryWorkAllowed: Boolean,
    val pages: Map<HomeSelection, HomePageLoadState>,
    val directives: Map<HomeSelection, HomeLoadDirective>,
    val activePrefetch: HomeSelection?
) {
    /** The page the main screen has selected, as it reads the snapshot. */
    fun selection(): HomeSelection? = selectedPage

    fun pages(): Map<HomeSelection, HomePageLoadState> = pages

    /** The host runs (resumed), as the page bindings read it. */
    val ready: Boolean get() = hostResumed

    /** The page on screen: the one being shown, else the selected one. */
    val displayedPage: HomeSelection? get() = actualSelectedPage ?: selectedPage

    /** The latest directive of [page], if it has one. */
    fun getSelection(page: HomeSelection): HomeLoadDirective? = directives[page]
}
