package com.lorrovik.data.repository

/**
 * 预热条目包装类
 */
data class BootstrapEntry(
    val data: ReadCalendarBootstrapData,
    val isStale: Boolean,
)
