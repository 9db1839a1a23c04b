/*
 * Points a visibility transition at the activity's search mode, so it animates toward that state.
 */
package com.lorrovik.solnoro.ui.main.activity.book

import androidx.compose.animation.core.MutableTransitionState

suspend fun GroupBooksActivity.visibilityStateCoroutine(
    visibilityState: MutableTransitionState<Boolean>
) {
    visibilityState.targetState = viewModel.isSearchMode
}
