package com.lorrovik.solnoro.viewmodel.main.home

import app.camera.CommonUtils
import android.os.SystemClock

/**
 * The load request of a page view model's sync: for [state]'s directive, with the input [token]
 * that [provider] gave.
 */
internal fun CommonUtils.newHomeViewModel(
    state: HomePageUiState,
    token: Any?,
    @Suppress("UNUSED_PARAMETER") provider: () -> Any?,
): HomeLoadState {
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
