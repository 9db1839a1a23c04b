package com.lorrovik.web.dto

import com.lorrovik.common.serialization.GsonContract

/**
 * 创建阅读会话入参对象。
 */
@GsonContract
data class CreateReadingSessionDto(
    val bookId: Long,
    val startTime: Long,
    val endTime: Long,
    val elapsedSeconds: Long,
    val countdownSeconds: Long = 0,
    val pausedDurationMillis: Long = 0,
    val position: Double? = null,
    val recordedPositionUnit: Int? = null,
    val insight: String? = null,
    /**
     * 用户确认超长阅读会话后传 true，默认 false。
     */
    val confirmedLongDuration: Boolean = false
)
