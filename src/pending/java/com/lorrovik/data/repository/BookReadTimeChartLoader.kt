/*
 * Builds per-day chart cells for one book and returns them with the start and end dates of the
 * range. The date map from the view model is filled first from check-in minutes, then from
 * non-zero read-duration records. It throws if the book is missing.
 */
package com.lorrovik.data.repository

import com.lorrovik.common.model.vo.ExportFlags
import com.lorrovik.data.db.NoteDatabase
import java.util.Date
import kotlinx.coroutines.CoroutineScope

/**
 * 按书籍 ID 加载阅读时长图表数据
 */
internal class BookReadTimeChartLoader(
    private val viewModel: ReadStatisticViewModel,
    private val bookId: Long,
) {

    suspend fun invoke(scope: CoroutineScope): Triple<List<ExportFlags>, Date, Date> {
        val bookDetail = viewModel.bookDao.queryBook(bookId) ?: throw Exception("书籍信息获取失败")
        val createdTime = bookDetail.createdTime
        val firstCheckInTime = (viewModel.database as NoteDatabase).checkInDao()
            .earliestCreatedDate(bookId)
            ?: 0L
        // A missing earliest check-in comes back as 0, so 0 means none and the creation time is
        // used alone.
        val startMillis = if (firstCheckInTime == 0L) createdTime else minOf(createdTime, firstCheckInTime)
        val finishTime = if (bookDetail.readStatus == 3) bookDetail.finishTime else 0L
        val lastCheckInTime = (viewModel.database as NoteDatabase).checkInDao()
            .latestCreatedDate(bookId)
            ?: 0L
        // Without a finish time the range runs to the current time; for example, finishTime 500
        // with last check-in 700 ends at 700.
        val endMillis = when {
            finishTime == 0L -> viewModel.getCurrentTimeMillis()
            lastCheckInTime > finishTime -> lastCheckInTime
            else -> finishTime
        }
        val millis = viewModel.buildDateMap(Date(startMillis), Date(endMillis), 4)

        val checkInRecordList = (viewModel.database as NoteDatabase).checkInDao()
            .checkInRecordByBook(bookId, startMillis, endMillis)
        checkInRecordList.forEach { record ->
            val dateStr = viewModel.formatDate(Date(record.createdDate))
            val cell = millis[dateStr]
            // Records whose formatted date has no cell in the map are skipped.
            if (cell != null) {
                cell.value = cell.value + record.minutes * 1200
            }
        }

        val readTimeRecordList = (viewModel.database as NoteDatabase).readDurationDao().queryByBookId(bookId)
        readTimeRecordList.forEach { record ->
            if (record.duration != 0L) {
                viewModel.markDayFlag(record, millis)
            }
        }

        val list = mutableListOf<ExportFlags>()
        for (entry in millis) {
            list.add(entry.value)
        }
        // Output order is the reverse of the map's iteration order.
        list.reverse()
        return Triple(list, Date(startMillis), Date(endMillis))
    }
}
