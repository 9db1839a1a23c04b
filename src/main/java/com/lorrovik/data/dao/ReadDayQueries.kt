package com.lorrovik.data.dao

import stat.ReadTimeStat

// The reading calendar's reading days, daily reading times and daily goals. Finished records
// (status 3) count; a record with a fuzzy_read_date was entered with its day only and counts on
// that day, the others on their start_time. Blocking reads, values bound as parameters.

/** A day's reading goal: the read_target row's day ([date]) and its target seconds. */
class ReadGoal(@JvmField val date: Long, @JvmField val targetDuration: Long)

/** The start of each finished, timed reading record in [startTime, endTime]. */
fun ReadDurationDao.getAllReadDays(startTime: Long, endTime: Long): List<ActiveDay> = database.readBlocking(
    "select start_time from read_time_record where is_deleted=0 and status=3 and fuzzy_read_date=0 " +
        "and start_time>=? and start_time<=? order by start_time asc",
    listOf(startTime, endTime)) { stmt -> stmt.longs().map(::ActiveDay) }

/** The day of each finished reading record entered afterwards with its day only, in [startTime, endTime]. */
fun ReadDurationDao.getPosterReadDays(startTime: Long, endTime: Long): List<ActiveDay> = database.readBlocking(
    "select fuzzy_read_date from read_time_record where is_deleted=0 and status=3 and fuzzy_read_date!=0 " +
        "and fuzzy_read_date>=? and fuzzy_read_date<=? order by fuzzy_read_date asc",
    listOf(startTime, endTime)) { stmt -> stmt.longs().map(::ActiveDay) }

/** The seconds of finished, timed reading of each day in [startTime, endTime], summed per local day. */
fun ReadDurationDao.getDailyReadTimes(startTime: Long, endTime: Long): List<ReadTimeStat> = database.readBlocking(
    "select min(start_time), sum(elapsed_seconds) from read_time_record where is_deleted=0 and status=3 " +
        "and fuzzy_read_date=0 and start_time>=? and start_time<=? " +
        "group by strftime('%Y-%m-%d', datetime(start_time/1000, 'unixepoch', 'localtime'))",
    listOf(startTime, endTime)) { stmt ->
    val list = ArrayList<ReadTimeStat>()
    while (stmt.step()) list += ReadTimeStat(stmt.getLong(0), stmt.getLong(1))
    list
}

/** The live daily reading targets (read_target type 1), oldest day first. */
fun ReadRecordDao.getReadGoals(): List<ReadGoal> = database.readBlocking(
    "select time, target from read_target where type=? and is_deleted=0 order by time asc",
    listOf(1L)) { stmt ->
    val list = ArrayList<ReadGoal>()
    while (stmt.step()) list += ReadGoal(stmt.getLong(0), stmt.getLong(1))
    list
}

/** When each live book's reading status changed in [startTime, endTime]; such a day is active with no reading time. */
fun ReadStatusDao.getBookReadStatusTimes(startTime: Long, endTime: Long): List<ReadTimeStat> =
    getActiveDays(startTime, endTime).map { ReadTimeStat(it.time, 0L) }

/** The read-done events (read status 3) of the books up to [endTime], for counting which reading each record is. */
fun ReadStatusDao.getStatusChangeDates(bookIds: List<Long>, endTime: Long): List<com.lorrovik.data.repository.TimelineReadDoneEventTime> =
    database.readBlocking(
        "select book_id, changed_date from book_read_status_record where is_deleted=0 and read_status_id=3 " +
            "and book_id in (${bookIds.joinToString(",") { "?" }}) and changed_date<=?",
        bookIds + endTime) { stmt ->
        val list = ArrayList<com.lorrovik.data.repository.TimelineReadDoneEventTime>()
        while (stmt.step()) list += com.lorrovik.data.repository.TimelineReadDoneEventTime(stmt.getLong(0), stmt.getLong(1))
        list
    }
