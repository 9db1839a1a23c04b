/*
 * One pie slice with label, count and ratio; scope and scopeLabel default to null.
 */
package com.lorrovik.web.dto

import com.lorrovik.common.serialization.GsonContract

@GsonContract
data class WebPieItem(
  val label: String,
  val count: Int,
  val ratio: Float,
  val scope: String? = null,
  val scopeLabel: String? = null,
)
