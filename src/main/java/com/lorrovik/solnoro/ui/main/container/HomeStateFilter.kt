/*
 * Maps each home load state to a readiness flag and forwards it to the given collector, skipping
 * repeated values.
 */
package com.lorrovik.solnoro.ui.main.container

import com.lorrovik.solnoro.viewmodel.main.home.HomeDefaultSelection
import com.lorrovik.solnoro.viewmodel.main.home.HomeLoadCoordinatorState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

suspend fun Flow<HomeLoadCoordinatorState>.collectHomeContentReady(collector: FlowCollector<Boolean>) {
    // A null selection makes the result false before any other check runs. distinctUntilChanged
    // then drops repeats, so states that map to true, true, false reach the collector as true,
    // false.
    this.map { loadState ->
        val selected = loadState.selectedPage
        // Ready only for the listed selections whose page state reports readiness
        selected != null &&
            loadState.hostResumed &&
            loadState.actualSelectedPage == selected &&
            selected in listOf(
                HomeDefaultSelection.REFRESHING,
                HomeDefaultSelection.EMPTY,
                HomeDefaultSelection.ERROR,
            ) &&
            loadState.pages[selected]?.readiness?.isReady() == true
    }.distinctUntilChanged().collect(collector)
}
