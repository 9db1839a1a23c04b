package com.lorrovik.data.dao

import androidx.room.RoomDatabase

// The reading calendar's active days: when each live review, category entry, note, check-in and
// reading-status change of a range was made. Blocking reads, values bound as parameters.

/** One moment in a range at which something was recorded; the calendar marks its day. */
class ActiveDay(@JvmField val time: Long)

private fun RoomDatabase.activeDays(sql: String, startTime: Long, endTime: Long): List<ActiveDay> =
    readBlocking(sql, listOf(startTime, endTime)) { stmt -> stmt.longs().map(::ActiveDay) }

/** When each live review of a live book was written in [startTime, endTime]. */
fun ReviewDao.getActiveDays(startTime: Long, endTime: Long): List<ActiveDay> = database.activeDays(
    "select r.created_date from review r inner join book b on b.id = r.book_id " +
        "where r.is_deleted=0 and b.is_deleted=0 and r.created_date between ? and ? order by r.created_date asc",
    startTime, endTime)

/** When each live category entry was added in [startTime, endTime]. */
fun CategoryContentDao.getActiveDays(startTime: Long, endTime: Long): List<ActiveDay> = db.activeDays(
    "select created_date from category_content where is_deleted = 0 and created_date>=? and created_date<=? " +
        "order by created_date asc",
    startTime, endTime)

/** When each live note of a live book was made in [startTime, endTime]. */
fun NoteDao.getActiveDays(startTime: Long, endTime: Long): List<ActiveDay> = db.activeDays(
    "select n.created_date from note n inner join book b on b.id = n.book_id " +
        "where n.is_deleted=0 and b.is_deleted=0 and n.created_date between ? and ? order by n.created_date asc",
    startTime, endTime)

/** The day of each live check-in of a live book in [startTime, endTime]. */
fun CheckInDao.getActiveDays(startTime: Long, endTime: Long): List<ActiveDay> = database.activeDays(
    "select c.checkin_date from check_in_record c inner join book b on b.id = c.book_id " +
        "where c.is_deleted=0 and b.is_deleted=0 and c.checkin_date between ? and ? order by c.checkin_date asc",
    startTime, endTime)

/** When each live reading-status change of a live book was made in [startTime, endTime]. */
fun ReadStatusDao.getActiveDays(startTime: Long, endTime: Long): List<ActiveDay> = database.activeDays(
    "select r.changed_date from book_read_status_record r inner join book b on b.id = r.book_id " +
        "where r.is_deleted=0 and b.is_deleted=0 and r.changed_date between ? and ? order by r.changed_date asc",
    startTime, endTime)

/** The live check-ins dated in [startTime, endTime] (ReadTimeQuery's check-in read). */
@Suppress("UNCHECKED_CAST")
fun CheckInDao.getCheckIns(startTime: Long, endTime: Long): List<app.model2.CheckInRecordEntity> =
    androidx.room.util.performBlocking(database, true, false, ReadTimeQuery(4, startTime, endTime)) as List<app.model2.CheckInRecordEntity>

/** The live category entries added in [startTime, endTime], newest first (as BookCollectionDao's query reads them). */
fun CategoryContentDao.getCategoryContents(startTime: Long, endTime: Long): List<app.model2.CategoryContentEntity> = db.readBlocking(
    "select id, category_id, book_id, title, content, content_book_id, url, created_date, updated_date " +
        "from category_content where is_deleted = 0 and created_date>=? and created_date<=? order by created_date desc",
    listOf(startTime, endTime)) { st ->
    val list = ArrayList<app.model2.CategoryContentEntity>()
    while (st.step()) {
        list += app.model2.CategoryContentEntity().apply {
            id = st.getLong(0); categoryId = st.getLong(1); bookId = st.getLong(2)
            title = if (st.isNull(3)) "" else st.getText(3); content = if (st.isNull(4)) "" else st.getText(4)
            contentBookId = st.getLong(5); url = if (st.isNull(6)) "" else st.getText(6)
            createdDate = st.getLong(7); updatedDate = st.getLong(8)
        }
    }
    list
}

/** Inserts the check-in through the check_in_record insert adapter; its new id. */
fun CheckInDao.insert(record: app.model2.CheckInRecordEntity): Long =
    androidx.room.util.performBlocking(database, false, true) { connection: androidx.sqlite.SQLiteConnection ->
        checkInDao.insertAndReturnId(connection, record)
    }

/** Writes every column of the check-in row; the number of rows changed. */
fun CheckInDao.update(record: app.model2.CheckInRecordEntity): Int =
    androidx.room.util.performBlocking(database, false, true) { connection: androidx.sqlite.SQLiteConnection ->
        checkInRecordDao.handle(connection, record)
    }

/** The live images attached to the notes, in id order within each note. */
fun AttachImageDao.getAttachImagesByNoteIds(noteIds: List<Long>): List<com.lorrovik.common.model.vo.AttachImage> =
    androidx.room.util.performBlocking(db, true, false) { connection: androidx.sqlite.SQLiteConnection ->
        val stmt = connection.prepare("select id, note_id, image_url from attach_image where note_id in (" +
            noteIds.joinToString(",") { "?" } + ") and is_deleted = 0 order by note_id asc, id asc")
        try {
            noteIds.forEachIndexed { i, id -> stmt.bindLong(i + 1, id) }
            val list = ArrayList<com.lorrovik.common.model.vo.AttachImage>()
            while (stmt.step()) {
                list += com.lorrovik.common.model.vo.AttachImage(stmt.getLong(0), stmt.getLong(1), if (stmt.isNull(2)) "" else stmt.getText(2))
            }
            list
        } finally {
            stmt.close()
        }
    }

/** Inserts the sort setting through the sort table's insert adapter (id 0 gets a new id); its id. */
fun SingleDaoHolder.insert(sort: app.model2.SortEntity): Long =
    androidx.room.util.performBlocking(database, false, true) { connection: androidx.sqlite.SQLiteConnection ->
        dao.insertAndReturnId(connection, sort)
    }
