package com.lorrovik.solnoro.mvp.presenter.main.statistics

import com.lorrovik.solnoro.viewmodel.main.home.HomePageUiState
import kotlinx.coroutines.withContext

/** Loads relations for [snapshot] on the mapper's dispatcher, then takes the first field from [session]. */
private suspend fun homeSessionCoroutine(
    presenter: StatisticsPresenter,
    session: HomePageUiState,
    snapshot: StatisticsPageSnapshot,
): StatisticsPageSnapshot {
    val mapper = presenter.statisticsMapper
    // The caller suspends here until relation loading completes.
    val withRelations = withContext(mapper.dispatcher) {
        mapper.withRelationLoaders(snapshot)
    }
    // The copy keeps every relation-loaded field.
    return withRelations.copy()
}

/**
 * The mapping step of the statistics page's home load (HomeLoadDirectiveHandler): the loaded
 * snapshot goes through [homeSessionCoroutine] for the page state [session]; [completion] is the
 * step's continuation.
 */
class HomeSessionCoroutine(
    private val presenter: StatisticsPresenter,
    private val session: HomePageUiState,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(value: Any?): Any? =
        homeSessionCoroutine(presenter, session, value as StatisticsPageSnapshot)
}
