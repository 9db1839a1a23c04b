/*
 * Carries one difference per overview statistic; word count is Long, the other five are Int.
 */
package com.lorrovik.web.dto

import com.lorrovik.common.serialization.GsonContract

@GsonContract
data class WebOverviewComparisonDeltaDto(
  val totalReadingTime: Int,
  val readingDays: Int,
  val noteCount: Int,
  val readDoneBookCount: Int,
  val totalWordCount: Long,
  val purchaseBookCount: Int,
)
