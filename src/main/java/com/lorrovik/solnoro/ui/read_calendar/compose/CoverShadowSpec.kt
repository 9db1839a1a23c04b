/*
 * Wraps a list of cover shadow layers, and toString prints it under an export-specific name.
 */
package com.lorrovik.solnoro.ui.read_calendar.compose

data class CoverShadowSpec(
    val layers: List<ReadCalendarExportCoverShadowLayer>,
) {
    override fun toString(): String = "ReadCalendarExportCoverShadowSpec(layers=$layers)"
}
