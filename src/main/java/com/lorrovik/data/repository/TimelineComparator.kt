/*
 * Orders timeline items by the date ItemDates gives them. With reverse true, later dates come
 * first, and on equal dates ReadTimeRecord items come before other items.
 */
package com.lorrovik.data.repository

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.lorrovik.common.model.vo.ReadTimeRecord
import itemdate.ItemDates

class TimelineComparator(val reverse: Boolean) : (MultiItemEntity, MultiItemEntity) -> Int {
  override fun invoke(o1: MultiItemEntity, o2: MultiItemEntity): Int {
    val d1 = ItemDates.getDate(o1)
    val d2 = ItemDates.getDate(o2).time
    var result = when {
      d1.time > d2 -> -1
      d1.time < d2 -> 1
      else -> {
        val isRecord1 = o1 is ReadTimeRecord
        val isRecord2 = o2 is ReadTimeRecord
        when {
          isRecord1 && !isRecord2 -> -1
          !isRecord1 && isRecord2 -> 1
          else -> 0
        }
      }
    }
    // When reverse is false the whole result is negated, so earlier dates come first and records
    // follow other items on ties.
    if (!reverse) {
      result = -result
    }
    return result
  }
}
