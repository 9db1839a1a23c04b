/*
 * Counts how many distinct calendar days have any recorded activity and returns that count inside
 * a DataOverview. Records from several DAOs and a repository are gathered into one list. This list
 * holds either every record or only those between start and end. Each record's timestamp is then
 * formatted to a date string and used as a map key, so the map's size is the number of days.
 */
package com.lorrovik.data.repository

import androidx.compose.foundation.gestures.MultiplexFunction
import androidx.room.util.performBlocking
import com.lorrovik.data.dao.BookQueryDispatcher
import com.lorrovik.data.dao.CheckInRangeDispatcher
import com.lorrovik.data.dao.ReadRecordRangeDispatcher
import com.lorrovik.data.dao.TagQueryDispatcher
import com.lorrovik.data.dao.TagRangeDispatcher
import com.lorrovik.data.db.NoteDatabase
import base.BaseModel2
import mapper.ReadingSessionRecordMapper
import app.model2.PageState
import app.model2.PlaybackMetrics
import app.overview.DataOverview
import java.util.Date
import java.util.HashMap

internal suspend fun ReadStatisticViewModel.readDayCount(start: Long, end: Long, isAll: Boolean): DataOverview {
    val noteQueryDaoLocal = noteQueryDao
    val readTimeRecordRepositoryLocal = readTimeRecordRepository
    val checkInDaoLocal = checkInDao
    val driverLocal = Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_3 as NoteDatabase
    // The label comes from formatDateRange, and the value is filled in only after counting.
    val dataOverview = DataOverview("阅读天数", "🗓", formatDateRange(start, end, isAll), "")
    val dMap = HashMap<String, Int>()
    val records = ArrayList<BaseModel2>()
    // When isAll is true, start and end are ignored by the queries and only shape the label.
    if (isAll) {
        records.addAll(performBlocking(noteQueryDaoLocal.db, true, false, BookQueryDispatcher(21)) as List<BaseModel2>)
        records.addAll(performBlocking(driverLocal.readRecordDao().db, true, false, BookQueryDispatcher(9)) as List<BaseModel2>)
        records.addAll(performBlocking(driverLocal.tagDao().db, true, false, TagQueryDispatcher(2)) as List<BaseModel2>)
        records.addAll(ReadingSessionRecordMapper.toRecordList(readTimeRecordRepositoryLocal.allReadTimeRecords()))
        records.addAll(performBlocking(checkInDaoLocal.db, true, false, MultiplexFunction(24)) as List<BaseModel2>)
    } else {
        records.addAll(noteQueryDaoLocal.queryReviewEvents(start, end))
        records.addAll(performBlocking(driverLocal.readRecordDao().db, true, false, ReadRecordRangeDispatcher(12, start, end)) as List<BaseModel2>)
        records.addAll(performBlocking(driverLocal.tagDao().db, true, false, TagRangeDispatcher(16, start, end)) as List<BaseModel2>)
        records.addAll(ReadingSessionRecordMapper.toRecordList(readTimeRecordRepositoryLocal.getRecordsInRange(start, end)))
        records.addAll(performBlocking(checkInDaoLocal.db, true, false, CheckInRangeDispatcher(4, start, end)) as List<BaseModel2>)
    }
    // Only the keys matter, because every value is 1. The map therefore acts as a set of dates,
    // and several records on one day count once.
    for (entity in records) {
        when (entity) {
            is PlaybackMetrics -> {
                // A zero startTime falls back to endTime, so such a record is still placed on a
                // day.
                val time = entity.startTime
                dMap[formatDate(Date(if (time == 0L) entity.endTime else entity.startTime))] = 1
            }
            is PageState -> dMap[formatDate(Date(entity.time))] = 1
            else -> dMap[formatDate(Date(entity.time))] = 1
        }
    }
    // Records on 3 May, 3 May and 5 May give two keys, so the value becomes 2 with the 天 suffix.
    dataOverview.value = "${dMap.size}天"
    return dataOverview
}
