/*
 * Holds how one timeline item's decoration is drawn, with value-based equality over all three
 * fields.
 */
package com.lorrovik.solnoro.ui.main.fragment.statistics.timeline

import app.cache2.ItemInfo

/**
 * 时间线列表装饰项，描述装饰图形的绘制状态
 */
class TimelineDecorationEntry(
  val itemInfo: ItemInfo, // 目标 item 的记录信息
  val isLastItem: Boolean, // 是否是最后一条记录
  val drawSign: Boolean = true // 是否需要绘制下方的时间标志图形
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is TimelineDecorationEntry) return false
    // Equal only when every field matches, and itemInfo uses ItemInfo's own equals.
    return itemInfo == other.itemInfo &&
      isLastItem == other.isLastItem &&
      drawSign == other.drawSign
  }

  /**
   * Mixes the three fields with multiplier 31, in the same order as equals, so equal entries
   * always share a hash.
   */
  override fun hashCode(): Int {
    var result = itemInfo.hashCode()
    result = 31 * result + isLastItem.hashCode()
    result = 31 * result + drawSign.hashCode()
    return result
  }

  override fun toString(): String {
    return "TimelineDecorationEntry(itemInfo=$itemInfo, isLastItem=$isLastItem, drawSign=$drawSign)"
  }
}
