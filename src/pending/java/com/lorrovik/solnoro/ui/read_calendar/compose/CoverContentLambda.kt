/*
 * Renders one of three cover layouts, picked by the ordinal of a ChartType: ordinal 0 draws the
 * edit overlay from the day data, edit mode and title, 1 draws a zero-height spacer, and 2 stacks
 * a top spacer above the cover visual. The class is itself a composable lambda, so every cover
 * setting is captured at construction and only the chart type arrives on each call. Any other
 * ordinal throws.
 */
package com.lorrovik.solnoro.ui.read_calendar.compose

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import app.calendar2.ChartType
import app.calendar2.ReadCalendarDayData
import app.settings.EditMode

class CoverContentLambda(
    val dayData: ReadCalendarDayData,
    val editMode: EditMode,
    val title: String,
    val expanded: Boolean,
    val density: ReadCalendarExportMode,
    val compact: Boolean,
    val elevation: Float,
    val border: CoverRenderMode,
    val color: ReadCalendarStrokeMode,
    val radius: Float,
    val timestamp: Long?,
    val onDismiss: (() -> Unit)?,
    val onConfirm: (@Composable BoxScope.() -> Unit)?,
    val content: ((IntSize) -> Unit)?,
) : @Composable (ChartType) -> Unit {
    @Composable
    override fun invoke(mode: ChartType) {
        // Dispatching on the ordinal ties each layout to ChartType's declaration order, so
        // reordering its constants changes which layout draws.
        when (mode.ordinal) {
            0 -> ReadCalendarCoverEditOverlay(dayData, editMode, title)
            1 -> Spacer(Modifier.height(0.dp))
            2 -> Column {
                // Expanded covers get no top spacing, except in the share-compact export.
                val topSpacing = if (expanded && density != ReadCalendarExportMode.ShareCompact) {
                    0.dp
                } else {
                    dimensionResource(2131165748)
                }
                Spacer(Modifier.height(topSpacing))
                // Receives every captured value except editMode, title and density, which only the
                // overlay branch and the spacing choice use.
                ReadCalendarDayCoverVisual(
                    dayData,
                    expanded,
                    compact,
                    elevation,
                    border,
                    color,
                    radius,
                    timestamp,
                    onDismiss,
                    onConfirm,
                    content,
                )
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }
}
