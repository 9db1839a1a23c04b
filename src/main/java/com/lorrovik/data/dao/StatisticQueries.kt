package com.lorrovik.data.dao

import androidx.room.RoomDatabase
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import app.model2.ReadStatusRecord

// The reading statistics' queries (heat chart, first reading day) on the DAOs that hold them; blocking reads as
// Room runs a DAO's block, values bound as parameters.

internal fun <R> RoomDatabase.readBlocking(sql: String, args: List<Long>, read: (SQLiteStatement) -> R): R =
    performBlocking(this, true, false) { connection: SQLiteConnection ->
        val stmt = connection.prepare(sql)
        try {
            args.forEachIndexed { i, value -> stmt.bindLong(i + 1, value) }
            read(stmt)
        } finally {
            stmt.close()
        }
    }

internal fun SQLiteStatement.firstLongOrNull(): Long? = if (step() && !isNull(0)) getLong(0) else null

internal fun SQLiteStatement.longs(): List<Long> {
    val list = ArrayList<Long>()
    while (step()) list += getLong(0)
    return list
}

private fun SQLiteStatement.readStatusRecords(): List<ReadStatusRecord> {
    val list = ArrayList<ReadStatusRecord>()
    while (step()) {
        list += ReadStatusRecord().apply {
            id = getLong(0); bookId = getLong(1); readStatusId = getInt(2); changedDate = getLong(3)
            createdDate = getLong(4); updatedDate = getLong(5); lastSyncDate = getLong(6); isDeleted = getInt(7)
        }
    }
    return list
}

private const val STATUS_COLUMNS =
    "r.id, r.book_id, r.read_status_id, r.changed_date, r.created_date, r.updated_date, r.last_sync_date, r.is_deleted"

/** Every live status change of a live book, oldest first. */
fun ReadStatusDao.getAllRecords(): List<ReadStatusRecord> = database.readBlocking(
    "select $STATUS_COLUMNS from book_read_status_record r inner join book b on b.id = r.book_id " +
        "where r.is_deleted=0 and b.is_deleted=0 and b.id!=0 order by r.changed_date asc", emptyList()) { it.readStatusRecords() }

/** The live status changes made in [startTime, endTime], oldest first. */
fun ReadStatusDao.getRecordsInRange(startTime: Long, endTime: Long): List<ReadStatusRecord> = database.readBlocking(
    "select $STATUS_COLUMNS from book_read_status_record r inner join book b on b.id = r.book_id " +
        "where r.is_deleted=0 and b.is_deleted=0 and b.id!=0 and r.changed_date between ? and ? " +
        "order by r.changed_date asc", listOf(startTime, endTime)) { it.readStatusRecords() }

/** Each book's latest status change, for the books whose latest change is to one of [statusIds]. */
fun ReadStatusDao.getLatestChangedDates(statusIds: List<Int>): List<ReadStatusRecord> =
    latestChanges("", statusIds, emptyList())

/** As [getLatestChangedDates], among the changes made in [startTime, endTime]. */
fun ReadStatusDao.getLatestChangedDatesInRange(startTime: Long, endTime: Long, statusIds: List<Int>): List<ReadStatusRecord> =
    latestChanges(" and x.changed_date between ? and ?", statusIds, listOf(startTime, endTime))

private fun ReadStatusDao.latestChanges(range: String, statusIds: List<Int>, rangeArgs: List<Long>): List<ReadStatusRecord> =
    database.readBlocking(
        "select $STATUS_COLUMNS from book_read_status_record r inner join book b on b.id = r.book_id " +
            "where r.is_deleted=0 and b.is_deleted=0 and b.id!=0 and r.read_status_id in (${statusIds.joinToString(",") { "?" }}) " +
            "and r.id = (select x.id from book_read_status_record x where x.book_id = r.book_id and x.is_deleted=0$range " +
            "order by x.changed_date desc, x.id desc limit 1) order by r.changed_date desc",
        statusIds.map { it.toLong() } + rangeArgs) { it.readStatusRecords() }

/** The first day a check-in was made (the earliest non-zero check-in date), null without one. */
fun CheckInDao.getLatestCheckInTime(): Long? = database.readBlocking(
    "select checkin_date from check_in_record where is_deleted=0 and checkin_date!=0 order by checkin_date asc limit 1",
    emptyList()) { it.firstLongOrNull() }

/** The pages of each live check-in made in [startTime, endTime], as (check-in date, pages). */
fun CheckInDao.getCheckInAmountsInRange(startTime: Long, endTime: Long): List<Pair<Long, Int>> = database.readBlocking(
    "select checkin_date, amount from check_in_record where is_deleted=0 and checkin_date between ? and ?",
    listOf(startTime, endTime)) { st ->
    val list = ArrayList<Pair<Long, Int>>()
    while (st.step()) list += st.getLong(0) to st.getInt(1)
    list
}

/** The number of live books that carry the tag through a live tag_book link (the tag pie of all time). */
fun TagDao.queryBookCountByTagId(tagId: Long): Int? = database.readBlocking(
    "select count(distinct tb.book_id) from tag_book tb inner join book b on b.id = tb.book_id " +
        "where tb.is_deleted=0 and b.is_deleted=0 and tb.tag_id=?", listOf(tagId)) { it.firstLongOrNull()?.toInt() }

/** The number of live notes made in [startTime, endTime] that carry the tag through a live tag_note link. */
fun TagDao.queryNoteCountByTagId(startTime: Long, endTime: Long, tagId: Long): Int? = database.readBlocking(
    "select count(distinct tn.note_id) from tag_note tn inner join note n on n.id = tn.note_id " +
        "where tn.is_deleted=0 and n.is_deleted=0 and tn.tag_id=? and n.created_date between ? and ?",
    listOf(tagId, startTime, endTime)) { it.firstLongOrNull()?.toInt() }

/** The live books whose read status was last changed in [startTime, endTime] (the read status pie of a range). */
fun BookDao.listReadStatusesByReadTimeRange(startTime: Long, endTime: Long): List<app.model2.BookEntity> = db.readBlocking(
    "select * from book where is_deleted=0 and id!=0 and read_status_changed_date between ? and ?",
    listOf(startTime, endTime)) { readBookRows(it) }

/** The read-done records made in [startTime, endTime] (the books finished in that time), newest first. */
fun ReadTimeDao.getReadTimeRecords(startTime: Long, endTime: Long): List<ReadStatusRecord> =
    (database as com.lorrovik.data.db.NoteDatabase).readStatusDao().getReadDoneRecords(startTime, endTime)

/** A tag and how many of the counted books carry it (the book tag pie of a range). */
data class TagReadCount(val tagId: Long, val count: Int)

/**
 * For each tag of [tagIds], the number of live books among [bookIds] that carry it through a live tag_book link;
 * tags no such book carries are left out.
 */
fun TagDao.queryTagReadCounts(tagIds: List<Long>, bookIds: List<Long>): List<TagReadCount> {
    if (tagIds.isEmpty() || bookIds.isEmpty()) return emptyList()
    val tagMarks = tagIds.joinToString(",") { "?" }
    val bookMarks = bookIds.joinToString(",") { "?" }
    return database.readBlocking(
        "select tb.tag_id, count(distinct tb.book_id) from tag_book tb inner join book b on b.id = tb.book_id " +
            "where tb.is_deleted=0 and b.is_deleted=0 and tb.tag_id in ($tagMarks) and tb.book_id in ($bookMarks) " +
            "group by tb.tag_id",
        tagIds + bookIds) { st ->
        val list = ArrayList<TagReadCount>()
        while (st.step()) list += TagReadCount(st.getLong(0), st.getInt(1))
        list
    }
}
