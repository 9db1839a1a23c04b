/*
 * Groups one heat chart widget sizing: host and selected sizes, source, layout variant and render
 * limits.
 */
package com.lorrovik.solnoro.ui.appwidgets

internal data class HeatChartWidgetSizeProfile(
    val hostSize: HeatChartWidgetSize,
    val selectionSize: HeatChartWidgetSize,
    val source: WidgetSizeMode,
    val renderPolicy: WidgetLayoutVariant,
    val renderConstraints: HeatChartRenderConstraints
)
