/*
 * Builds timeline rows off the main thread and publishes them to the view model only if the state
 * they were built for still holds. The repository first groups the source items into sections.
 * Both lists then feed the renderer. After the switch back to the caller's context, the function
 * checks four things: the session, the view model's list identity and the stored sign style. Only
 * then is the result applied.
 */
package com.lorrovik.solnoro.mvp.presenter.main.statistics

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.lorrovik.App
import com.lorrovik.solnoro.ui.main.fragment.statistics.timeline.TimelineComposables
import com.lorrovik.solnoro.ui.main.fragment.statistics.timeline.TimelineRenderItem
import com.lorrovik.solnoro.viewmodel.main.home.HomePageUiState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun TimelinePresenter.refreshTimeline(
    session: HomePageUiState,
    displayedItems: List<TimelineRenderItem>,
    style: Int,
    sourceItems: List<MultiItemEntity>,
) {
    // The grouping and rendering work runs on the Default dispatcher. The pair carries both lists
    // back to the caller's context.
    val preparedResult = withContext(Dispatchers.Default) {
        val sectionedItems = dayActiveRepository.buildSectionedItems(
            groups = sourceItems,
            iconType = style,
            checkIn = false,
        )
        val renderItems = TimelineComposables.buildTimelineItems(
            sourceItems = sourceItems,
            sectionedItems = sectionedItems,
        )
        sectionedItems to renderItems
    }
    // Only apply the result if nothing changed while it was being prepared
    if (
        session.isReady() &&
        session.isActive() &&
        viewModel.timelineItems === displayedItems &&
        App.getSetting().preferences
            .getInt("timelineCategorySignStyle", 1) == style
    ) {
        viewModel.updateTimelineItems(
            sourceItems = sourceItems,
            sectionedItems = preparedResult.first,
            timelineItems = preparedResult.second,
        )
        // The style is recorded only when the update is applied, so a discarded refresh keeps the
        // previous style.
        viewModel.timelineSignStyle = style
    }
}
