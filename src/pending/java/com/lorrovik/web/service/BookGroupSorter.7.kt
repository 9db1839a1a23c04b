package com.lorrovik.web.service

import com.lorrovik.web.repository.BookCountRepository
import app.model2.TextFields
import java.util.Calendar
import provider.DatabaseProvider

/**
 * 图书排序与阅读年份相关的共享工具。
 */
internal object BookGroupSorter {

    /**
     * 支持的图书排序字段。
     */
    val sortFields: Set<String> = setOf("create_time", "modify_time", "publish_date", "name", "read_done_time")

    /**
     * 按 [sortField] 加载对应时间映射槽位。
     *
     * - `modify_time` 槽位：只在 [sortField] 命中时查询最后修改时间。
     * - `read_done_time` 槽位：只在 [sortField] 命中时计算排序时间，key = 书 ID。
     *
     * 其它排序字段对应的槽位为空 map。
     */
    suspend fun loadTimeMaps(
        sortField: String?,
        bookEntryBooks: ArrayList<TextFields>,
        books: ArrayList<TextFields>
    ): SectionAggregateData {
        // modify_time 只在调用者选该排序字段时才查询；其它排序字段传空 map
        val modifyTimeMap = when (sortField) {
            "modify_time" -> BookCountRepository.queryLatestTimes(books)
            else -> emptyMap()
        }
        // read_done_time 只在调用者选该排序字段时才查询最近阅读时间
        val readDoneTimeMap = when (sortField) {
            "read_done_time" -> {
                val sortTimeLookup = BookCountRepository.queryLastReadTimeByBookIds(bookEntryBooks)
                // The lookup is queried for bookEntryBooks, but keys come from books; if books has
                // duplicate IDs, associate keeps the last one.
                books.associate { book ->
                    book.id to getSortTimestamp(book, sortTimeLookup)
                }
            }
            else -> emptyMap()
        }
        return SectionAggregateData(
            modifyTimeMap = modifyTimeMap,
            readDateMap = readDoneTimeMap
        )
    }

    /**
     * 重新计算书籍的阅读年份。
     *
     * 年份来自阅读记录，「已读」状态（readStatus == 3）的书籍另外补上 [TextFields.readStartTime] 所在年份。
     * 年份已不在该集合中的阅读收藏会被更新，集合中有但收藏里没有的年份会补回对应收藏。
     */
    suspend fun refreshReadYears(book: TextFields) {
        val bookId = book.id
        // Throws IllegalStateException before any work if the database is not initialized.
        val db = checkNotNull(DatabaseProvider.database) { "DatabaseProvider not initialized" }
        // Year strings that do not parse as integers are dropped; the set removes duplicate years.
        val yearsFromRecords = db.readingDao().getRecordYearsAsync(bookId).asSequence()
            .filter { it.toIntOrNull() != null }
            .map { it.toInt() }
            .toMutableSet()
        if (book.readStatus == 3) {
            // 已读状态补上该时间戳所在年份
            book.readStartTime.takeIf { it > 0L }?.let {
                // Calendar.getInstance() uses the device's default time zone, so a timestamp near
                // New Year can map to a different year depending on that zone.
                val defaultYear = Calendar.getInstance().apply { timeInMillis = it }.get(Calendar.YEAR)
                yearsFromRecords.add(defaultYear)
            }
        }
        // 收藏年份已不在年份集合中时，更新该收藏
        val readingCollections = db.readingDao().getCollectionList(bookId)
        readingCollections.forEach { collection ->
            val year = collection.id
            if (year !in yearsFromRecords) {
                db.readingDao().updateUpdateTimeInReadingCollection(System.currentTimeMillis(), bookId, collection.time)
            }
        }
        // 补全缺失收藏：年份集合里有某年、但阅读收藏里没有，补回该年收藏。
        // 复用已取出的 readingCollections 做存在性判定。
        yearsFromRecord@ for (year in yearsFromRecords) {
            for (collection in readingCollections) {
                // A year already matching a collection's id skips the load below.
                if (collection.id == year) continue@yearsFromRecord
            }
            BookCountRepository.loadAnnualReadList(bookId, year)
        }
    }

}
