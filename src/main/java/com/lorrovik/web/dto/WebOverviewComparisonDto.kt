/*
 * Names an overview comparison by mode and label; the nested delta defaults to null.
 */
package com.lorrovik.web.dto

import com.lorrovik.common.serialization.GsonContract

@GsonContract
data class WebOverviewComparisonDto(
  val mode: String,
  val label: String,
  val hasBaseline: Boolean,
  val delta: WebOverviewComparisonDeltaDto? = null,
)
