/*
 * Holds one day's reading-time entry, serialized by Gson for the web layer.
 */
package com.lorrovik.web.dto

import com.lorrovik.common.serialization.GsonContract

@GsonContract
data class WebDayReadingTimeItem(
    val day: Int,
    val date: String,
    val readTime: Long,
)
