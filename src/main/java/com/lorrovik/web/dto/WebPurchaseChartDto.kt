/*
 * Holds purchase chart data: a unit, money and count totals, and a trend item list for each.
 */
package com.lorrovik.web.dto

import com.lorrovik.common.serialization.GsonContract

@GsonContract
internal data class WebPurchaseChartDto(
    val unit: String,
    val totalMoney: Float,
    val totalCount: Int,
    val items: List<WebTrendItem>,
    val countItems: List<WebTrendItem>,
    val scope: String = "",
    val scopeLabel: String = ""
)
