/*
 * Wraps a menu spec so it can be passed as a TimelineMarker.
 */
package com.lorrovik.solnoro.ui.main.fragment.statistics.timeline

internal data class OpenMenu(
    val menuSpec: TimelineMenuSpec,
) : TimelineMarker
