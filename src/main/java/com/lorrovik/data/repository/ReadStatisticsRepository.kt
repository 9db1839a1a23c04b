/*
 * Turns stored reading-time records and book rows into statistics: month-grouped record lists with
 * duration headers, reading seconds for a day or a range, book checks, read-progress updates and
 * counts of books with read status 3. Record queries go through one lazily created
 * ReadTimeRecordRepository, which readTimeRecordDao() and statsService both return, while book
 * checks and progress go through bookDao. Read-done counts run raw SQL built from one shared base
 * query on the holder's database.
 */
package com.lorrovik.data.repository

import android.app.Application
import app.book.storage.dao.DatabaseHolder
import com.lorrovik.common.model.vo.ReadTimeRecordWithPinned
import com.lorrovik.common.model.vo.ReadTimeRecord.Companion as RecordSplitter
import com.lorrovik.common.model.vo.ReadTimeRecord
import com.lorrovik.data.dao.BookDao
import com.lorrovik.data.dao.RoomHolder2
import com.lorrovik.data.db.NoteDatabase
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import androidx.room.util.performBlocking
import com.lorrovik.common.model.vo.WhiteNoise
import com.lorrovik.data.dao.DaoQueryDispatcher
import io.reactivex.schedulers.Schedulers
import app.ui.util2.DateFormatter
import java.util.Date
import java.util.Calendar
import androidx.sqlite.db.SimpleSQLiteQuery
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ReadStatisticsRepository(app: Application) : DatabaseHolder(app) {

    /**
     * Both DAOs come from casting the inherited database to NoteDatabase, so construction throws
     * ClassCastException if the holder's database is of another type.
     */
    val roomHolder: RoomHolder2 =
        (database as NoteDatabase).roomHolder2()
    val bookDao: BookDao = (database as NoteDatabase).bookDao()


    /**
     * Built on the first call to readTimeRecordDao() or statsService and reused afterwards.
     */
    val monthDataLazy: Lazy<ReadTimeRecordRepository> = lazy { ReadTimeRecordRepository(app) }
    val weekDataLazy = lazy { BookRepository(app) }

    /** The book repository that stores a finished book's reading status (ReadStatusUpdateAction). */
    val bookRepositoryLazy: Lazy<BookRepository2> = lazy { BookRepository2(app) }

    /** What a read-status update did: everything, or only left the record as it was. */
    enum class UpdateStatus {
        UPDATE_ALL,
        UPDATE_RECORD,
    }

    /**
     * 按月份对阅读计时记录进行分组
     *
     * @param recordAsc 记录是否升序排序
     */
    suspend fun groupReadRecordsByMonth(
        bookId: Long,
        recordAsc: Boolean
    ): MutableList<ReadTimeRecordWithPinned> {
        // Flat list in which each month header is followed directly by that month's records.
        val toMutableList = mutableListOf<ReadTimeRecordWithPinned>()
        // 按月分组后的阅读记录
        val readTimeRecordsGroupByMonth = mutableMapOf<String, MutableList<ReadTimeRecord>>()
        val readTimeRecords = readTimeRecordDao().getReadTimeRecords(bookId)
        val splitRecords = mutableListOf<ReadTimeRecord>()
        // Each stored record is expanded by splitByDay, and all resulting pieces are kept, so one
        // stored record can add several list rows.
        readTimeRecords.forEach {
            splitRecords.addAll(RecordSplitter.splitByDay(it))
        }
        // Sorting happens before grouping because mutableMapOf keeps insertion order, so months
        // come out in the same direction as the records inside them.
        val sortedRecords =
            if (recordAsc) splitRecords.sortedBy { it.startReadTime } else splitRecords.sortedByDescending {
                it.startReadTime
            }
        sortedRecords.forEach { readTimeRecord ->
            val key = DateFormatter.format(
                "yyyy年M月",
                Date(readTimeRecord.startReadTime)
            )
            // The first record of a month creates its list, and later records of that month append
            // to it.
            if (readTimeRecordsGroupByMonth[key] != null) {
                readTimeRecordsGroupByMonth[key]?.add(readTimeRecord)
            } else {
                readTimeRecordsGroupByMonth[key] = mutableListOf(readTimeRecord)
            }
        }
        readTimeRecordsGroupByMonth.keys.onEach { month ->
            val header = ReadTimeRecordWithPinned()
            // Type 1 marks a month header and type 2 marks a record row, so adapters can tell them
            // apart.
            header.setItemType(1)
            header.setHeaderKey(month)
            header.setHeaderTitle(month)
            readTimeRecordsGroupByMonth[month]?.let {
                // 阅读时长
                val duration = it.sumOf { record ->
                    record.elapsedSeconds
                }
                // The header's record id carries the month's total seconds, for example pieces of
                // 600 and 900 seconds give 1500.
                header.setRecordId(duration)
            }
            toMutableList.add(header)
            val record = readTimeRecordsGroupByMonth[month]?.map { readTimeRecord ->
                val pinned = ReadTimeRecordWithPinned()
                pinned.setItemType(2)
                pinned.setHeaderKey(month)
                pinned.setCheckInRecord(readTimeRecord)
                return@map pinned
            }
            // orEmpty only guards the nullable map lookup, because every key read here was
            // inserted with a non-empty list.
            toMutableList.addAll(record.orEmpty())
        }
        return toMutableList
    }

    /**
     * 统计指定时间所在时间段内的阅读时长(单位:秒)
     */
    suspend fun sumReadTime(time: Long): Long {
        // Both bounds come from the day containing time, so any instant within that day gives the
        // same total.
        val dayStart = DateFormatter.getStartOfDay(time)
        val dayEnd = DateFormatter.getEndOfDay(time)
        // Valid records are filtered again so only those whose startTime lies inside the day,
        // bounds included, count.
        val sum = readTimeRecordDao().getValidRecords(dayStart, dayEnd).asSequence()
            .filter { it.startTime in dayStart..dayEnd }
            .sumOf { it.elapsedSeconds }
        var fuzzySum = 0L
        // Fuzzy records are added as returned, with no extra date filter.
        readTimeRecordDao().getFuzzyRecords(dayStart, dayEnd).forEach {
            fuzzySum += it.elapsedSeconds
        }
        return sum + fuzzySum
    }


    /**
     * 统计指定时间范围内的阅读计时
     *
     * @param startTime 开始时间
     * @param endTime 结束时间
     * @return 阅读时长(单位:秒)
     */
    suspend fun sumReadSecondsInRange(
        bookId: Long,
        startTime: Long,
        endTime: Long
    ): Int {
        var sum1 = 0L
        var sum2 = 0L
        // A record with a non-zero fuzzyReadDate is counted by that date, and any other record by
        // its startTime, so no record is counted twice.
        val validRecords = readTimeRecordDao().getReadTimeRecords(bookId)
        validRecords.forEach {
            if (it.fuzzyReadDate != 0L) {
                // Both range checks include startTime and endTime.
                if (it.fuzzyReadDate in startTime..endTime) {
                    sum1 += it.elapsedSeconds
                }
            }
        }
        validRecords.forEach {
            if (it.fuzzyReadDate == 0L) {
                if (it.startTime in startTime..endTime) {
                    sum2 += it.elapsedSeconds
                }
            }
        }
        // The two Long sums are added and then narrowed to Int.
        return (sum1 + sum2).toInt()
    }


    fun checkBook(bookId: Long, userId: Long) {
        val book = bookDao.getBookById(bookId)
        // Any of these throws: no such book, a non-positive id, another user's book, or a non-zero
        // isDeleted.
        if (book == null || book.id <= 0 || book.userId != userId || book.isDeleted != 0) {
            throw java.lang.IllegalArgumentException("书籍信息异常，请重新选择书籍")
        }
    }

    fun checkBookId(bookId: Long) {
        // Checks the id alone, without reading the database.
        if (bookId <= 0) {
            throw java.lang.IllegalArgumentException("书籍信息异常，请重新选择书籍")
        }
    }

    /**
     * 更新书籍的阅读进度
     */
    fun updateReadPercent(bookId: Long, readPercent: Double) {
        // A missing stored percent counts as 0.0, so the first positive value is always written.
        val percent = bookDao.getReadPercent(bookId) ?: 0.0
        // Only a strictly higher value is stored, so progress never decreases and an equal value
        // writes nothing.
        if (readPercent > percent) {
            bookDao.updateReadPercent(bookId, readPercent, System.currentTimeMillis())
        }
    }

    fun readTimeRecordDao(): ReadTimeRecordRepository = monthDataLazy.value

    /** How many books the user has read to the end (read status 3): the read-done celebration's total. */
    fun queryReadDoneCount(): Single<Long> = Single.fromCallable {
        // The cursor is closed by use, and an empty result gives 0.
        database.query(SimpleSQLiteQuery(READ_DONE_COUNT)).use { if (it.moveToFirst()) it.getLong(0) else 0L }
    }

    /** How many books were read to the end in [year] (their read-done date falls in it). */
    suspend fun queryYearReadDoneCount(year: Int): Int = withContext(Dispatchers.IO) {
        // clear() resets every field first, so both bounds fall at midnight on the first of
        // January in the default time zone.
        val from = Calendar.getInstance().apply { clear(); set(year, Calendar.JANUARY, 1) }.timeInMillis
        val to = Calendar.getInstance().apply { clear(); set(year + 1, Calendar.JANUARY, 1) }.timeInMillis
        // The range is half-open, so a change stamped exactly at the next year's start is not
        // counted.
        val sql = "$READ_DONE_COUNT and read_status_changed_date >= ? and read_status_changed_date < ?"
        database.query(SimpleSQLiteQuery(sql, arrayOf<Any>(from, to))).use { if (it.moveToFirst()) it.getInt(0) else 0 }
    }

    /** The read-time records' repository, under the name the timing start reads it by. */
    val statsService: ReadTimeRecordRepository get() = monthDataLazy.value


    /**
     * The stored white noises (white_noise rows not deleted). The query runs on the io scheduler and results arrive on the main thread.
     */
    @Suppress("UNCHECKED_CAST")
    fun observeStats() = Single.fromCallable { ModelConverter(19).invoke(performBlocking(roomHolder.database, true, false, DaoQueryDispatcher(7))) as List<WhiteNoise> }
        .map { it }
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())


    /**
     * The base query ends with a plain condition, so the yearly query can append further "and"
     * clauses to it.
     */
    private companion object {
        const val READ_DONE_COUNT = "select count(*) from book where id != 0 and is_deleted = 0 and read_status_id = 3"
    }
}
