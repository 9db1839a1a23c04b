/*
 * Reads, aggregates and updates reading-time rows in the read_time_record table, and manages the
 * user's unfinished timing records, those with status 0, 1 or 2. Queries run through Room's
 * performBlocking or performSuspending against the DAO's database and are mapped to ReadTimeRecord
 * values by ReadingSessionRecordMapper. Many of the results are then cut into per-day pieces by
 * RecordSplitter.splitByDay before they are filtered on startReadTime or summed. The recovery flow
 * runs in this order: reconcile picks one record to offer and drops stale ones,
 * findRecoverableTiming builds the dialog data, and markResumed or discardRecord settles the
 * record. Methods scoped to a user obtain the id through getCurrentUserId or checkUserId first,
 * and every hand-written SQL statement only touches rows whose book belongs to that user and is
 * not deleted.
 */
package com.lorrovik.data.repository

import app.book.storage.dao.DatabaseHolder

import android.app.Application
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import com.lorrovik.common.model.vo.ReadTimeRecord
import com.lorrovik.common.model.vo.ReadTimeRecord.Companion as RecordSplitter
import com.lorrovik.data.dao.BookQueryFunction
import com.lorrovik.data.dao.IdQueryFunction
import com.lorrovik.data.dao.QueryCallable
import com.lorrovik.data.dao.ReadTimeQuery
import com.lorrovik.data.dao.ReadDurationDao
import com.lorrovik.data.dao.RoomQueryFunction
import com.lorrovik.data.dao.UpdateReadTimeRecordCallable
import com.lorrovik.data.dao.UpdateRecordCallable
import com.lorrovik.data.db.NoteDatabase
import com.lorrovik.data.dao.readReadTimeRecordRows
import com.lorrovik.data.dao.getBookReadStatusTimes
import com.lorrovik.solnoro.helper.RecoverableTimingRecord
import androidx.room.util.getTotalChangedRows
import app.model2.ReadTimeRecordEntity
import app.velvitor.StopState
import app.velvitor.VelviTorDialogState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import mapper.ReadingSessionRecordMapper
import mapper.ReadingSessionVoMapper
import app.model2.PlaybackMetrics
import io.reactivex.Completable as CompletableTask
import app.settings.PreferenceStore
import app.stats.TimeRange
import summary.ReadTimeStat
import kotlinx.coroutines.rx2.rxCompletable
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId

/**
 * All database access goes through the database inherited from DatabaseHolder and through its
 * preference holder, contentHolder.
 */
class ReadTimeRecordRepository(app: Application) : DatabaseHolder(app) {

    /**
     * Resolved once at construction; the cast fails with ClassCastException if the holder's
     * database is not a NoteDatabase. Its database property is the handle passed to every perform
     * call below.
     */
    val readTimeRecordDao: ReadDurationDao = (database as NoteDatabase).readDurationDao()

    /** When each live book's reading status changed in the range (the calendar counts those days as active). */
    fun getBookReadStatusTimes(startTime: Long, endTime: Long): List<stat.ReadTimeStat> =
        (database as NoteDatabase).readStatusDao().getBookReadStatusTimes(startTime, endTime)

    /**
     * 中文注释：按预期状态更新阅读时间记录，仅更新属于指定用户且未删除的记录，返回更新的行数。
     */
    fun updateReadTimeRecord(
        recordId: Long,
        userId: Long,
        status: Int,
        elapsedSeconds: Long,
        pausedDurationMillis: Long,
        paused: Int,
        interruptTime: Long,
        endTime: Long,
        updatedDate: Long,
        expectedStatuses: Set<Int>
    ): Int {
        // The set is fixed into a list so that the placeholder count and the bound values come
        // from the same ordered collection.
        val normalizedSourceStatuses = expectedStatuses.toList()
        val statusCount = normalizedSourceStatuses.size
        // In the SQL, elapsed_seconds and paused_duration_millis only grow: if 120 is stored and
        // 90 is passed, 120 stays. paused stays 1 once set. end_time keeps an existing value when
        // the row is already status 2 with end_time above 0, takes the passed end time on any
        // other move to status 2, and becomes 0 for every other new status.
        val sql = buildString {
            append("""
        update read_time_record
        set status=?,
            elapsed_seconds=max(elapsed_seconds, ?),
            paused_duration_millis=max(paused_duration_millis, ?),
            paused=case when paused!=0 or ?!=0 then 1 else 0 end,
            interrupt_time=?,
            end_time=case
                when ?=2 then case
                    when status=2 and end_time>0 then end_time
                    else ?
                end
                else 0
            end,
            updated_date=?
        where id=?
          and is_deleted=0
          and book_id!=0
          and status in (""")
            // One placeholder per expected status, so a set of {0, 1} yields "status in (?,?)".
            // The update only applies while the row is still in one of those states.
            append(normalizedSourceStatuses.joinToString(",") { "?" })
            appendLine(")")
            appendLine("          and book_id in (")
            appendLine("              select id from book where user_id=? and is_deleted=0")
            appendLine("          )")
            append("        ")
        }
        // Runs as a write inside a transaction. The placeholders appear in this order: status,
        // elapsed, paused duration, paused flag, interrupt time, status again for the end_time
        // case, end time, updated date, id, the expected statuses, then the user id. The callable
        // also receives the status count.
        return performBlocking(readTimeRecordDao.database, false, true, UpdateReadTimeRecordCallable(sql, status, elapsedSeconds, pausedDurationMillis, paused, interruptTime, endTime, updatedDate, recordId, normalizedSourceStatuses, statusCount, userId)) as Int
    }

    /**
     * 中文注释：检查当前用户ID是否有效
     */
    fun checkUserId(userId: Long) {
        // Zero or a negative id counts as no signed-in user; the message asks the user to
        // re-enter.
        if (userId <= 0) {
            throw IllegalArgumentException("当前用户信息异常，请重新进入")
        }
    }

    /**
     * 中文注释：获取当前用户ID，如果获取失败则抛出异常。
     */
    /**
     * The user's timing record that is still open (running or paused), the latest started, or
     * null; the timing screen keeps its id as the one to return to.
     */
    suspend fun loadUserBook(userId: Long): ReadTimeRecord? {
        // Throws before any query runs when the id is invalid.
        checkUserId(userId)
        // openRecords also returns status 2. Only running or paused pieces are kept here after the
        // day split, and the piece with the latest startTime wins. An empty result gives null.
        return ReadingSessionRecordMapper().toRecordList(openRecords(userId) as List<*>)
            .flatMap(RecordSplitter::splitByDay)
            .filter { it.isDeleted == 0 && (it.status == 0 || it.status == 1) }
            .maxByOrNull { it.startTime }
    }

    fun getCurrentUserId(): Long {
        // Every method that calls this throws IllegalArgumentException when the stored id is not
        // positive.
        return (contentHolder as PreferenceStore).userId.also(::checkUserId)
    }

    /**
     * 中文注释：查询书籍的阅读记录，输出按自然天拆分后的片段列表。
     */
    suspend fun getSplitRecords(bookId: Long): List<ReadTimeRecord> {
        // The rows are split after mapping, so a record that crosses midnight comes back as one
        // piece per day.
        return ReadingSessionRecordMapper().toRecordList(performSuspending(readTimeRecordDao.database, true, false, IdQueryFunction(bookId, 22)) as List<Nothing>)
            .flatMap(RecordSplitter::splitByDay)
    }

    /**
     * 中文注释：查询书籍的阅读记录，按天拆分后转换为 VO 列表。
     */
    suspend fun getSplitRecordVos(bookId: Long) = ArrayList(
        ReadingSessionRecordMapper().toRecordList(
            performSuspending(readTimeRecordDao.database, true, false, IdQueryFunction(bookId, 18)) as List<Nothing>
        ).flatMap(RecordSplitter::splitByDay)
    )

    /**
     * 中文注释：读取书籍累计阅读秒数，没有结果时返回 0。
     */
    suspend fun getElapsedSecondsSum(bookId: Long): Long {
        // A null aggregate, as when the book has no rows, becomes 0.
        return performSuspending(readTimeRecordDao.database, true, false, IdQueryFunction(bookId, 21)) as Long? ?: 0L
    }

    /**
     * 中文注释：按给定区间查询阅读记录，并按阅读开始时间筛选结果。
     */
    suspend fun getOverlappingRecords(startAtMillis: Long, endAtMillis: Long) = ReadTimeRangeFilter.filterByReadTime(
        ReadingSessionRecordMapper().toRecordList(
            performSuspending(readTimeRecordDao.database, true, false, ReadTimeQuery(14, endAtMillis, startAtMillis)) as List<Nothing>
        ),
        startAtMillis,
        endAtMillis
    )

    /**
     * 中文注释：批量查询多本书的最后一次阅读时间
     */
    suspend fun queryLatestReadTimeByBookIds(ids: List<Long>): Any? {
        // Builds one placeholder per id; for ids [3, 7] it reads "... IN (?,?) group by book_id".
        // Each book is paired with its greatest created_date.
        val sql = ids.joinToString(prefix = "SELECT book_id as bookId, MAX(created_date) as latestReadTimeRecordDateTime FROM read_time_record WHERE book_id IN (", postfix = ") group by book_id") { "?" }
        // The raw result is returned untyped; callers must know the row shape.
        return performSuspending(readTimeRecordDao.database, true, false, QueryCallable(sql, ids, 9))
    }

    /**
     * 中文注释：查询某本书的阅读记录，按天拆分后保留开始时间在指定范围内的片段。
     */
    suspend fun getSplitRecordsWithin(bookId: Long, startAtMillis: Long, endAtMillis: Long): List<ReadTimeRecord> {
        // Both bounds are inclusive and each day piece is tested by its own startReadTime. A
        // record from 23:30 to 00:30 can therefore keep only its second piece.
        return ReadingSessionRecordMapper().toRecordList(performSuspending(readTimeRecordDao.database, true, false, IdQueryFunction(bookId, 22)) as List<Nothing>).flatMap { record ->
            RecordSplitter.splitByDay(record)
        }.filter { record -> startAtMillis <= record.startReadTime && record.startReadTime <= endAtMillis }
    }

    /** The book's records as stored (not split by day), oldest first. */
    suspend fun getReadTimeRecords(bookId: Long): List<ReadTimeRecord> =
        ReadingSessionRecordMapper().toRecordList(performSuspending(readTimeRecordDao.database, true, false, IdQueryFunction(bookId, 22)) as List<*>)

    /** Finished records with an exact time that start in [startAtMillis, endAtMillis]. */
    suspend fun getValidRecords(startAtMillis: Long, endAtMillis: Long): List<ReadTimeRecord> =
        finishedRecordsIn(startAtMillis, endAtMillis).filter { it.fuzzyReadDate == 0L }

    /** Finished records with only a (fuzzy) date, that date in [startAtMillis, endAtMillis]. */
    suspend fun getFuzzyRecords(startAtMillis: Long, endAtMillis: Long): List<ReadTimeRecord> =
        finishedRecordsIn(startAtMillis, endAtMillis).filter { it.fuzzyReadDate != 0L }

    /** Finished records read in [startAtMillis, endAtMillis]: by their start, or by their date when only a date is known. */
    suspend fun finishedRecordsIn(startAtMillis: Long, endAtMillis: Long): List<ReadTimeRecord> =
        ReadingSessionRecordMapper().toRecordList(
            performSuspending(readTimeRecordDao.database, true, false, BookQueryFunction(9, startAtMillis, endAtMillis)) as List<*>
        )

    /**
     * 中文注释：获取所有阅读时间记录
     */
    fun getAllReadTimeRecords(): ArrayList<ReadTimeRecord> {
        // Loads every row, not a range. Each row is split per day before being returned.
        val records = ReadingSessionRecordMapper().toRecordList(readTimeRecordDao.listAll())
        return ArrayList(records.flatMap(RecordSplitter::splitByDay))
    }

    /**
     * 中文注释：查询在指定时间范围内的所有阅读记录
     */
    fun getRecordsInRange(startAtMillis: Long, endAtMillis: Long): ArrayList<ReadTimeRecord> {
        // A blocking read-only call on the caller's thread.
        val records = ReadingSessionRecordMapper().toRecordList(performBlocking(readTimeRecordDao.database, true, false, BookQueryFunction(4, endAtMillis, startAtMillis)) as List<Nothing>)
        // The SQL result is narrowed again after splitting, keeping only pieces whose start lies
        // within both inclusive bounds.
        return ArrayList(records.flatMap(RecordSplitter::splitByDay).filter { record ->
            startAtMillis <= record.startReadTime && record.startReadTime <= endAtMillis
        })
    }

    /**
     * 中文注释：查询指定范围内的阅读记录。
     */
    suspend fun getRecordsWithin(startMillis: Long, endMillis: Long): List<ReadTimeRecord> {
        // No day split is applied here; rows are returned as stored.
        return ReadingSessionRecordMapper().toRecordList(performSuspending(readTimeRecordDao.database, true, false, ReadTimeQuery(13, startMillis, endMillis)) as List<Nothing>)
    }

    /**
     * 中文注释：查询在指定时间范围内的所有阅读时间统计信息
     * 返回每条记录的开始时间、阅读时长和模糊阅读日期
     */
    fun getReadTimeStats(startAtMillis: Long, endAtMillis: Long): ArrayList<ReadTimeStat> {
        // Uses the same query as finishedRecordsIn, but blocking.
        val records = ReadingSessionRecordMapper().toRecordList(
            performBlocking(readTimeRecordDao.database, true, false, BookQueryFunction(9, startAtMillis, endAtMillis)) as List<Nothing>
        )
        // Splitting first means a stat is produced for each day piece, not for each stored row.
        val splitRecords = records.flatMap(RecordSplitter::splitByDay)
        return ArrayList(splitRecords.map { record ->
            ReadTimeStat().apply {
                /**
                 * Only these three fields are copied; the stat carries no id or book.
                 */
                startTime = record.startTime
                elapsedSeconds = record.elapsedSeconds
                fuzzyReadDate = record.fuzzyReadDate
            }
        })
    }

    /**
     * 中文注释：计算指定日期范围内的总阅读时间（秒）
     * @param startTime 开始时间戳
     * @param endTime 结束时间戳
     * @return 总阅读时间（秒）
     */
    fun getElapsedSecondsInRange(startTime: Long, endTime: Long): Long {
        // Reads the whole table and filters in memory, so the cost grows with every record ever
        // stored.
        val records = ReadingSessionRecordMapper().toRecordList(readTimeRecordDao.listAll())
        // 先拆分跨天记录
        val splitRecords = records.flatMap { RecordSplitter.splitByDay(it) }
        // 按时间范围筛选
        val filteredRecords = splitRecords.filter { 
            // Inclusive on both ends. With a range of 1000 to 2000, a piece starting at 2000
            // counts and one at 2001 does not.
            startTime <= it.startReadTime && it.startReadTime <= endTime 
        }
        // 计算总阅读秒数
        return filteredRecords.sumOf { it.elapsedSeconds }
    }

    /**
     * 中文注释：获取最早的阅读记录时间
     * @return 最早的阅读记录开始时间（毫秒）
     */
    fun getEarliestReadTime(): Long {
        // A missing result becomes 0, which the next steps treat as "no date".
        val earliestNormalDate = performBlocking(readTimeRecordDao.database, true, false, RoomQueryFunction(7)) as Long? ?: 0L
        // This is a second earliest value from another query; both are compared below.
        val earliestFuzzyDate = performBlocking(readTimeRecordDao.database, true, false, RoomQueryFunction(8)) as Long? ?: 0L
        // 提取非0值
        val nonZeroDates = listOf(earliestNormalDate, earliestFuzzyDate).filter { it != 0L }
        // 返回最小值
        return when {
            // If the two values are 1000 and 0, only 1000 survives the filter and is returned. If
            // both are 0, the result is 0.
            nonZeroDates.isEmpty() -> 0L  // 如果都是0，返回0
            nonZeroDates.size == 1 -> nonZeroDates.first()  // 如果只有一个非0值，返回这个值
            else -> minOf(nonZeroDates[0], nonZeroDates[1])  // 如果两个都不是0，返回较小的值
        }
    }

    /**
     * 中文注释：获取每日阅读时间统计
     * @param startAtMillis 开始时间戳
     * @param endAtMillis 结束时间戳
     * @return 每天的阅读时间统计列表
     */
    fun getDailyReadTimes(startAtMillis: Long, endAtMillis: Long): ArrayList<TimeRange> {
        // Day boundaries follow the device's current time zone, so the same data can fall on other
        // days after a zone change.
        val zoneId = ZoneId.systemDefault()
        // Keyed by local date, so results from both sources for the same day merge into one total.
        val ranges = mutableMapOf<LocalDate, Long>()
        // 按自然天累加阅读秒数
        val accumulate: (List<TimeRange>) -> Unit = { items ->
            items.forEach { item ->
                val date = Instant.ofEpochMilli(item.startTime)
                    .atZone(zoneId)
                    .toLocalDate()
                // endTime carries the day's seconds total, not a time. Two items on one day with
                // 600 and 300 give 900.
                ranges[date] = (ranges[date] ?: 0L) + item.endTime
            }
        }
        // 处理常规阅读记录
        accumulate(getDailyReadTimeSums(startAtMillis, endAtMillis))
        // 累加查询得到的按日记录
        accumulate(performBlocking(readTimeRecordDao.database, true, false, ReadTimeQuery(9, startAtMillis, endAtMillis)) as List<TimeRange>)
        // 合并并按日期排序
        return ArrayList(ranges.entries.sortedBy { it.key }.map { entry ->
            TimeRange().apply {
                // The entry's startTime is the local midnight of that day in epoch milliseconds,
                // and the list is sorted by date, oldest first.
                startTime = entry.key.atStartOfDay(zoneId).toInstant().toEpochMilli()
                endTime = entry.value
            }
        })
    }

    /**
     * 中文注释：查询时间范围内非模糊阅读记录的每日聚合阅读时长。
     */
    fun getDailyReadTimeSums(startAtMillis: Long, endAtMillis: Long): List<TimeRange> {
        // Only records with an exact time are kept, so fuzzy-dated records do not count here.
        return getRecordsInRange(startAtMillis, endAtMillis)
            .filter { record -> record.fuzzyReadDate == 0L }
            .groupBy { record ->
                Instant.ofEpochMilli(record.startReadTime)
                    .atZone(ZoneId.systemDefault())
                    .toLocalDate()
            }
            .map { (date, records) ->
                TimeRange().apply {
                    // A record is grouped by the local day of its startReadTime, and the group's
                    // elapsed seconds become endTime.
                    startTime = date.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()
                    endTime = records.sumOf { it.elapsedSeconds }
                }
            }
            .sortedByDescending { it.startTime }
    }

    /**
     * 中文注释：放弃指定用户未完成的计时记录，更新数量与查询数量不一致时抛出异常。
     */
    fun abandonUnfinishedRecords(userId: Long, updatedDate: Long): List<*> {
        // A bad user id is rejected before any query runs.
        checkUserId(userId)
        // The records about to be abandoned are read first so their count can be checked against
        // the update.
        val records = performBlocking(readTimeRecordDao.database, true, false, IdQueryFunction(userId, 20)) as List<*>
        if (records.isNotEmpty()) {
            // A write inside a transaction; its result is the number of rows changed.
            val updatedCount = performBlocking(readTimeRecordDao.database, false, true, BookQueryFunction(7, updatedDate, userId)) as Int
            // If three records were read but two rows changed, this throws; a match means every
            // listed record was handled.
            if (updatedCount != records.size) {
                throw IllegalStateException("放弃未完成计时失败，请重试")
            }
            // The list of records read before the update is returned.
            return records
        }
        return records
    }

    /** As [abandonUnfinishedRecords], on the caller's thread: the ids of the records given up (a new timing starts). */
    fun abandonUnfinishedRecordIds(userId: Long, updatedDate: Long): List<Long> =
        abandonUnfinishedRecords(userId, updatedDate).map { (it as ReadTimeRecordEntity).id }

    /** Inserts [record] as a new read_time_record row through the record DAO's insert adapter; the new row id. */
    fun insertTimingRecord(record: ReadTimeRecord): Long =
        performBlocking(readTimeRecordDao.database, false, true) { connection: androidx.sqlite.SQLiteConnection ->
            readTimeRecordDao.firstDao.insertAndReturnId(connection, ReadingSessionRecordMapper().toRecord(record))
        }

    /**
     * 中文注释：在 IO 线程放弃当前用户未完成的计时记录。
     */
    suspend fun abandonCurrentUserUnfinishedRecords(updatedDate: Long): List<*> {
        // The user id is read on the caller's context, and only the blocking database work moves
        // to the IO dispatcher.
        val userId = getCurrentUserId()
        return withContext(Dispatchers.IO) {
            abandonUnfinishedRecords(userId, updatedDate)
        }
    }

    /**
     * 创建阅读时间记录
     */
    fun insertReadTimeRecord(bookId: Long): CompletableTask {
        // The timestamp is taken when this method is called, not when the Completable is
        // subscribed, so a late subscriber still writes the earlier time.
        val currentTimeMillis = System.currentTimeMillis()
        return (
            rxCompletable(
                readTimeRecordDao.database.getQueryContext().minusKey(Job)
            ) {
                // Nothing runs until the Completable is subscribed, and each new subscription
                // repeats the write.
                performSuspending(
                    readTimeRecordDao.database,
                    false,
                    true,
                    BookQueryFunction(
                        8,
                        currentTimeMillis,
                        bookId
                    )
                )
            }
        )
    }

    /**
     * A null p is passed through to the callable unchanged.
     */
    fun updateRecord(p: PlaybackMetrics?): Unit {
        // Runs as a write inside a transaction; the changed-row count is cast and then ignored.
        performBlocking(readTimeRecordDao.database, false, true, UpdateRecordCallable(readTimeRecordDao, p, 0)) as Int
    }

    /** The user's unfinished records (running 0, paused 1, stopped but unsaved 2), newest first. */
    private suspend fun openRecords(userId: Long): List<ReadTimeRecordEntity> =
        performSuspending(readTimeRecordDao.database, true, false) { connection ->
            connection.prepare(
                "select * from read_time_record where is_deleted=0 and book_id!=0 and status in (0,1,2) " +
                    "and book_id in (select id from book where user_id=? and is_deleted=0) order by updated_date desc"
            ).use { stmt ->
                stmt.bindLong(1, userId)
                // The statement is closed by use after the rows are read, including when reading
                // throws.
                readReadTimeRecordRows(stmt)
            }
        }

    /** When the record was last touched: its update, end, interrupt or start time, the latest. */
    private fun lastActiveTime(record: ReadTimeRecordEntity): Long =
        maxOf(record.updatedDate, record.endTime, record.interruptTime, record.startTime)

    /**
     * Finds the unfinished record to offer for recovery at start-up: the pending one while it is
     * still unfinished, else the latest one active since [since]. On the first pass (not
     * [alreadyReconciled]) the other unfinished records that have been idle since before [since]
     * are discarded.
     */
    suspend fun reconcile(pendingRecordId: Long, alreadyReconciled: Boolean, since: Long, now: Long): VelviTorReconciliation {
        // Throws on an invalid current user before anything is read.
        val userId = getCurrentUserId()
        val records = openRecords(userId)
        // The pending id wins whatever its age. Without it, the most recently active record since
        // the since time is chosen. Example with since = 200: record 5 last active at 100 and
        // record 6 at 300 gives record 6.
        val candidate = records.firstOrNull { it.id == pendingRecordId }
            ?: records.filter { lastActiveTime(it) >= since }.maxByOrNull(::lastActiveTime)
        // Records are only listed here when the delete actually changed their row.
        val discarded = ArrayList<Long>()
        // On later passes nothing is deleted, only the candidate is chosen.
        if (!alreadyReconciled) {
            // Records active at or after since are kept even when not chosen. In the example,
            // record 5 is discarded.
            records.filter { it.id != candidate?.id && lastActiveTime(it) < since }.forEach { record ->
                if (deleteOpenRecord(record.id, userId, now)) discarded += record.id
            }
        }
        // The candidate id is null when no open record qualifies.
        return VelviTorReconciliation(candidate?.id, discarded)
    }

    /**
     * A soft delete that sets is_deleted. The WHERE clause limits it to the user's open, undeleted
     * rows.
     */
    private suspend fun deleteOpenRecord(recordId: Long, userId: Long, now: Long): Boolean =
        performSuspending(readTimeRecordDao.database, false, true) { connection ->
            connection.prepare(
                "update read_time_record set is_deleted=1, updated_date=? where id=? and is_deleted=0 " +
                    "and status in (0,1,2) and book_id in (select id from book where user_id=? and is_deleted=0)"
            ).use { stmt ->
                stmt.bindLong(1, now)
                // The placeholders are, in order, the timestamp, the record id and the user id.
                stmt.bindLong(2, recordId)
                stmt.bindLong(3, userId)
                // One step executes the update; there are no rows to read.
                stmt.step()
            }
            // True only when exactly one row changed, so a second call for the same record returns
            // false.
            getTotalChangedRows(connection) == 1
        }

    /** Discards the user's unfinished record; true when exactly that record was discarded. */
    suspend fun discardRecord(recordId: Long): Boolean =
        deleteOpenRecord(recordId, getCurrentUserId(), System.currentTimeMillis())

    /**
     * Takes a stopped, unsaved record back up: it becomes paused (status 1) from the time it was
     * stopped, so the timer counts the time since then as a pause. Null when no such record of the
     * user changed.
     */
    suspend fun markResumed(recordId: Long, resumedAt: Long): RecordResumeSuccess? {
        // Throws on an invalid current user before the update runs.
        val userId = getCurrentUserId()
        // Only a status 2 row of the user's books can change, and it becomes paused.
        val changed = performSuspending(readTimeRecordDao.database, false, true) { connection ->
            connection.prepare(
                "update read_time_record set status=1, interrupt_time=case when end_time>0 then end_time else ? end, " +
                    "end_time=0, updated_date=? where id=? and is_deleted=0 and status=2 " +
                    "and book_id in (select id from book where user_id=? and is_deleted=0)"
            ).use { stmt ->
                stmt.bindLong(1, resumedAt)
                // The same resume time fills the fallback interrupt time and updated_date. With
                // end_time 5000 and resumedAt 9000, interrupt_time becomes 5000, so the pause
                // counts from 5000.
                stmt.bindLong(2, resumedAt)
                stmt.bindLong(3, recordId)
                stmt.bindLong(4, userId)
                // The update runs inside the transaction opened by the perform call.
                stmt.step()
            }
            // The changed-row count must be read on the same connection that ran the update.
            getTotalChangedRows(connection)
        }
        // Any count other than 1, including 0 when the record was not stopped or not the user's,
        // gives null.
        return if (changed == 1) RecordResumeSuccess else null
    }

    /**
     * The recovery dialog's data for the user's unfinished record: how it stopped (running or
     * paused: interrupted; stopped unsaved), when, and its book. Null for any other record.
     */
    suspend fun findRecoverableTiming(recordId: Long): RecoverableTimingRecord? {
        // Throws on an invalid current user before anything is read.
        val userId = getCurrentUserId()
        // Only the user's open records are searched, so a deleted, finished or foreign record
        // returns null.
        val record = openRecords(userId).firstOrNull { it.id == recordId } ?: return null
        // Running and paused records are both reported as interrupted; stopped-but-unsaved is
        // reported separately.
        val stopState = when (record.status) {
            0, 1 -> StopState.INTERRUPTED
            2 -> StopState.STOPPED_UNSAVED
            else -> return null
        }
        // The first positive value wins. With end 0, interrupt 4000 and updated 6000, the result
        // is 4000. startTime is used unchecked as the last resort.
        val stoppedAt = record.endTime.takeIf { it > 0L }
            ?: record.interruptTime.takeIf { it > 0L }
            ?: record.updatedDate.takeIf { it > 0L }
            ?: record.startTime
        // A separate read-only query for the book's display fields.
        val book = performSuspending(readTimeRecordDao.database, true, false) { connection ->
            connection.prepare("select name, author, cover from book where id=?").use { stmt ->
                stmt.bindLong(1, record.bookId)
                if (stmt.step()) {
                    // Null columns become empty strings, so the dialog never receives null text.
                    List(3) { index -> if (stmt.isNull(index)) "" else stmt.getText(index) }
                } else {
                    // A missing book row still gives three entries, so the indexes 0 to 2 below
                    // are always valid.
                    listOf("", "", "")
                }
            }
        }
        // The last argument is passed as false.
        val dialogState = VelviTorDialogState(
            record.id, record.bookId, book[0], book[1], book[2], stopState, stoppedAt, record.elapsedSeconds, false
        )
        // The record and book ids are repeated outside the dialog state for the caller.
        return RecoverableTimingRecord(record.id, record.bookId, dialogState)
    }
}
