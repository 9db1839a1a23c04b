/*
 * Result of sizing: the candidate profiles, the preferred one, the host environment and a summary
 * string.
 */
package com.lorrovik.solnoro.ui.appwidgets

internal data class HeatChartWidgetSizeResolution(
    val profiles: List<HeatChartWidgetSizeProfile>,
    val preferredProfile: HeatChartWidgetSizeProfile,
    val environment: HeatChartWidgetHostEnvironment,
    val optionsSummary: String
)
