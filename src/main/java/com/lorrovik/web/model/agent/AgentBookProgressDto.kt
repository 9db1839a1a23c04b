/*
 * Carries one book's reading progress as a flat Gson record whose JSON keys come from each
 * SerializedName, not from the Kotlin property names.
 */
package com.lorrovik.web.model.agent

import com.google.gson.annotations.SerializedName
import com.lorrovik.common.serialization.GsonContract

/**
 * Position pairs a fractional current value with an integer total, both in the unit named by
 * positionUnit; progressPercent and the three latest-read fields may be null.
 */
@GsonContract
data class AgentBookProgressDto(
    @SerializedName("book_id")
    val bookId: String,
    @SerializedName("read_status")
    val readStatus: String,
    @SerializedName("read_status_display")
    val readStatusDisplay: String,
    @SerializedName("progress_percent")
    val progressPercent: Double?,
    @SerializedName("current_position")
    val currentPosition: Double,
    @SerializedName("total_position")
    val totalPosition: Int,
    @SerializedName("position_unit")
    val positionUnit: String,
    @SerializedName("lifetime_reading_seconds")
    val lifetimeReadingSeconds: Long,
    @SerializedName("latest_read_date")
    val latestReadDate: String?,
    @SerializedName("latest_read_at")
    val latestReadAt: String?,
    @SerializedName("latest_read_precision")
    val latestReadPrecision: String?
)
