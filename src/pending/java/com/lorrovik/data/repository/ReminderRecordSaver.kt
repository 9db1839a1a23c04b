package com.lorrovik.data.repository

import app.cache.CacheEntry
import app.model.ReadEvent
import app.threads.ScreenUtils
import java.util.TimeZone

class ReminderRecordSaver(private val reminderEvent: ReadEvent,
                          private val reminderRepository: ReminderRepository) {
    suspend fun save(): Int {
        val readStat = ScreenUtils.toProgressStat(reminderEvent)
        val playbackSession = reminderRepository.sessionDao.getSession(readStat.bookId)
        // A missing book aborts the save with an exception, so no stat is written.
        val textFields = reminderRepository.bookDao.getBook(playbackSession.bookId)
            ?: throw Exception("书籍信息获取失败")
        val currentTime = reminderRepository.readDayUtils.currentTime()
        val dayCardEntity = CacheEntry()
        dayCardEntity.subtitle = ReadEvent.describeProgress(playbackSession.currentPage, textFields.name, readStat.progress)
        dayCardEntity.timestamp = currentTime
        dayCardEntity.setId(playbackSession.id)
        dayCardEntity.size = readStat.readTime
        dayCardEntity.expiry = readStat.readTime
        dayCardEntity.version = 1
        // The title carries the device's default time zone id rather than display text.
        dayCardEntity.title = TimeZone.getDefault().id
        // getDay reads the filled entry, so the timestamp, time zone title and other fields must
        // be set before this call.
        readStat.day = reminderRepository.readDayUtils.getDay(dayCardEntity)
        readStat.updateTime = System.currentTimeMillis()
        return reminderRepository.statDao.saveStat(readStat)
    }

}
