package com.lorrovik.data.repository

import com.lorrovik.common.model.vo.ReadTarget
import java.util.Calendar

suspend fun ReadingTargetRepository.readTimeYear(count: Int) {
    val calendar = Calendar.getInstance().apply { timeInMillis = System.currentTimeMillis() }
    // The year comes from the device's default time zone.
    val year = calendar[Calendar.YEAR].toLong()
    // type 0 marks the yearly target
    val existingTarget = readingTargetDao.loadReadTimeYearPageSuspend(year, 0)

    // Reusing the existing row for this year and type keeps one yearly target per year; only its
    // count changes.
    if (existingTarget != null) {
        existingTarget.target = count
        readingTargetDao.updateSuspend(existingTarget)
    } else {
        val readTarget = ReadTarget().apply {
            time = year
            target = count
            type = 0
        }
        readingTargetDao.saveSuspend(readTarget.convert2DBObject())
    }
}
