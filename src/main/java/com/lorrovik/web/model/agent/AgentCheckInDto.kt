/*
 * Gson maps this check-in record to JSON under snake_case keys, keeping dates, times and position
 * as plain strings rather than parsed types.
 */
package com.lorrovik.web.model.agent

import com.google.gson.annotations.SerializedName
import com.lorrovik.common.serialization.GsonContract

@GsonContract
data class AgentCheckInDto(
    @SerializedName("check_in_id") val id: String,
    @SerializedName("book_id") val bookId: String,
    @SerializedName("book_title") val bookTitle: String,
    val amount: Int,
    val position: String,
    @SerializedName("position_unit") val positionUnit: String,
    val remark: String,
    @SerializedName("local_date") val localDate: String,
    @SerializedName("occurred_at") val occurredAt: String?,
    @SerializedName("time_precision") val timePrecision: String,
)
