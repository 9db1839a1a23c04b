/*
 * Implements a two-argument callback that opens a timeline menu by writing the item key and spec
 * into shared Compose state.
 */
package com.lorrovik.solnoro.ui.main.fragment.statistics.timeline

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

internal class TimelineMenuStateUpdater(
    private val indexState: MutableIntState,
    private val menuState: MutableState<TimelineActiveMenu?>,
) : Function2<String, TimelineMenuSpec, Unit> {

    override fun invoke(itemKey: String, menuSpec: TimelineMenuSpec) {
        // The index is cleared to 0 on every call, even when the same item key is opened again.
        indexState.intValue = 0
        menuState.value = TimelineActiveMenu(
            itemKey = itemKey,
            menuSpec = menuSpec,
        )
    }
}
