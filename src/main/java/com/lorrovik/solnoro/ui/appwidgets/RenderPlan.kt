package com.lorrovik.solnoro.ui.appwidgets

/**
 * RenderPlan 把一次 render 的所有兜底尝试按顺序铺平，并记录首选 profile 与 bitmap 字节预算。
 */
internal data class RenderPlan(
    val preferredProfile: HeatChartWidgetSizeProfile,
    val specs: List<RenderSpec>,
    val budgetBytes: Long
)
