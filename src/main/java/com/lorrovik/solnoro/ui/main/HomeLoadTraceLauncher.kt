package com.lorrovik.solnoro.ui.main

/**
 * Ends the trace section of a home page load: the page binding's end-trace step for the load's
 * directive (HomePageUiState.prefetchWorker).
 */
class HomeLoadTraceLauncher(private val endTrace: () -> Unit) : () -> Unit {
    override fun invoke() = endTrace()
}
