/*
 * Carries one reading plan as JSON through Gson: each SerializedName maps a snake_case key onto a
 * camelCase property, and positions are counted in the unit named by positionUnit.
 */
package com.lorrovik.web.model.agent

import com.google.gson.annotations.SerializedName
import com.lorrovik.common.serialization.GsonContract

/**
 * Renaming a property with SerializedName leaves the JSON key unchanged, but description and
 * status have no annotation, so their property names are the JSON keys themselves. The nullable
 * strings accept a JSON null or a missing key.
 */
@GsonContract
data class AgentReadingPlanDto(
    @SerializedName("plan_id") val id: String,
    @SerializedName("book_id") val bookId: String,
    @SerializedName("book_title") val bookTitle: String,
    @SerializedName("position_unit") val positionUnit: String,
    @SerializedName("start_position") val startPosition: Double,
    @SerializedName("target_position") val targetPosition: Int,
    @SerializedName("daily_amount") val dailyAmount: Double,
    @SerializedName("read_interval") val readInterval: String,
    @SerializedName("start_date") val startDate: String?,
    @SerializedName("end_date") val endDate: String?,
    @SerializedName("reminder_local_time") val reminderLocalTime: String?,
    val description: String,
    @SerializedName("scheduled_days") val scheduledDays: Int,
    @SerializedName("completed_days") val completedDays: Int,
    @SerializedName("next_reminder_at") val nextReminderAt: String?,
    val status: String
)
