/*
 * Holds the stage size, content height and two placement maps keyed by string, one stacked and one
 * grid.
 */
package com.lorrovik.solnoro.ui.read_calendar.compose

data class ReadCalendarCoverStageLayoutResult(
    val stageWidth: Float,
    val stageHeight: Float,
    val contentHeight: Float,
    val stackedPlacements: Map<String, ReadCalendarCoverStagePlacement>,
    val gridPlacements: Map<String, ReadCalendarCoverStagePlacement>,
)
