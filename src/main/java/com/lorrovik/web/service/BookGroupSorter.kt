/*
 * Loads a filtered book list, turns it into web book DTOs and orders it, either as one flat list
 * with pinned books first or as titled sections per sort key, and also holds read-progress, group,
 * tag, source and duplicate checks that go through the app database. Data flows from
 * loadSortContext, which queries the books, fetches only the extra map the sort field needs and
 * builds DTOs through buildBookDtos, into sortBooks or buildSortedSections, which
 * loadBookSections, loadBookSectionPage and addBook call. Most sort keys first sort by creation
 * time and then apply a stable sort on the key, so books with equal keys keep creation order.
 * updateReadProgress writes the status record and, when changed, the book, and then always calls
 * refreshReadYears.
 */
package com.lorrovik.web.service

import kotlinx.coroutines.sync.Mutex
import model.BookDTO as Book
import pinyin.PinyinHelper
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale
import com.lorrovik.data.repository.SortKeyComparator
import com.lorrovik.web.repository.SwitchingComparator
import java.io.Serializable
import app.error2.CodedException
import com.lorrovik.web.repository.BookCountRepository
import com.lorrovik.data.repository.BookRepository2
import app.error2.CodedException40001
import app.model2.ReadStatusRecord
import provider.DatabaseProvider
import app.model2.GroupBookEntity
import app.book2.TagUpdateCommand
import app.book2.Value
import app.book2.Empty
import app.book2.Null
import com.lorrovik.web.dto.WebBookDto
import com.lorrovik.web.dto.WebBookSectionDto
import com.lorrovik.web.dto.WebBookSectionResult
import com.lorrovik.web.model.PageResult
import com.lorrovik.web.model.Pagination
import com.lorrovik.web.repository.BookFilter
import kotlin.math.ceil
import app.model2.TextFields
import com.lorrovik.data.db.NoteDatabase
import app.error2.CodedException40002
import app.error2.CodedException40003
import com.lorrovik.web.dto.WebGroupSimpleDto
import com.lorrovik.web.dto.WebTagDto
import com.lorrovik.web.util.BookCoverUtils

/**
 * Holds no per-call state beyond the lazy mutex; every sort function returns a new list and leaves
 * its input unchanged.
 */
object BookGroupSorter {

    /**
     * The book repository that deleteBookTask runs a book's deletion through (BookTaskRunnable task 0), over the app's
     * database as it is at the call (a kept instance would hold a database that has since been closed and reopened).
     */
    val repository: BookRepository2 get() = BookRepository2()
    /**
     * The five sort keys for which addBook, when asked for ungrouped-only results, returns ids in
     * section order; they are the keys buildSortedSections builds sections for.
     */
    val sortFields = setOf("create_time", "modify_time", "publish_date", "name", "read_done_time")

    /**
     * Created on first access by the lazy delegate, then shared by every caller of the object.
     */
    val concurrencyLimiter by lazy { Mutex() }

    /**
     * Titles compare as plain strings; zero-padded titles such as "2023 年 05 月" and "2023 年 11 月"
     * therefore order by month correctly.
     */
    fun sortArrayListByOrder(direction: String, list: List<GroupBookSection>): List<GroupBookSection> {
        // Any direction other than "asc" sorts descending, by section title.
        return if (direction == "asc") list.sortedBy { it.title } else list.sortedByDescending { it.title }
    }

    /**
     * Example: ascending, ids 1→5, 2→9, 3 missing gives 1, 2, 3; descending gives 2, 1, 3.
     */
    fun sortListByOrderAndMap(list: List<WebBookDto>, direction: String, orderMap: Map<Long, Long>): List<WebBookDto> {
        // Keys missing from orderMap go last in both directions: Long.MAX_VALUE when ascending,
        // Long.MIN_VALUE when descending.
        return if (direction == "asc") list.sortedBy { orderMap[it.id] ?: Long.MAX_VALUE } else list.sortedByDescending { orderMap[it.id] ?: Long.MIN_VALUE }
    }

    /**
     * The ordering comes entirely from IndexedPredicate; sortedWith is stable, so callers that
     * pre-sort by creation time keep that order among equal keys.
     */
    fun sortListByOrder(direction: String, list: List<WebBookDto>): List<WebBookDto> {
        return if (direction == "asc") list.sortedWith(IndexedPredicate(2)) else list.sortedWith(IndexedPredicate(3))
    }

    /**
     * Unlike sortListByOrderAndMap, a missing id counts as 0 in both directions, so it goes first
     * when ascending and last when descending if the other values are positive.
     */
    fun sortListByOrderWithMap(list: List<WebBookDto>, direction: String, orderMap: Map<Long, Long>): List<WebBookDto> {
        return if (direction == "asc") list.sortedBy { orderMap[it.id] ?: 0L } else list.sortedByDescending { orderMap[it.id] ?: 0L }
    }

    /**
     * Used as the tie-breaking pre-sort by most branches of sortBooks and buildSortedSections.
     */
    fun sortListByDefaultOrder(direction: String, list: List<WebBookDto>): List<WebBookDto> {
        // The default order is the books' creation time.
        return if (direction == "asc") list.sortedBy { it.createdTime } else list.sortedByDescending { it.createdTime }
    }

    /**
     * The selector is called for each comparison, so an expensive lookup is repeated; direction
     * follows the same "asc" rule as the other helpers.
     */
    fun <T, R : Comparable<R>> sortListByOrderAndRepository(list: List<T>, direction: String, repository: (T) -> R): List<T> {
        return if (direction == "asc") list.sortedBy { repository(it) } else list.sortedByDescending { repository(it) }
    }

    /**
     * Orders section titles as the sections are keyed: by year for publish dates, by letter for
     * names, by year and month for the time keys; descending unless [ascending].
     */
    fun sectionKeyComparator(sectionBy: String, ascending: Boolean): Comparator<String> {
        // A title that fails to parse counts as 0, so a title such as "无出版日期" sorts before every
        // year when ascending and after them when descending.
        val comparator: Comparator<String> = when (sectionBy) {
            "publish_date" -> compareBy { parseYear(it) ?: 0 }
            "name" -> naturalOrder()
            else -> compareBy { parseYearMonth(it) ?: 0 }
        }
        // reversed() flips the whole order, including where the unparsable titles land.
        return if (ascending) comparator else comparator.reversed()
    }

    /**
     * Unlike getSectionKey, any first character of the pinyin result is returned, digits and
     * symbols included; only a blank name or an empty pinyin result gives '#'.
     */
    fun getFirstLetter(name: String): Char {
        return if (name.isNotBlank()) {
            PinyinHelper.toPinyin(name.first().toString())
                .firstOrNull()?.uppercaseChar() ?: '#'
        } else {
            '#'
        }
    }

    /**
     * A positive entry in the map wins; otherwise a finished book (readStatus 3) falls back to its
     * status change time. Example: map {7→1700}, book 7 gives 1700; book 8 with status 3 and
     * changed time 1500 gives 1500; any other case gives 0.
     */
    fun getSortTimestamp(book: Book, bookUpdateTimeMap: Map<Long, Long>): Long {
        val updateTime = bookUpdateTimeMap[book.id] ?: 0L
        if (updateTime > 0) return updateTime
        if (book.readStatus == 3 && book.readStatusChangedTime > 0) return book.readStatusChangedTime
        return 0
    }

    /**
     * Accepts only a whole string like "2023 年" (spaces optional before 年) and returns 2023;
     * anything else, such as "无出版日期", gives null.
     */
    fun parseYear(date: String): Int? {
        val match = Regex("^(\\d{4})\\s*年$").find(date) ?: return null
        return match.groupValues[1].toIntOrNull()
    }

    /**
     * Example: "2023 年 5 月" gives 2023*100+5 = 202305; a month outside 1..12 gives null, so values
     * compare as year then month.
     */
    fun parseYearMonth(date: String): Int? {
        val match = Regex("^(\\d{4})\\s*年\\s*(\\d{1,2})\\s*月$").find(date)
            ?: return null
        val year = match.groupValues[1].toIntOrNull() ?: return null
        val month = match.groupValues[2].toIntOrNull() ?: return null
        if (month !in 1..12) return null
        return year * 100 + month
    }

    /**
     * parsePubDate returning 0 is the "no usable date" signal, matching the partition tests in
     * sortBooks and buildSortedSections.
     */
    fun formatYear(timestamp: String): String {
        // 尝试解析日期字符串，使用 BookCountRepository.parsePubDate
        val date = BookCountRepository.parsePubDate(timestamp)
        if (date == 0L) return "无出版日期"
        // The year comes from the device's default time zone, so a date near New Year can fall
        // into an adjacent year.
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = date
        val year = calendar.get(Calendar.YEAR)
        return String.format(Locale.getDefault(), "%04d 年", year)
    }

    /**
     * Uses the default time zone and locale; %02d zero-pads the month so the titles sort correctly
     * as strings.
     */
    fun formatYearMonth(timestamp: Long): String {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = timestamp
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH) + 1
        return String.format("%04d 年 %02d 月", year, month)
    }

    /**
     * Maps a name to a section title: one uppercase letter A to Z, or "#" for blank names and for
     * any other first character.
     */
    fun getSectionKey(name: String): String {
        if (name.isNotBlank()) {
            // 取首字拼音的首字母，非 A-Z 的归入 "#"
            val firstChar = PinyinHelper.toPinyin(name.first().toString()).firstOrNull()?.uppercaseChar()
                ?: '#'

            // A pinyin result that starts with a digit or symbol lands in "#".
            if (firstChar in 'A'..'Z') {
                return firstChar.toString()
            }
        }
        return "#"
    }

    /**
     * Forwards with no keyword, book ids or tags and with the group's read-status value "or";
     * ungroupedAtTop becomes addBook's ungroupedOnly flag.
     */
    suspend fun createBookQuery(groupId: Long, dimension: String?, group: String?, ungroupedAtTop: Boolean) =
        addBook(groupId, dimension.orEmpty(), group.orEmpty(), ungroupedAtTop, "", emptyList(), "or", emptyList())

    /**
     * 根据指定的排序键和顺序对列表元素进行排序
     *
     * 该函数针对不同的排序需求提供了多种排序依据，包括创建时间、名称、出版日期、评分、笔记数、
     * 阅读进度、阅读完成时间、总阅读时间等。排序结果首先按类型分为了置顶和普通两部分，然后根据指定的排序键和顺序
     * 对非置顶部分进行排序，最后合并置顶部分和排序后的普通部分
     *
     * @param sortKey 排序的依据，决定了列表元素排序的主要标准
     * @param order 排序顺序，"asc"为升序，其他为降序
     * @return 排序后的列表，置顶图书排在前面，后面是排序后的普通图书
     */
    fun sortBooks(context: GroupSortContext, sortKey: String, order: String): List<WebBookDto> {
        // All maps come from loadSortContext, which fills only the map matching the sort field;
        // the rest are empty, so a branch must not be used with a context loaded for another
        // field.
        val baseBooks = context.baseBooks
        val readDoneTimeMap = context.readDoneTimeMap
        val totalReadingTimeMap = context.totalReadingTimeMap
        val noteCountMap = context.noteCountMap
        val lastModifyTimeMap = context.lastModifiedTimeMap
        // Nothing to partition or sort.
        if (baseBooks.isEmpty()) return emptyList()

        // 1. 分离置顶图书和普通图书，置顶图书始终排在前面
        val (topList, normalList) = baseBooks.partition { it.isPinned }
        // 对置顶图书进行排序
        val sortedTopList = topList.sortedWith(
            IndexedPredicate(1)
        )

        // The branches that split out books without a value append them after the sorted part in
        // both directions, each tail in creation-time order.
        val sortedNormalList = when (sortKey) {
            // 根据出版日期排序
            "publish_date" -> {
                // The first list holds the undated books, since partition puts matches first.
                val (noPubTimeList, hasPubTimeList) = normalList.partition {
                    BookCountRepository.parsePubDate(it.pubDate) == 0L
                }
                // 对有出版日期的列表进行排序，无出版日期的再按默认顺序排序
                sortListByOrder(order, sortListByDefaultOrder(order, hasPubTimeList)) +
                        sortListByDefaultOrder(order, noPubTimeList)
            }

            // 根据笔记数量排序
            "note_count" -> {
                // Missing counts count as zero, so a book absent from the map goes into
                // noNoteList.
                val (noNoteList, hasNoteList) = normalList.partition {
                    (noteCountMap[it.id] ?: 0) <= 0
                }
                // Only the ascending case needs the split: with missing counts read as 0, a plain
                // ascending sort would put zero-note books first.
                if (order == "asc") {
                    // 升序排序时，先按笔记数升序排序，再按默认顺序排序无笔记的图书
                    sortListByOrderWithMap(
                        sortListByDefaultOrder(order, hasNoteList),
                        order,
                        noteCountMap
                    ) + sortListByDefaultOrder(order, noNoteList)
                } else {
                    // 降序排序时，直接按笔记数降序排序
                    sortListByOrderWithMap(sortListByDefaultOrder(order, normalList), order, noteCountMap)
                }
            }

            // 根据评分排序
            "rating" -> {
                // A score of zero or below means unrated; those books trail the rated ones.
                val (noRateList, hasRateList) = normalList.partition { it.score <= 0 }
                val sortedList = when (order) {
                    "asc" ->  sortListByDefaultOrder(order, hasRateList).sortedWith(
                        IndexedPredicate(4)
                    )

                    // 降序排序
                    else -> sortListByDefaultOrder(order, hasRateList).sortedWith(
                        IndexedPredicate(5)
                    )
                }
                // 根据排序结果合并有评分和无评分的列表
                sortedList + sortListByDefaultOrder(order, noRateList)
            }

            // 根据修改时间排序
            "modify_time" -> {
                // Modify time has no split and no default-order pre-sort. A missing map entry is
                // left to WebBookSortKeyComparator.
                when (order) {
                    "asc" -> normalList.sortedWith(
                        WebBookSortKeyComparator(
                            lastModifyTimeMap,
                            1
                        )
                    )

                    else -> normalList.sortedWith(
                        WebBookSortKeyComparator(
                            lastModifyTimeMap,
                            2
                        )
                    )

                }
            }

            // 根据阅读进度排序
            "reading_progress" -> {
                // computeReadingProgress returns 0.0 for books with no usable position, so they
                // form the tail.
                val (noProgressList, hasProgressList) = normalList.partition {
                    computeReadingProgress(it) <= 0.0
                }
                // The ordering within books that have progress comes from IndexedPredicate.
                when (order) {
                    "asc" -> sortListByDefaultOrder(order, hasProgressList)
                        .sortedWith(
                            IndexedPredicate(6)
                        )

                    else -> sortListByDefaultOrder(order, hasProgressList)
                        .sortedWith(
                            IndexedPredicate(
                                7
                            )
                        )
                } + sortListByDefaultOrder(order, noProgressList)
            }

            // 根据阅读完成时间排序
            "read_done_time" -> {
                // Here partition's first list is the books with a positive done time, the opposite
                // of the other branches.
                val (hasDoneList, noDoneList) = normalList.partition { book ->
                    (readDoneTimeMap[book.id] ?: 0L) > 0L
                }

                // Every book in hasDoneList has a positive map entry, so the missing-key defaults
                // of sortListByOrderAndMap are not reached here.
                sortListByOrderAndMap(
                    sortListByDefaultOrder(order, hasDoneList),
                    order,
                    readDoneTimeMap
                ) + sortListByDefaultOrder(order, noDoneList)
            }
            // 根据总阅读时间排序
            "total_reading_time" -> {
                // A missing or zero total reading time sends the book to the tail.
                val (noTimeList, hasTimeList) = normalList.partition { book ->
                    (totalReadingTimeMap[book.id] ?: 0L) <= 0L
                }
                // The map-based comparator gets the total reading time map.
                when (order) {
                    "asc" -> sortListByDefaultOrder(order, hasTimeList).sortedWith(
                        WebBookSortKeyComparator(
                            totalReadingTimeMap,
                            7
                        )
                    )

                    else -> sortListByDefaultOrder(order, hasTimeList).sortedWith(
                        WebBookSortKeyComparator(
                            totalReadingTimeMap,
                            8
                        )
                    )
                } + sortListByDefaultOrder(order, noTimeList)
            }

            // 根据自定义顺序排序
            "custom" -> {
                // The order argument plays no part in this branch or in the fallback branch;
                // direction comes from the comparators alone.
                normalList.sortedWith(
                    SwitchingComparator(
                        29,
                        AgentStatisticComparator(21)
                    )
                )
            }

            // 根据创建时间排序
            "create_time" -> {
                // Creation time is also the pre-sort key of the other branches, so here it is the
                // whole sort.
                sortListByDefaultOrder(order, normalList)
            }

            "name" -> {
                // Pre-sorting by creation time means the later stable sorts keep creation order
                // for books whose names compare equal.
                val sortedList = sortListByDefaultOrder(order, normalList)

                // Uses getFirstLetter, not getSectionKey, but both count only A to Z as letters.
                val (alphabetList, otherList) = sortedList.partition { book ->
                    val firstChar = getFirstLetter(book.name)
                    firstChar in 'A'..'Z'
                }
                // Letter-named books always come before the rest, whatever the direction.
                val alphabeticSorted = if (order == "asc") {
                    alphabetList.sortedWith(
                        AgentStatisticComparator(25)
                    )
                } else {
                    alphabetList.sortedWith(
                        AgentStatisticComparator(27)
                    )
                }

                // Books whose first pinyin character is not A to Z follow the letter group.
                val otherSorted = if (order == "asc") {
                    otherList.sortedWith(
                        AgentStatisticComparator(26)
                    )
                } else {
                    otherList.sortedWith(
                        AgentStatisticComparator(28)
                    )
                }
                // The pinned list is not included here; it is prepended by the return below.
                alphabeticSorted + otherSorted
            }

            else -> {
                // Any unrecognised sort key falls through to this comparator.
                normalList.sortedWith(
                    SortComparator(
                        0,
                        AgentStatisticComparator(22)
                    )
                )
            }
        }

        // 合并置顶图书列表和普通图书列表
        return sortedTopList + sortedNormalList
    }

    /**
     * 使用空的笔记数映射和修改时间映射调用 buildBookDtos 的便捷方法。
     *
     * @param books 要处理的 Book 对象列表。
     * @param readDoneTimeMap 阅读完成时间映射，默认为空。
     * @param totalReadingTimeMap 总阅读时间映射，默认为空。
     * @return buildBookDtos 的结果。
     */
    internal suspend fun sortBooksWithDefaults(
        books: List<Book>,
        latestTimeMap: Map<Long, Long> = emptyMap(),
        recentReadTimes: Map<Long, Long> = emptyMap(),
    ): List<WebBookDto> {
        // Passes empty override maps, so each DTO's read-done time comes from the read-done
        // records and its status change time from the book itself.
        return buildBookDtos(
            books = books,
            lastModifiedTimeMap = latestTimeMap,
            readDoneTimeOverrides = emptyMap(),
            readStatusChangedTimeOverrides = emptyMap(),
            recentReadTimeMap = recentReadTimes,
        )
    }

    /**
     * Returns a fraction from 0.0 to 1.0; used by sortBooks to split and order by reading
     * progress.
     */
    internal fun computeReadingProgress(book: WebBookDto): Double {
        // 0：进度按百分比记录；1：按 totalPages 计算；其他：按 pageCount 计算
        return when (book.currentPositionUnit) {
            // Unit 0 stores a percentage: a position of 45 gives 0.45, and 130 is capped at 1.0.
            0 -> {
                if (book.readPosition > 0) {
                    (book.readPosition / 100.0).coerceIn(0.0, 1.0)
                } else {
                    0.0
                }
            }

            // Example: position 120 of totalPosition 300 gives 0.4.
            1 -> {
                if (book.totalPosition > 0 && book.readPosition > 0) {
                    (book.readPosition / book.totalPosition.toDouble()).coerceIn(0.0, 1.0)
                } else {
                    0.0
                }
            }

            else -> {
                // Any other unit divides by the page count; zero pages or zero position gives 0.0
                // and avoids dividing by zero.
                if (book.totalPagination > 0 && book.readPosition > 0) {
                    (book.readPosition / book.totalPagination.toDouble()).coerceIn(0.0, 1.0)
                } else {
                    0.0
                }
            }
        }
    }

    // Groups books into sections and sorts the sections by the chosen key (publish date,
    // modify time, read-done time, create time, name), and makes sure a group exists.
    fun buildSortedSections(
        context: GroupSortContext, sortKey: String, sortOrder: String
    ): List<GroupBookSection> {
        // No books means no sections, not even an empty pinned section.
        if (context.baseBooks.isEmpty()) {
            return emptyList()
        }
        // Pinned books are taken out of every sort key's grouping. They appear only in
        // the pinned section, ordered by pinTopIndex.
        val (topBooks, normalBooks) = context.baseBooks.partition { it.isPinned }
        // Title of the pinned section, which always goes first.
        val topTitle = "置顶"

        // 用于处理普通书籍的书架章节
        val normalSections = when (sortKey) {
            "name" -> {
                // Books with a blank name are left out of every name section.
                val validBooks = normalBooks.filter { it.name.isNotBlank() }

                // groupBy keeps the order in which keys are first met; the sections are re-sorted
                // below.
                val groupedMap = validBooks.groupBy { book ->
                    // 调用“统一首字母基准计算”函数
                    getSectionKey(book.name)
                }

                // Each letter section is ordered by creation time in the chosen direction.
                val sections = groupedMap.map { (title, books) ->
                    GroupBookSection(
                        title = title, books = sortListByDefaultOrder(sortOrder, books)
                    )
                }.toMutableList()
                // "#" 分组始终放在最后
                val otherIndex = sections.indexOfFirst { it.title == "#" }
                // The "#" section is held apart so it can be appended after the letter sections in
                // both directions.
                val otherSection = if (otherIndex >= 0) sections.removeAt(otherIndex) else null
                // Single-letter titles sort alphabetically as strings.
                val letterSections = if (sortOrder == "asc") {
                    sections.sortedBy { it.title }
                } else {
                    sections.sortedByDescending { it.title }
                }.toMutableList()
                if (otherSection != null) letterSections.add(otherSection)
                letterSections
            }

            "modify_time" -> {
                // Sections are titled by year and month of update time; groupAndOrder orders the
                // books inside each section by the raw timestamp.
                groupAndOrder(normalBooks, sortOrder, { it.updatedTime }, { formatYearMonth(it.updatedTime) })
            }

            "create_time" -> {
                // Same as modify_time, but keyed by creation time.
                groupAndOrder(normalBooks, sortOrder, { it.createdTime }, { formatYearMonth(it.createdTime) })
            }

            "publish_date" -> {
                // Title of the section for books whose publish date does not parse.
                val otherTitle = "无出版日期"
                // Books with a parseable date go under their four-digit year title, for example
                // "2021 年".
                val groupedMap = normalBooks.groupBy { book ->
                    if (BookCountRepository.parsePubDate(book.pubDate) == 0L) otherTitle else formatYear(book.pubDate)
                }
                // Dated sections are ordered by sortListByOrder after a creation-time pre-sort;
                // the undated section keeps creation order only.
                val sections = groupedMap.map { (title, books) ->
                    GroupBookSection(
                        title = title, books = run {
                            if (title == otherTitle) sortListByDefaultOrder(sortOrder, books)
                            else sortListByOrder(sortOrder, sortListByDefaultOrder(sortOrder, books))
                        }
                    )
                }.toMutableList()
                // 无出版日期的分组始终放在最后
                val noInfoIndex = sections.indexOfFirst { it.title == otherTitle }
                // The undated section is taken out so it can trail in both directions.
                val noInfoSection = if (noInfoIndex >= 0) sections.removeAt(noInfoIndex) else null
                // Four-digit zero-padded years make string order equal year order: "1998 年" before
                // "2021 年".
                val yearSections = if (sortOrder == "asc") {
                    sections.sortedBy { it.title }
                } else {
                    sections.sortedByDescending { it.title }
                }.toMutableList()
                if (noInfoSection != null) yearSections.add(noInfoSection)
                yearSections
            }

            "read_done_time" -> {
                // Filled only when the context was loaded with read_done_time; otherwise every
                // book ends in the unfinished section.
                val readDoneTimeMap = context.readDoneTimeMap
                // Title of the section for books with no read-done time.
                val otherTitle = "未读完"
                val groupedMap = normalBooks.groupBy { book ->
                    val readTime = readDoneTimeMap[book.id] ?: 0L
                    // getSortTimestamp never gives a negative value, so non-zero here means a real
                    // time.
                    if (readTime != 0L) formatYearMonth(readTime) else otherTitle
                }
                // Within a month section books order by their read-done time, ties by creation
                // time.
                val sections = groupedMap.map { (title, books) ->
                    GroupBookSection(
                        title = title, books = if (title == otherTitle) {
                            sortListByDefaultOrder(sortOrder, books)
                        } else {
                            sortListByOrderAndMap(sortListByDefaultOrder(sortOrder, books), sortOrder, readDoneTimeMap)
                        }
                    )
                }.toMutableList()
                // 未读完的分组始终放在最后
                val noInfoIndex = sections.indexOfFirst { it.title == otherTitle }
                // The unfinished section is taken out so it can be appended last.
                val noInfoSection = if (noInfoIndex >= 0) sections.removeAt(noInfoIndex) else null
                // Month titles sort by string, which matches chronological order thanks to the
                // zero-padding.
                val monthSections = sortArrayListByOrder(sortOrder, sections).toMutableList()
                if (noInfoSection != null) monthSections.add(noInfoSection)
                // Any other sort key yields no normal sections, leaving only the pinned section if
                // any.
                monthSections
            }

            else -> emptyList()
        }.toMutableList()

        // The same mutable list is extended in place.
        val finalResults = normalSections
        // Pinned books go only into this section and are ordered by pinOrder ascending, whatever
        // the sort order.
        if (topBooks.isNotEmpty()) {
            val topSection = GroupBookSection(
                title = topTitle, books = topBooks.sortedBy { it.pinOrder }
            )
            // Index 0 puts the pinned section above every other section.
            finalResults.add(0, topSection)
        }
        return finalResults
    }

    // 根据分组排序规则去获取书籍
    fun <R : Comparable<R>> groupAndOrder(
        list: List<WebBookDto>,
        sortOrder: String,
        sortFn: (WebBookDto) -> R?,
        keyFn: (WebBookDto) -> String
    ): List<GroupBookSection> {
        // Books are grouped by the title keyFn gives, then sections are ordered by title string
        // and books within a section by sortFn.
        val groupedMap = list.groupBy(keyFn)
        // With sortedBy a null sort value comes first and with sortedByDescending it comes last.
        return sortArrayListByOrder(sortOrder, groupedMap.map { (title, books) ->
            GroupBookSection(
                title = title, books = if (sortOrder == "asc") books.sortedBy(sortFn)
                else books.sortedByDescending(sortFn)
            )
        })
    }

    /**
     * 判断分组是否存在
     * 如果指定了 groupId，则验证分组是否存在
     */
    suspend fun ensureGroupExists(groupId: Long?) {
        // 如果 groupId 为 0 或 null，不需要验证直接跳过
        if (groupId == null || groupId == 0L) return

        // 保证是正数
        if (groupId < 0) throw CodedException40002("分组不存在")

        // 验证分组是否存在
        loadGroup(groupId)
    }

    /**
     * Same five keys as sortFields.
     */
    val sortColumns = setOf("create_time", "modify_time", "publish_date", "name", "read_done_time")

    /** [updateReadProgress] for a book row just written (the web book create): its web row, read back by id. */
    suspend fun updateReadProgress(book: app.model2.BookEntity, startTime: Long) =
        updateReadProgress(mapper.BookListMapper.toList(book).single(), startTime)

    /** 保存本次阅读状态记录，按需更新书籍的最后阅读时间与进度，再刷新阅读年份。 */
    suspend fun updateReadProgress(book: Book, startTime: Long) {
        // A non-positive start time means "now"; the same value is used for the record's change
        // date and the book's last read time.
        val effectiveStart = if (startTime > 0L) startTime else System.currentTimeMillis()
        val now = System.currentTimeMillis()
        val bookId = book.id
        // Looks up the current read-status record so that a status change inserts a new record
        // while an unchanged status only updates the existing one.
        val db = DatabaseProvider.database
        val existing = db.readStatusDao().getBookReadStatus(bookId)
        val status = book.readStatus
        // A status change, or no record yet, inserts a fresh record instead of editing the old
        // one.
        if (existing == null || existing.readStatusId != status) {
            val readStatusRecord = ReadStatusRecord()
            readStatusRecord.bookId = bookId
            readStatusRecord.readStatusId = status
            readStatusRecord.changedDate = effectiveStart
            readStatusRecord.createdDate = now
            readStatusRecord.updatedDate = now
            db.readStatusDao().insertReadStatusRecord(readStatusRecord)
        } else {
            db.readStatusDao().updateReadStatusRecord(
                updateTime = now,
                startTime = effectiveStart,
                readStatus = status,
                bookId = bookId
            )
        }
        // Collects whether any book field changed so the book row is written at most once.
        var toUpdate = false
        if (book.lastReadTime != effectiveStart) {
            book.lastReadTime = effectiveStart
            toUpdate = true
        }
        // Status 3 fills the progress to its maximum for the position unit, matching
        // computeReadingProgress: unit 1 uses totalPosition, unit 2 uses the page count and any
        // other unit uses 100 percent.
        if (status == 3) {
            val newProgress: Double? = when (book.currentPositionUnit) {
                1 -> if (book.totalPosition > 0) book.totalPosition.toDouble() else null
                // A zero total or page count leaves the position unchanged, since there is no full
                // value to set.
                2 -> if (book.pageCount > 0) book.pageCount.toDouble() else null
                else -> 100.0
            }
            if (newProgress != null && book.readPosition != newProgress) {
                book.readPosition = newProgress
                toUpdate = true
            }
        }
        // The update time is bumped only when something changed, so calling again with the same
        // values writes nothing to the book.
        if (toUpdate) {
            book.updateTime = now
            BookCountRepository.updateBookInfo(book)
        }
        // Runs every time, even when the book itself was not written, because the status record
        // just changed.
        refreshReadYears(book)
    }

    /**
     * 决定本次进度使用的进度类型。
     *
     * 未指定时，类型 1 的书默认为 1，其余为 2；类型 1 只允许 0 或 1，类型 0 只允许 2，
     * 其余书籍类型一律拒绝。
     */
    fun resolveProgressType(existingFormat: Int, requested: Int?): Int {
        // Example: format 1 with no request gives 1; format 0 with no request gives 2, which is
        // valid; format 0 asking for 1 throws; any other format throws whatever is asked.
        val resolved = requested ?: if (existingFormat == 1) 1 else 2
        val valid = when (existingFormat) {
            1 -> resolved == 1 || resolved == 0
            0 -> resolved == 2
            else -> false
        }
        if (!valid) throw CodedException40001("当前书籍类型不支持所选进度类型")
        return resolved
    }

    /**
     * A non-positive id skips the lookup and throws the same error as a missing source.
     */
    suspend fun findSource(sourceId: Long) {
        sourceId
            .takeIf { it > 0 }
            ?.let { db.sourceDao().getById(it) }
            ?: throw CodedException40001("来源不存在")
    }

    /**
     * Empty keeps the given default, Null clears the label to an empty string, and a Value
     * supplies its own text.
     */
    fun resolveSourceLabel(
        command: TagUpdateCommand,
        defaultLabel: String,
    ): String = when (command) {
        Empty -> defaultLabel
        Null -> ""
        is Value<*> -> command.value as String
    }

    internal suspend fun fetchRangeRecords(
        bookId: Long,
        anchorId: Long?,
        endTime: Long,
    ) {
        // The list's order decides which record counts as "first" when no anchor is given.
        val allRecords = db.bookDaoImpl().listRecordsForGroupBook(bookId)
        // No anchor takes the first record; a non-positive anchor takes none.
        val anchorRecord = when {
            anchorId == null -> allRecords.firstOrNull()
            anchorId > 0 -> allRecords.firstOrNull { it.groupId == anchorId }
            else -> null
        }
        // Without a matching record the range is cleared up to endTime, and a positive anchor gets
        // a new group-book row stamped at endTime.
        if (anchorRecord == null) {
            db.bookDaoImpl().clearRange(bookId, endTime)
            if (anchorId != null && anchorId > 0) {
                db.bookDaoImpl().insertGroupBook(
                    GroupBookEntity().apply {
                        this.groupId = anchorId
                        this.bookId = bookId
                        this.createdDate = endTime
                        this.updatedDate = endTime
                    }
                )
            }
        } else {
            // With a matching record, the range is refreshed using that record's own id.
            val nextAnchor = anchorRecord.id
            db.bookDaoImpl().refreshEndTimeRange(endTime, bookId, nextAnchor)
        }
    }

    private val sortableFields = setOf("create_time", "modify_time", "publish_date", "name", "read_done_time")

    /**
     * Null means "no tag filter" and is returned unchanged, while an empty list stays an empty
     * list.
     */
    suspend fun validateTagIds(tagIds: List<Long>?): List<Long>? {
        if (tagIds == null) return null
        // Duplicates are dropped before checking, so [3, 3] is checked and returned as [3].
        val normalizedTagIds = tagIds.distinct()
        if (normalizedTagIds.any { it <= 0L }) {
            throw CodedException40001("部分标签不存在")
        }
        // An empty list skips the database check.
        if (normalizedTagIds.isEmpty()) return normalizedTagIds
        if (!BookCountRepository.areAllTagsPresent(normalizedTagIds)) {
            throw CodedException40001("部分标签不存在")
        }
        return normalizedTagIds
    }

    /**
     * Returns the sectioned view; the total counts every book, pinned ones included.
     */
    suspend fun loadBookSections(
        filter: BookFilter,
        sortField: String,
        sortOrder: String,
    ): WebBookSectionResult {
        // The sort field decides which extra maps the context loads, so it must be the same field
        // passed to buildSortedSections.
        val sortContext = loadSortContext(filter, sortField)
        if (sortContext.baseBooks.isEmpty()) {
            return WebBookSectionResult(
                sections = emptyList(),
                total = 0,
            )
        }
        val baseBooks = sortContext.baseBooks
        val lastModifiedTimeMap = sortContext.lastModifiedTimeMap
        val sortedBooks = baseBooks
        // Section books are resolved back to the context's DTOs by id; an id not found is dropped
        // from its section.
        val booksById = sortedBooks.associateBy { it.id }
        val sortedSections = buildSortedSections(
            context = sortContext,
            sortKey = sortField,
            sortOrder = sortOrder,
        )
        // Each section's count is the number of books it actually lists.
        val sections = sortedSections.map { section ->
            val sortedItems = section.books.mapNotNull { booksById[it.id] }
            WebBookSectionDto(
                title = section.title,
                count = sortedItems.size,
                books = sortedItems,
            )
        }
        return WebBookSectionResult(
            sections = sections,
            total = sortContext.baseBooks.size,
        )
    }

    /**
     * Returns one page of the flat, pinned-first order produced by sortBooks.
     */
    suspend fun loadBookSectionPage(
        filter: BookFilter,
        page: Int,
        pageSize: Int,
        sortField: String,
        sortOrder: String,
    ): PageResult<WebBookDto> {
        val sortContext = loadSortContext(filter, sortField)
        val sortedItems = sortBooks(sortContext, sortField, sortOrder)
        val total = sortedItems.size
        // Page and size below 1 are treated as 1 for the slicing, but the pagination echoes the
        // values as passed.
        val safePage = if (page < 1) 1 else page
        val safePageSize = if (pageSize < 1) 1 else pageSize
        // Offset is computed in Long and clamped to avoid Int overflow on large page numbers.
        val offsetLong = (safePage - 1L) * safePageSize
        // Example: page 3, size 20 gives offset 40; an offset above Int.MAX_VALUE is capped there
        // and simply yields an empty page.
        val offset = if (offsetLong > Int.MAX_VALUE.toLong()) Int.MAX_VALUE else offsetLong.toInt()
        val pagedItems = sortedItems.drop(offset).take(safePageSize)
        val lastModifiedTimeMap = sortContext.lastModifiedTimeMap
        val items = pagedItems
        // Example: 45 books at size 20 gives ceil(2.25) = 3 pages; no books gives 0 pages.
        val totalPages = if (total == 0) 0 else ceil(total.toDouble() / safePageSize).toInt()
        return PageResult(
            items = items,
            pagination = Pagination(
                page = page,
                pageSize = pageSize,
                total = total.toLong(),
                totalPages = totalPages,
            ),
        )
    }

    /**
     * 图书排序与阅读年份相关的共享工具。
     */
    /**
     * 支持的图书排序字段。
     */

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
        bookEntryBooks: List<Long>,
        books: List<Book>
    ): SectionAggregateData {
        // modify_time 只在调用者选该排序字段时才查询；其它排序字段传空 map
        val modifyTimeMap = when (sortField) {
            "modify_time" -> BookCountRepository.queryLatestTimes(books)
            else -> emptyMap()
        }
        // read_done_time 只在调用者选该排序字段时才查询最近阅读时间
        val readDoneTimeMap = when (sortField) {
            "read_done_time" -> {
                // The read times are looked up by the ids in bookEntryBooks, but the map is keyed
                // by each book in books, through getSortTimestamp.
                val sortTimeLookup = BookCountRepository.queryLastReadTimeByBookIds(bookEntryBooks)
                books.associate { book ->
                    book.id to getSortTimestamp(book, sortTimeLookup)
                }
            }
            else -> emptyMap()
        }
        // Only the slot matching the sort field is filled; the other is an empty map.
        return SectionAggregateData(
            lastModifiedTimeMap = modifyTimeMap,
            readDoneTimeMap = readDoneTimeMap
        )
    }

    /**
     * 重新计算书籍的阅读年份。
     *
     * 年份来自阅读记录，「已读」状态（readStatus == 3）的书籍另外补上 [TextFields.readStartTime] 所在年份。
     * 年份已不在该集合中的阅读收藏会被更新，集合中有但收藏里没有的年份会补回对应收藏。
     */
    suspend fun refreshReadYears(book: Book) {
        // Keeps the book's read-year collections in line with the years found in its read records.
        val bookId = book.id
        // Unlike updateReadProgress, this fails with a clear message if the database is not ready.
        val db = checkNotNull(DatabaseProvider.database) { "DatabaseProvider not initialized" }
        // Year strings that are not integers are dropped; a set keeps each year once.
        val yearsFromRecords = db.bookDaoImpl().getRecordYearsAsync(bookId).asSequence()
            .filter { it.toIntOrNull() != null }
            .map { it.toInt() }
            .toMutableSet()
        // For a finished book, the year of its status change time counts as a read year even
        // without a matching record.
        if (book.readStatus == 3) {
            // 已读状态补上该时间戳所在年份
            book.readStatusChangedTime.takeIf { it > 0L }?.let {
                val defaultYear = Calendar.getInstance().apply { timeInMillis = it }.get(Calendar.YEAR)
                yearsFromRecords.add(defaultYear)
            }
        }
        // 收藏年份已不在年份集合中时，更新该收藏
        val readingCollections = db.bookDaoImpl().getCollectionList(bookId)
        // A collection whose year no longer appears is not removed; only its update time is
        // refreshed.
        readingCollections.forEach { collection ->
            val year = collection.year
            if (year !in yearsFromRecords) {
                // Each such collection gets its own current time.
                db.bookDaoImpl().updateUpdateTimeInReadingCollection(System.currentTimeMillis(), bookId, collection.collectionId)
            }
        }
        // 补全缺失收藏：年份集合里有某年、但阅读收藏里没有，补回该年收藏。
        // 复用已取出的 readingCollections 做存在性判定。
        yearsFromRecord@ for (year in yearsFromRecords) {
            // The labelled continue skips to the next year as soon as a collection for it exists.
            for (collection in readingCollections) {
                if (collection.year == year) continue@yearsFromRecord
            }
            // Called only for years that have no collection yet.
            BookCountRepository.loadAnnualReadList(bookId, year)
        }
    }


    /**
     * Throws the same "group not found" error for a non-positive id and for an id with no row.
     */
    suspend fun loadGroup(groupId: Long) {
        if (groupId <= 0L) {
            throw CodedException40002("分组不存在")
        }
        // A missing database is a different failure from a missing group.
        val database: NoteDatabase = DatabaseProvider.database
            ?: throw IllegalStateException("DatabaseProvider not initialized")
        database.groupDao().findById(groupId)
            ?: throw CodedException40002("分组不存在")
    }

    /**
     * Returns the ordered ids of the filtered books, offset 0 in the filter.
     */
    suspend fun addBook(
        groupId: Long,
        sortField: String,
        sortOrder: String,
        ungroupedOnly: Boolean,
        keyword: String?,
        bookIds: List<Long>,
        readStatus: String,
        tags: List<Long>,
    ): List<Long> {
        // The read status string and tag list go straight into the filter.
        val filter = BookFilter(keyword.orEmpty(), 0, groupId, bookIds, readStatus, tags)
        val context = loadSortContext(filter, sortField)
        // Sort fields that build sections keep the books in section order
        if (ungroupedOnly && sortField in sortFields) {
            return buildSortedSections(context, sortField, sortOrder)
                .flatMap { it.books }.map { it.id }
        }
        // Other keys, or ungroupedOnly false, use the flat pinned-first order of sortBooks.
        return sortBooks(context, sortField, sortOrder).map { it.id }
    }

    /**
     * Throws when another book matches all six fields; an id of 0 is used when no book is to be
     * excluded.
     */
    suspend fun checkBookNotExists(
        excludeBookId: Long?,
        name: String,
        author: String,
        translator: String,
        press: String,
        isbn: String,
        pubDate: String,
    ) {
        val excludeId = excludeBookId ?: 0L
        val database: NoteDatabase = DatabaseProvider.database
            ?: throw IllegalStateException("DatabaseProvider not initialized")
        // The query narrows by name; the exact six-field match happens below in memory.
        var bookList = database.bookDao().queryBooks(excludeId, name)
        if (bookList.isNotEmpty()) {
            val existsBookList = bookList.filter {
                (it.name == name
                        && it.author == author
                        && it.translator == translator
                        && it.press == press
                        && it.isbn == isbn
                        && it.pubDate == pubDate)
            }
            // Strings are compared exactly, so a difference in case or spacing counts as a
            // different book.
            if (existsBookList.isNotEmpty()) {
                throw CodedException40003("书籍已存在")
            }
        }

    }

    suspend fun buildBookDtos(
        books: List<Book>,
        lastModifiedTimeMap: Map<Long, Long>,
        readDoneTimeOverrides: Map<Long, Long>,
        readStatusChangedTimeOverrides: Map<Long, Long>,
        recentReadTimeMap: Map<Long, Long>
    ): List<WebBookDto> {
        // Skips every batch query when there is nothing to map.
        if (books.isEmpty()) return emptyList()
        val bookIds = books.map { it.id }

        // 批量查标签
        val tagFlags = BookCountRepository.queryTagsByBookIds(bookIds)
        val tagsMap = mutableMapOf<Long, MutableList<WebTagDto>>()
        // Tags are collected per book in the order the query returns them.
        tagFlags.forEach { flag ->
            tagsMap.getOrPut(flag.bookId) { mutableListOf() }
                .add(WebTagDto(id = flag.tagId.toLong(), name = flag.tagName))
        }

        // 批量查统计计数
        val noteCountMap = BookCountRepository.queryNoteCounts(bookIds)
        val reviewCountMap = BookCountRepository.queryReviewCounts(bookIds)
        val relevantCountMap = BookCountRepository.queryReadRecordCounts(bookIds)
        val readTimeMap = BookCountRepository.queryReadTimeByBookIds(bookIds)
        val readDoneCountMap = BookCountRepository.queryReadDoneCounts(bookIds)
        val readDoneTimeMap = BookCountRepository.queryLastReadTimeByBookIds(bookIds)

        // 批量查分组
        val groupFlags = BookCountRepository.queryGroupsByBookIds(bookIds)
        // Only the first group of each book is kept.
        val groupsMap = groupFlags.groupBy(
            { it.bookId },
            {
                WebGroupSimpleDto(
                    id = it.groupId,
                    name = it.groupName
                )
            }
        ).mapValues { (_, groups) ->
            groups.take(1)
        }

        // 批量查书籍来源
        val sourceList = BookCountRepository.fetchStatistics()

        // Zero or negative values become null for optional fields: a douban id of 0, a purchase
        // date or price of 0, and non-positive recent-read or modify times.
        return books.map { book ->
            WebBookDto(
                id = book.id,
                name = book.name.trim(),
                rawName = book.rawName,
                coverView = BookCoverUtils.createCoverView(book.id, book.cover),
                author = book.author.trim(),
                authorIntro = book.authorIntro,
                translator = book.translator,
                summary = book.summary,
                isbn = book.isbn,
                press = book.press,
                pubDate = book.pubDate,
                doubanId = book.doubanId.takeIf { it != 0 },
                readStatusChangedTime = readStatusChangedTimeOverrides[book.id]?.takeIf { it > 0L }
                    ?: book.readStatusChangedTime,
                recentReadTime = recentReadTimeMap[book.id]?.takeIf { it > 0L },
                readDoneCount = readDoneCountMap[book.id]?.toInt() ?: 0,
                readStatus = book.readStatus,
                score = book.score,
                readPosition = book.readPosition,
                totalPosition = book.totalPosition,
                totalPagination = book.pageCount,
                currentPositionUnit = book.currentPositionUnit,
                positionUnit = book.positionUnit,
                type = book.bookType,
                sourceId = book.sourceId,
                sourceName = sourceList[book.sourceId] ?: "未知",
                purchaseDate = book.purchaseDate.takeIf { it > 0L },
                price = book.price.takeIf { it > 0f },
                isPinned = book.pinned == 1,
                pinOrder = book.pinOrder,
                order = book.sortOrder,
                wordCount = book.wordCount,
                totalReadingTime = readTimeMap[book.id] ?: 0L,
                createdTime = book.createTime,
                updatedTime = book.updateTime,
                lastModifiedTime = lastModifiedTimeMap[book.id]?.takeIf { it > 0L },
                noteCount = noteCountMap[book.id]?.toInt() ?: 0,
                reviewCount = reviewCountMap[book.id]?.toInt() ?: 0,
                relevantCount = relevantCountMap[book.id]?.toInt() ?: 0,
                // A positive override wins; otherwise the time is derived from the read-done records
                readDoneTime = (readDoneTimeOverrides[book.id]?.takeIf { it > 0L }
                    ?: getSortTimestamp(book, readDoneTimeMap)).takeIf { it > 0L },
                bookmarkModifiedTime = null,
                groups = groupsMap[book.id].orEmpty(),
                tags = tagsMap[book.id].orEmpty(),
                isDeleted = book.isDeleted == 1
            )
        }
    }

    /**
     * 分组书籍排序器：统一处理“分组书籍”场景中的排序字段读取。
     */
    // Only the map for the requested sort field is queried; the others stay empty.
    suspend fun loadSortContext(filter: BookFilter, sortField: String): GroupSortContext {
        // Rows are made unique by id before any lookup, so a book matched twice by the filter
        // appears once.
        val books = BookCountRepository.queryBooks(filter).distinctBy { it.id }
        // An empty result returns an all-empty context, which every caller checks before sorting.
        if (books.isEmpty()) {
            return GroupSortContext(
                baseBooks = emptyList(),
                lastModifiedTimeMap = emptyMap(),
                readDoneTimeMap = emptyMap(),
                noteCountMap = emptyMap(),
                totalReadingTimeMap = emptyMap()
            )
        }

        val bookIds = books.map { it.id }
        // Each extra query runs only when the sort field needs it.
        val readingMap = if (sortField == "read_done_time") {
            BookCountRepository.queryLastReadTimeByBookIds(bookIds)
        } else {
            emptyMap()
        }
        val modifyTimeMap = if (sortField == "modify_time") {
            BookCountRepository.queryLatestTimes(books)
        } else {
            emptyMap()
        }

        // The DTOs get the modify-time map only when sorting by modify time; otherwise
        // lastModifiedTime is null on each.
        return GroupSortContext(
            baseBooks = sortBooksWithDefaults(books, modifyTimeMap),
            lastModifiedTimeMap = modifyTimeMap,
            readDoneTimeMap = if (readingMap.isNotEmpty()) books.associate { it.id to getSortTimestamp(it, readingMap) } else emptyMap(),
            noteCountMap = if (sortField == "note_count") {
                BookCountRepository.queryNoteCounts(bookIds)
            } else {
                emptyMap()
            },
            totalReadingTimeMap = if (sortField == "total_reading_time") {
                BookCountRepository.queryReadTimeByBookIds(bookIds)
            } else {
                emptyMap()
            }
        )
    }
}
