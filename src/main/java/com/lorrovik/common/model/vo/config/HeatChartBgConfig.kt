package com.lorrovik.common.model.vo.config

import androidx.annotation.ColorInt
import com.lorrovik.common.serialization.GsonContract

/**
 * 热力图背景数据
 */
@GsonContract
data class HeatChartBgConfig(
  var imageUrl: String = "",
  @ColorInt
  var textColor: Int = (255 * 0.54f).toInt().coerceIn(0, 255).shl(24) + (0xFFFFFF and 0xFFFFFF.inv()),
  var isBlurry: Boolean = true
)
