package com.lorrovik.solnoro.viewmodel.read_calendar

/**
 * 单个月份页面的一次加载键。
 *
 * monthStart 负责页定位，signature 负责本次加载输入版本。
 */
internal data class MonthLoadKey(
    val monthStart: Long,
    val signature: LoadSignature
)
