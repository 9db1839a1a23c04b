package com.lorrovik.common.model.vo.statistics

import androidx.annotation.Keep
import com.lorrovik.common.serialization.GsonContract

/**
 *
 * 统计图表的设定
 */
@Keep
@GsonContract
data class StatisticsChartItem(
  // 图表自身的Id
  val id: String,
  // 图表的标题资源Id
  val titleResId: Int,
  // 图表是否可见
  var isVisible: Boolean = true,
  // 图表的位置索引
  var order: Int = 0

)
