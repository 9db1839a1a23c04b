/*
 * Lays out the summary sheet as a full-size column with a centred drag handle, then an animated
 * area that renders the current summary route. When the summary state changes, the new route
 * slides in from the right and the old one slides out to the left, both fading. Every other
 * constructor value is handed unchanged to SummaryRouteContent.
 */
package com.lorrovik.solnoro.ui.read_calendar.compose

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import com.lorrovik.solnoro.ui.compose.components.SheetDragHandle

/**
 * 抽屉内容
 */
class SummarySheetContent(
    val direction: com.lorrovik.solnoro.ui.read_calendar.compose.SwipeDirection,
    val summary: com.lorrovik.solnoro.ui.read_calendar.compose.SummaryState,
    val labels: Map<*, *>,
    val entries: List<*>,
    val onDismissRequest: (Any?) -> Unit,
    val expandedState: androidx.compose.runtime.snapshots.Wwwwwwwwwww_2,
    val onExpand: () -> Unit,
    val parts: List<*>,
    val onSelect: (Long) -> Unit,
    val selectedState: androidx.compose.runtime.snapshots.Wwwwwwwwwww_2,
    val title: String,
    val actions: com.lorrovik.solnoro.ui.read_calendar.compose.SummaryActions,
    val options: com.lorrovik.solnoro.ui.read_calendar.compose.SummaryOptions,
    val animateEntrance: Boolean,
    val onContentClick: (Long?) -> Unit,
    val onClose: (Any?) -> Unit
) {

    /**
     * The slide distance is read from a dimension resource and rounded to whole pixels at the
     * current density, because the horizontal slide lambdas return Int pixel offsets.
     */
    @Composable
    operator fun invoke(sheetScope: ColumnScope) {
        // 路由切换动画的水平位移（像素）
        val offsetPx = with(LocalDensity.current) { dimensionResource(2131165748).roundToPx() }
        // The column fills the sheet, and its state description carries the swipe direction's name
        // so that accessibility services and tests can read it.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .semantics { stateDescription = direction.name }
                .testTag("read_calendar_summary_sheet_content")
        ) {
            // The handle sits outside the animated area, so it stays still while routes change.
            SheetDragHandle(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .testTag("read_calendar_summary_sheet_drag_handle")
            )
            // weight(1f) gives the content all the height left below the handle. On each change,
            // the incoming route starts offsetPx to the right and the outgoing one leaves by the
            // same amount to the left. With offsetPx at 48, the new content moves from x=48 to 0
            // while the old moves from 0 to -48.
            AnimatedContent(
                targetState = summary,
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                transitionSpec = {
                    (slideInHorizontally { offsetPx } + fadeIn()) togetherWith
                        (slideOutHorizontally { -offsetPx } + fadeOut())
                },
                label = "read_calendar_summary_route"
            ) { route ->
                SummaryRouteContent(
                    route,
                    labels,
                    entries,
                    onDismissRequest,
                    expandedState,
                    onExpand,
                    parts,
                    onSelect,
                    selectedState,
                    title,
                    actions,
                    options,
                    animateEntrance,
                    onContentClick,
                    onClose,
                    direction
                )
            }
        }
    }
}
