package com.lorrovik.web.repository

import com.lorrovik.common.utils.DateParseUtils
import app.model2.TextFields

class BookCountRepository {
    /**
     * 分页查询书架图书。
     *
     * 先查询全部符合条件的图书及总数，置顶图书按置顶顺序排在最前，
     * 其余图书按排序字段在内存中排序，最后按页码截取。
     */
    suspend fun queryBookPage(
        filter: BookFilter,
        sortField: String,
        sortOrder: String,
        page: Int,
        size: Int
    ): WebBookRepository.PagedResult {
        val (where, args) = buildBookQuery(filter)
        val sql = """
            SELECT b.* FROM book b
            $where
            ORDER BY b.pinned DESC, b.pin_order ASC
        """.trimIndent()

        val countSql = """
            SELECT COUNT(*) FROM book b
            $where
        """.trimIndent()

        val books = getBookDao().rawQueryBooks(Ccccccccccc.Kkkkkkkkkkkkkkk_2(sql, args.toTypedArray()))
        val totalCount = getBookDao().rawQueryCount(Ccccccccccc.Kkkkkkkkkkkkkkk_2(countSql, args.toTypedArray()))

        if (books.isEmpty()) return WebBookRepository.PagedResult(emptyList(), 0)

        // 按排序字段查询聚合统计数据
        val stats = queryStatsByKey(sortField, books)
        val (pinnedList, unpinnedList) = books.partition { it.pinned == 1 }
        val isAsc = sortOrder == "asc"
        val sortedUnpinned = if (unpinnedList.isEmpty()) emptyList()
        else when (sortField) {
            "read_done_time" -> {
                // Finish time comes from the stats if positive; otherwise a book with readStatus 3
                // falls back to its positive status-change time, else 0.
                val rdtMap = unpinnedList.associate { it.id to (stats.readDoneTimeMap[it.id]?.takeIf { t -> t > 0 } ?: if (it.readStatus == 3) it.readStatusChangedTime.takeIf { t -> t > 0 } ?: 0L else 0L) }
                // Books with no finish time always follow dated ones and are ordered by create
                // time in the same direction.
                val (withDate, noDate) = unpinnedList.partition { (rdtMap[it.id] ?: 0L) > 0L }
                val sortedWith = sortBooks(withDate, isAsc, w@{ item -> rdtMap[item.id] ?: 0L })
                val sortedNo = sortBooks(noDate, isAsc, w@{ item -> item.createTime })
                sortedWith + sortedNo
            }
            "total_reading_time" -> {
                // In ascending order, books with no reading time go after those with time instead
                // of first; descending already puts them last.
                if (isAsc) {
                    val (hasData, noData) = unpinnedList.partition { (stats.readTimeMap[it.id] ?: 0L) > 0L }
                    sortBooks(hasData, true, w@{ item -> stats.readTimeMap[item.id] ?: 0L }) +
                        sortBooks(noData, true, w@{ items -> items.createTime })
                } else sortBooks(unpinnedList, false, w@{ items -> stats.readTimeMap[items.id] ?: 0L })
            }
            "reading_progress" -> {
                // Books with zero progress follow the others; ties among the rest break on create
                // time, then id, in the chosen direction.
                val (progressPos, progressZero) = unpinnedList.partition { getReadingProgress(it) > 0.0 }
                val progressSelector: (TextFields) -> Double = { getReadingProgress(it) }
                val sortedPos = progressPos.sortedWith(
                    if (isAsc) compareBy(progressSelector).thenBy { it.createTime }.thenBy { it.id }
                    else compareByDescending(progressSelector).thenByDescending { it.createTime }.thenByDescending { it.id }
                )
                val sortedZero = sortBooks(progressZero, isAsc, w@{ item -> item.createTime })
                sortedPos + sortedZero
            }
            "note_count" -> {
                // Ascending order puts books without notes last, as with reading time.
                if (isAsc) {
                    val (hasNotes, noNotes) = unpinnedList.partition { (stats.noteCountMap[it.id] ?: 0L) > 0L }
                    sortBooks(hasNotes, true, w@{ item -> stats.noteCountMap[item.id] ?: 0L }) +
                        sortBooks(noNotes, true, w@{ items -> items.createTime })
                } else sortBooks(unpinnedList, false, w@{ item -> stats.noteCountMap[item.id] ?: 0L })
            }
            "modify_time" -> sortBooks(unpinnedList, isAsc, w@{ tf -> stats.modifyTimeMap[tf.id] ?: 0L })
            "create_time" -> sortBooks(unpinnedList, isAsc, w@{ items -> items.createTime })
            "rating" -> {
                if (isAsc) {
                    // Ascending order puts unrated books after rated ones.
                    val (pos, zero) = unpinnedList.partition { it.rating > 0 }
                    sortBooks(pos, true, w@{ items -> items.rating }) +
                        sortBooks(zero, true, w@{ it -> it.rating })
                } else sortBooks(unpinnedList, false, w@{ item -> item.rating })
            }
            "name" -> if (isAsc)
                // A missing name or author sorts as an empty string; id breaks remaining ties.
                unpinnedList.sortedWith(
                    compareBy<TextFields> { items -> items.name?.trim()?.lowercase() ?: "" }.thenBy { items -> items.author?.trim()?.lowercase() ?: "" }.thenBy { it.id }
                )
            else
                unpinnedList.sortedWith(
                    compareByDescending<TextFields> { item -> item.name?.trim()?.lowercase() ?: "" }.thenByDescending { it.author?.trim()?.lowercase() ?: "" }.thenByDescending { it.id }
                )
            "publish_date" -> {
                // A pub date that parses to 0 counts as missing, and those books follow the dated
                // ones.
                val (hasDate, noDate) = unpinnedList.partition { DateParseUtils.parseToMillis(it.pubDate) != 0L }
                sortBooks(hasDate, isAsc, w@{ items -> DateParseUtils.parseToMillis(items.pubDate) }) +
                    sortBooks(noDate, isAsc, w@{ tf -> DateParseUtils.parseToMillis(tf.pubDate) })
            }
            "custom" -> {
                if (isAsc) unpinnedList.sortedWith(
                    compareBy<TextFields> { it.sortOrder }.thenBy { it.id })
                else unpinnedList.sortedWith(
                    compareByDescending<TextFields> { items -> items.sortOrder }.thenByDescending { it.id })
            }
            else -> sortBooks(unpinnedList, false, w@{ items -> items.createTime })
        }

        // 置顶始终排在最前
        val finalList = (pinnedList.takeIf { it.isNotEmpty() }?.sortedWith(compareBy<TextFields> { tf -> tf.pinOrder }) ?: emptyList()) +
            sortedUnpinned

        // Page and size are clamped to at least 1 and multiplied as Long, then capped at
        // Int.MAX_VALUE so a huge page cannot overflow; page 3 with size 20 skips 40 books.
        val offset = ((page.coerceAtLeast(1) - 1).toLong() * size.coerceAtLeast(1)).coerceAtMost(Int.MAX_VALUE.toLong()).toInt()
        // totalCount is the total number of matching books, not the size of this page.
        return WebBookRepository.PagedResult(finalList.drop(offset).take(size), totalCount)
    }
}
