package com.lorrovik.web.repository

import androidx.room.util.performSuspending
import querysupport.MathUtils
import app.dispatch2.ComposeSpec
import pelrebex.OverviewRow
import pelrebex.ReadingQueryTask
import pelrebex.RoomQueryCallable

internal class CategoryContentRepository {

  suspend fun queryReadPlans(bookId: Long?, pageIndex: Int, pageSize: Int): ReadPlanPage {
    val where = ArrayList<String>()
    val filterArgs = ArrayList<Any?>()
    where += "rp.is_deleted = 0"
    where += "b.id != 0"
    where += "b.is_deleted = 0"
    // A null bookId lists plans for all books.
    bookId?.let {
      where += "rp.book_id = ?"
      filterArgs += it
    }
    val from = "FROM read_plan rp INNER JOIN book b ON b.id = rp.book_id WHERE ${where.joinToString(" AND ")}"

    val rowSql =
      """
            SELECT rp.id, rp.book_id AS bookId, COALESCE(b.name, '') AS bookTitle,
                   rp.total_page_number AS totalPageNumber, rp.read_page_number AS readPageNumber,
                   rp.position_type AS positionType, rp.read_start_date AS readStartDate,
                   rp.day_read_number AS dayReadNumber, rp.read_interval AS readInterval,
                   rp.reminder_time AS reminderTime, COALESCE(rp.description, '') AS description,
                   (SELECT COUNT(*) FROM reminder_event re WHERE re.read_plan_id = rp.id AND re.is_deleted = 0) AS scheduledDays,
                   (SELECT COUNT(*) FROM reminder_event re WHERE re.read_plan_id = rp.id AND re.is_deleted = 0 AND re.is_done = 1) AS completedDays,
                   (SELECT COALESCE(MIN(re.reminder_date_time), 0) FROM reminder_event re
                    WHERE re.read_plan_id = rp.id AND re.is_deleted = 0 AND re.is_done = 0 AND re.reminder_date_time >= ?) AS nextReminderAt,
                   (SELECT COALESCE(MAX(re.reminder_date_time), 0) FROM reminder_event re
                    WHERE re.read_plan_id = rp.id AND re.is_deleted = 0) AS endDate
            $from
        """

    // The count shares the same FROM and WHERE as the rows, so total matches the filtered set; it
    // takes only filterArgs because it has no nowTime placeholder.
    val countSpec = ComposeSpec("SELECT COUNT(*) $from", filterArgs.toTypedArray())
    val countAdapter = MathUtils.adapt(countSpec).resolve()
    val countQuery = countAdapter.sql
    val total = performSuspending(getDao().database, true, false, RoomQueryCallable(countQuery, countAdapter, 9)) as Int

    // nextReminderAt is the earliest undone reminder at or after this moment, or 0 when none
    // remains.
    val nowTime = System.currentTimeMillis()
    // Argument order must follow placeholder order: nowTime binds the nextReminderAt subquery in
    // the select list, then the filter arguments for WHERE, then LIMIT and OFFSET.
    val queryArgs = ArrayList<Any?>().apply {
      add(nowTime)
      addAll(filterArgs)
      add(pageSize)
      // pageIndex is 1-based: pageIndex 3 with pageSize 20 gives OFFSET 40, skipping the first two
      // pages.
      add((pageIndex - 1) * pageSize)
    }
    // rp.id breaks ties on equal start dates so page boundaries stay stable.
    val rowSpec =
      ComposeSpec(
        rowSql + " ORDER BY rp.read_start_date DESC, rp.id DESC LIMIT ? OFFSET ?",
        queryArgs.toTypedArray(),
      )
    val rowAdapter = MathUtils.adapt(rowSpec).resolve()
    val rowQuery = rowAdapter.sql
    val rows = performSuspending(getDao().database, true, false, ReadingQueryTask(rowQuery, rowAdapter, 17)) as List<*>
    return ReadPlanPage(rows, total)
  }

  /**
   * The date range applies only when both bounds are given; BETWEEN includes both ends, and the
   * book status counts never use it.
   */
  suspend fun loadOverview(startTime: Long?, endTime: Long?): OverviewRow {
    // Builds the optional date range filter for the given column
    val dateClause: (String) -> String = { column ->
      if (startTime != null && endTime != null) " AND $column BETWEEN $startTime AND $endTime" else ""
    }

    val noteDateClause = dateClause("n.created_date")
    // Ideas are notes with a non-blank idea, so they are dated by the note's creation date.
    val ideaDateClause = dateClause("n.created_date")
    val reviewDateClause = dateClause("r.created_date")
    val relevantDateClause = dateClause("cc.created_date")
    val checkInDateClause = dateClause("ci.checkin_date")
    // Reading-time fields are fixed at 0 here.
    val sql =
      """
            SELECT
              (SELECT COUNT(*) FROM book b WHERE b.id != 0 AND b.is_deleted = 0) AS bookCount,
              (SELECT COUNT(*) FROM book b WHERE b.id != 0 AND b.is_deleted = 0 AND b.read_status_id = 1) AS wantReadBookCount,
              (SELECT COUNT(*) FROM book b WHERE b.id != 0 AND b.is_deleted = 0 AND b.read_status_id = 2) AS readingBookCount,
              (SELECT COUNT(*) FROM book b WHERE b.id != 0 AND b.is_deleted = 0 AND b.read_status_id = 3) AS finishedBookCountAll,
              (SELECT COUNT(*) FROM book b WHERE b.id != 0 AND b.is_deleted = 0 AND b.read_status_id = 4) AS abandonedBookCount,
              (SELECT COUNT(*) FROM book b WHERE b.id != 0 AND b.is_deleted = 0 AND b.read_status_id = 5) AS onHoldBookCount,
              (SELECT COUNT(*) FROM note n INNER JOIN book b ON b.id = n.book_id WHERE n.is_deleted = 0 AND b.id != 0 AND b.is_deleted = 0$noteDateClause) AS noteCount,
              (SELECT COUNT(*) FROM note n INNER JOIN book b ON b.id = n.book_id WHERE n.is_deleted = 0 AND b.id != 0 AND b.is_deleted = 0 AND trim(COALESCE(n.idea, '')) != ''$ideaDateClause) AS ideaCount,
              (SELECT COUNT(*) FROM review r INNER JOIN book b ON b.id = r.book_id WHERE r.is_deleted = 0 AND b.id != 0 AND b.is_deleted = 0$reviewDateClause) AS reviewCount,
              (SELECT COUNT(*) FROM category_content cc INNER JOIN book b ON b.id = cc.book_id WHERE cc.is_deleted = 0 AND b.id != 0 AND b.is_deleted = 0$relevantDateClause) AS relatedCount,
              (SELECT COUNT(*) FROM check_in_record ci INNER JOIN book b ON b.id = ci.book_id WHERE ci.is_deleted = 0 AND b.id != 0 AND b.is_deleted = 0$checkInDateClause) AS checkInCount,
              0 AS readingSeconds, 0 AS exactReadingSeconds, 0 AS dateOnlyReadingSeconds,
              0 AS exactEventCount, 0 AS dateOnlyEventCount, 0 AS readingDays, 0 AS finishedBookCount,
              0 AS latestReadEventAt, 0 AS latestExactReadAt, 0 AS latestDateOnlyReadAt
        """
        .trimIndent()
    val spec = ComposeSpec(sql)
    val overviewAdapter = MathUtils.adapt(spec).resolve()
    val normalizedSql = overviewAdapter.sql
    val overviewResult = performSuspending(getDao().database, true, false, ReadingQueryTask(normalizedSql, overviewAdapter, 15))
    // A missing row is raised as an error instead of returned as null.
    val query = overviewResult as OverviewRow?
    return query ?: error("Overview query returned no row")
  }
}
