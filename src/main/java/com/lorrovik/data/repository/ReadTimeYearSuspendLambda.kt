/*
 * Updates the current calendar year's yearly reading target when a stored target already exists,
 * setting its count to the given value.
 */
package com.lorrovik.data.repository

import com.lorrovik.common.model.vo.ReadTarget
import java.util.Calendar

suspend fun ReadingTargetRepository.readTimeYear(count: Int) {
    val calendar = Calendar.getInstance().apply { timeInMillis = System.currentTimeMillis() }
    // The year follows the device's default time zone, so targets are keyed by local calendar
    // year.
    val year = calendar[Calendar.YEAR].toLong()
    // type 0 marks the yearly target
    val existingTarget = dao.loadPageSuspend(year, 0)

    if (existingTarget != null) {
        // Only the target count changes; the stored year and type stay as loaded.
        existingTarget.target = count.toLong()
        dao.saveSuspend(existingTarget)
    } else {
        val readTarget = ReadTarget().apply {
            time = year
            target = count.toLong()
            type = 0
        }
        dao.deleteItem(readTarget.convert2DBObject())
    }
}
