/*
 * Groups trend items under a unit label and a total kept as text; scope and scopeLabel default to
 * empty strings when not given.
 */
package com.lorrovik.web.dto

import com.lorrovik.common.serialization.GsonContract

@GsonContract
data class WebChartDataDto(
    val unit: String,
    val total: String,
    val items: List<WebTrendItem>,
    val scope: String = "",
    val scopeLabel: String = ""
)
