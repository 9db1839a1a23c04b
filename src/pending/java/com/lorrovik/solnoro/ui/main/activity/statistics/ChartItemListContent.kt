/*
 * Emits one lazy-list row per chart item, passing every row the same reorder state, activity,
 * context, click callback, coroutine scope and UI state.
 */
package com.lorrovik.solnoro.ui.main.activity.statistics

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.State
import com.lorrovik.common.model.vo.statistics.StatisticsChartItem
import kotlinx.coroutines.CoroutineScope
import sh.calvin.reorderable.ReorderableLazyListState

fun LazyListScope.chartItemListContent(
    chartItems: List<StatisticsChartItem>,
    reorderState: ReorderableLazyListState,
    activity: StatisticsChartSettingActivity,
    context: Context,
    onItemClick: (StatisticsChartItem) -> Unit,
    scope: CoroutineScope,
    uiState: State<*>,
) {
    // Keying by type lets Compose keep each row's state while rows move during drag reordering. It
    // also means each type must appear only once in chartItems.
    items(chartItems, key = { it.type }) { item ->
        ChartSettingItem(
            item = item,
            reorderState = reorderState,
            activity = activity,
            context = context,
            onItemClick = onItemClick,
            scope = scope,
            uiState = uiState
        )
    }
}
