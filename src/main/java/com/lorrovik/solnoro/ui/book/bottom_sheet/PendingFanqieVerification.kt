package com.lorrovik.solnoro.ui.book.bottom_sheet

/**
 * 等待番茄验证的搜索请求。
 */
data class PendingFanqieVerification(
    /** 请求 ID。 */
    val requestId: String,

    /** 搜索关键词。 */
    val keyword: String,

    /** 搜索键。 */
    val searchKey: String,
)
