package com.lorrovik.solnoro.viewmodel.main.home

import app.camera.CommonUtils
import android.os.SystemClock

/**
 * The page state a load is started for (HomeSyncManager's sync, the statistics and timeline
 * handlers, which keep it as the page's running state): [state] itself, for the input [token]
 * that [provider] gave; HomeViewModel.launchIn makes the load's record from it.
 */
internal fun CommonUtils.newHomeViewModel(
    state: HomePageUiState,
    @Suppress("UNUSED_PARAMETER") token: Any?,
    @Suppress("UNUSED_PARAMETER") provider: () -> Any?,
): HomePageUiState = state

/** The load record of [state]'s directive, with the input [token]. */
internal fun newHomeLoadState(state: HomePageUiState, token: Any?): HomeLoadState {
    val directive = state.directive
    val request = HomeLoadState(
        SystemClock.elapsedRealtime(),
        HomeDataKey(directive.targetRevision, token),
        null, null, null, null, null, null,
        state.trace,
    )
    request.uiState = state
    request.target = directive
    request.timeSource = System.currentTimeMillis()
    return request
}
