package com.lorrovik.solnoro.ui.setting.activity

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope

/**
 * Writes the pager's current page into the page state of the prompt edit view model.
 */
class PromptEditPagerSync(
    private val activity: PromptEditActivity,
    private val pagerState: PagerState
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Copies the page index once per call; later swipes reach the view model only when this
        // runs again.
        activity.viewModel.uiState.pageState.intValue = pagerState.currentPage
    }
}
