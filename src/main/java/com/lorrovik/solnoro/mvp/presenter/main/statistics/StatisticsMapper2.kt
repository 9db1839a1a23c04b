package com.lorrovik.solnoro.mvp.presenter.main.statistics

import app.settings.PreferenceStore
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlin.coroutines.coroutineContext

/** What the statistics tab's initial state is read from: the settings and the page it shows. */
class StatisticsMapper2(
    val preferenceStore: PreferenceStore,
    val pageIndexProvider: () -> Any?,
) {
    /** Where a loaded page snapshot is mapped (HomeSessionCoroutine), off the main thread. */
    val dispatcher: CoroutineDispatcher = Dispatchers.Default

    /**
     * The mapping step of a loaded [snapshot]: the statistics page's sections are complete when loaded, so there
     * is nothing more to load for them; a cancelled load stops here.
     */
    suspend fun withRelationLoaders(snapshot: StatisticsPageSnapshot): StatisticsPageSnapshot {
        coroutineContext.ensureActive()
        return snapshot
    }
}
