/*
 * Helpers that turn imported chapter titles, note positions, read-done events and paged rows into
 * lookups, counts, keys and result windows, plus two fixed lists for widget backgrounds and
 * version history. Chapter matching runs in two steps: buildChapterMatchIndex walks the chapter
 * tree once through indexChapterTree, then findChapterByPath looks raw titles up in that index.
 * Both steps build keys with splitChapterTitle and joinPathTitles, so any change to the "$"
 * separator or to trimming must be made in all of them together. buildCatalogKey, and
 * buildSourceKey through it, use the same "$" path form for catalog keys. The object has no
 * fields; getRecentMonthRange also reads the system clock, and every Calendar built here uses the
 * device's default time zone.
 */
package com.lorrovik.data.repository

import androidx.fragment.app.FragmentActivity
import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.model.vo.BookReadStatusRecord
import com.lorrovik.common.model.vo.Chapter
import com.lorrovik.common.model.vo.Version
import com.lorrovik.common.utils.AppUtils.parsePosition
import com.lorrovik.data.R
import app.ui.util2.DateFormatter
import java.util.Calendar
import java.util.Locale
import kotlin.math.roundToInt
import app.note.model.NotePositionInfo
import webdav.WidgetBgPattern

/**
 * Marked internal, so these helpers are visible only inside this module.
 */
internal object ChapterUtils {
    /**
     * Splits on the literal "$" character (the backslash only escapes Kotlin string templates),
     * trims each segment and drops blank ones. So " A $ $B " gives ["A", "B"] and a blank input
     * gives an empty list. More than five remaining segments makes require throw
     * IllegalArgumentException; blank segments removed before the check do not count toward that
     * limit.
     */
    fun splitChapterTitle(rawChapterTitle: String): ArrayList<String> {
        return rawChapterTitle
            .split("\$")
            .map { it.trim() }
            .filterTo(ArrayList()) { it.isNotBlank() }
            .also { titles ->
                require(titles.size <= 5) { "章节层级不能超过 5 层" }
            }
    }

    /**
     * Joins without trimming or filtering, so callers must pass segments already cleaned by
     * splitChapterTitle or buildCatalogKey. ["A", "B"] becomes "A$B", and an empty list becomes an
     * empty string.
     */
    fun joinPathTitles(pathTitles: List<String>): String {
        return pathTitles.joinToString("\$")
    }

    /**
     * Trims, collapses every run of whitespace to one space, and lowercases with Locale.ROOT so
     * the result does not change with the device language. "  Part\t\tOne " becomes "part one".
     */
    fun normalizeTitle(title: String): String {
        return title.trim().replace("\\s+".toRegex(), " ").lowercase(Locale.ROOT)
    }

    /**
     * Pre-order walk that records each chapter under its full "$"-joined path and under its
     * trimmed title. Both maps belong to the caller and are filled in place; the function itself
     * returns nothing.
     */
    fun indexChapterTree(
        pathMap: LinkedHashMap<String, Chapter>,
        titleMap: LinkedHashMap<String, MutableList<Chapter>>,
        chapter: Chapter,
        parentPathTitles: List<String>
    ) {
        val title = chapter.title.trim()
        // A chapter whose trimmed title is blank is skipped together with its whole subtree,
        // because this return comes before the recursion.
        if (title.isBlank()) return
        // A stored pathTitles list wins over the derived one, and children extend whichever was
        // chosen, so a stored path also changes every descendant's key. Example: parent path
        // ["A"], title "B" and no stored path give ["A", "B"].
        val pathTitles = chapter.pathTitles.ifEmpty { parentPathTitles + title }
        // putIfAbsent keeps the first chapter reached for a path. With pre-order traversal that is
        // the one earlier in the tree; later chapters with the same path stay reachable only
        // through titleMap.
        pathMap.putIfAbsent(joinPathTitles(pathTitles), chapter)
        // Every chapter is added to its title's list, duplicates included, so
        // buildChapterMatchIndex can tell unique titles from repeated ones. The key is the trimmed
        // title, not the normalizeTitle form, so titles that differ only in case count as
        // distinct.
        titleMap.getOrPut(title, ::mutableListOf).add(chapter)
        chapter.subChapterList.forEach { child ->
            indexChapterTree(pathMap, titleMap, child, pathTitles)
        }
    }

    /**
     * Roots start with an empty parent path. Example: roots A (child B) and C (child B) give path
     * keys "A", "A$B", "C" and "C$B". Title B occurs twice, so only A and C enter the title
     * lookup.
     */
    fun buildChapterMatchIndex(chapters: List<Chapter>): ApiImportChapterMatchIndex {
        val pathMap = LinkedHashMap<String, Chapter>()
        val titleMap = LinkedHashMap<String, MutableList<Chapter>>()
        chapters.forEach { chapter ->
            indexChapterTree(pathMap, titleMap, chapter, emptyList())
        }
        // Only titles that occur once in the tree can be matched by title alone.
        val uniqueTitleMap = titleMap
            .filter { (_, matches) -> matches.size == 1 }
            .mapValuesTo(LinkedHashMap()) { (_, matches) -> matches.first() }
        // The path map and the unique-title map travel together in the index; findChapterByPath
        // reads them back as pathToChapter and uniqueTitleToChapter.
        return ApiImportChapterMatchIndex(pathMap, uniqueTitleMap)
    }

    fun findChapterByPath(
        index: ApiImportChapterMatchIndex,
        rawChapterTitle: String
    ): Chapter? {
        // splitChapterTitle throws for more than five levels, and that exception passes straight
        // to the caller.
        val pathTitles = splitChapterTitle(rawChapterTitle)
        // A multi-segment title is matched only by its full path, and a single segment only by a
        // unique title. So "A $ B" looks up "A$B", a lone "B" shared by two chapters returns null,
        // and an all-blank title also returns null.
        return when {
            pathTitles.size > 1 -> index.pathToChapter[joinPathTitles(pathTitles)] as Chapter?
            pathTitles.size == 1 -> index.uniqueTitleToChapter[pathTitles.first()] as Chapter?
            else -> null
        }
    }

    fun getChapterDisplayName(book: Book): String {
        // Falls back to name only when rawName is empty or whitespace, then trims whichever was
        // chosen, so a padded rawName comes back without its padding.
        return book.rawName.ifBlank { book.name }.trim()
    }

    fun isBookmarkModifiedAfter(timestamp: Long, book: Book): Boolean {
        // All four tests must pass: source 2, a modified time above zero, a read position above
        // zero, and a modified time strictly later than timestamp. A book with modified time 0
        // returns false for any timestamp, and equal times also return false.
        return book.source.toInt() == 2
            && book.bookmarkModifiedTime > 0
            && book.readPosition > 0.0
            && book.bookmarkModifiedTime > timestamp
    }

    /**
     * Sets readDoneCount on each record in place to the number of done events for its book dated
     * at or before the record's own changedDate.
     */
    fun assignReadDoneCounts(
        books: ArrayList<BookReadStatusRecord>,
        doneDates: ArrayList<TimelineReadDoneEventTime>
    ) {
        // With no records there is nothing to assign, so the grouping work is skipped.
        if (books.isEmpty()) {
            return
        }
        // Each book's dates are sorted ascending because the binary search below relies on that
        // order. Events for books not in the list are grouped but never read.
        val doneDatesByBookId = doneDates.groupBy { it.bookId }.mapValues { (_, dates) ->
            dates.map { it.changedDate }.sorted()
        }
        books.forEach { vo ->
            val timestamps = doneDatesByBookId[vo.bookId].orEmpty()
            val changedDate = vo.changedDate
            // Counts the done events at or before the record's change date.
            var left = 0
            var right = timestamps.size
            // Upper-bound search: left ends at the first index whose date is later than
            // changedDate. Example: with dates [10, 20, 20, 30] and changedDate 20, left moves to
            // 2 and then 3 while right drops to 3, so readDoneCount is 3.
            while (left < right) {
                // Computing middle as left + (right - left) / 2 keeps the sum from overflowing Int
                // on very long lists.
                val middle = left + (right - left) / 2
                // Using <= rather than < makes events dated exactly at changedDate count.
                if (timestamps[middle] <= changedDate) {
                    left = middle + 1
                } else {
                    right = middle
                }
            }
            vo.readDoneCount = left
        }
    }

    /**
     * Returns NONE for an empty list. forEach is inline, so each return inside its lambda leaves
     * the whole function, and the first qualifying position decides the answer.
     */
    fun classifyPositions(type: Int, positions: List<NotePositionInfo>): FilterKind {
        if (positions.isEmpty()) return FilterKind.NONE
        when (type) {
            4 -> {
                // Ranges only count when every entry has a parsable start number.
                if (positions.all { it.wereadRange.parseStartNumber() != null }) {
                    // If even one range fails to parse, no early return happens and the numeric
                    // test on the next line runs instead.
                    return FilterKind.WEREAD_RANGE
                }
                // A position counts as numeric only when its parsed value rounds to a non-zero
                // Int. roundToInt rounds halves up, so 0.4 does not count and 0.5 does.
                positions.forEach { if (parsePosition(it.position).roundToInt() != 0) return FilterKind.NUMERIC }
            }
            24 -> {
                // For type 24, the first non-blank position makes the result TEXT; no numeric
                // value is parsed.
                positions.forEach { if (it.position.isNotBlank()) return FilterKind.TEXT }
            }
            else -> {
                // Every other type uses only the numeric test.
                positions.forEach { if (parsePosition(it.position).roundToInt() != 0) return FilterKind.NUMERIC }
            }
        }
        // Reached when no position qualified under the chosen type.
        return FilterKind.NONE
    }

    /**
     * Accepts only two "-"-separated parts whose second part parses as an Int, then returns the
     * first part as an Int or null. Parts are not trimmed and the two numbers are not compared, so
     * "12-30" and "30-12" both give 12, while " 12-30", "12-" and "1-2-3" give null.
     */
    fun String.parseStartNumber(): Int? {
        val parts = split("-")
        if (parts.size != 2 || parts[1].toIntOrNull() == null) {
            return null
        }
        return parts[0].toIntOrNull()
    }

    /**
     * Returns the local midnight that starts each month of year, from the first month to the last.
     * Only starts not later than maxTs are kept and, when minTs is given, not earlier than minTs;
     * both bounds are inclusive. Example: with minTs null and maxTs inside the third month, three
     * starts remain.
     */
    fun listMonthStarts(
        year: Int,
        minTs: Long?,
        maxTs: Long
    ): ArrayList<Long> {
        return IntRange(1, 12)
            .map { month ->
                Calendar.getInstance().apply {
                    // clear() resets every field first, so no time of day or other value from the
                    // moment getInstance ran leaks into the built timestamp.
                    clear()
                    set(Calendar.YEAR, year)
                    set(Calendar.MONTH, month - 1)
                    set(Calendar.DAY_OF_MONTH, 1)
                    set(Calendar.HOUR_OF_DAY, 0)
                    set(Calendar.MINUTE, 0)
                    set(Calendar.SECOND, 0)
                    set(Calendar.MILLISECOND, 0)
                }.timeInMillis
            }
            .filter { it <= maxTs }
            .filter { minTs == null || it >= minTs }
            .toCollection(ArrayList())
    }

    /**
     * Gives the comparison range for the month before timestamp's month. It runs from that month's
     * first moment to its end, or, when timestamp lies in the current month, only to the same day
     * number as today.
     */
    fun getRecentMonthRange(timestamp: Long): ReadCalendarComparisonRange {
        val now = System.currentTimeMillis()
        val currentMonthStartTs = DateFormatter.startOfMonth(timestamp)
        val previousCalendar = Calendar.getInstance().apply {
            this.timeInMillis = currentMonthStartTs
            add(Calendar.MONTH, -1)
        }
        // The start is taken before previousCalendar is changed below, so setting the day later
        // does not move it.
        val previousMonthStartTs = DateFormatter.startOfMonth(previousCalendar.timeInMillis)
        // Only the current month is partial, so only then is the previous month cut at today's day
        // number. Example: on day 31 of the current month with a 30-day previous month, the end
        // falls at the end of that month's day 30.
        val comparisonEndTs = if (isSameMonth(currentMonthStartTs, now)) {
            val currentCalendar = Calendar.getInstance().apply { timeInMillis = now }
            val compareDay = currentCalendar.get(Calendar.DAY_OF_MONTH)
            val maxDayOfPreviousMonth =
                previousCalendar.getActualMaximum(Calendar.DAY_OF_MONTH)
            // minOf clamps the day so a short previous month does not roll over into the following
            // month.
            previousCalendar.set(Calendar.DAY_OF_MONTH, minOf(compareDay, maxDayOfPreviousMonth))
            DateFormatter.endOfDay(previousCalendar.timeInMillis)
        } else {
            // For any other month the whole previous month is compared.
            DateFormatter.endOfMonth(previousCalendar.timeInMillis)
        }
        return ReadCalendarComparisonRange(
            previousMonthStartTs,
            comparisonEndTs
        )
    }

    /**
     * Compares year and month in the default time zone, so the same month in two different years
     * is not a match.
     */
    fun isSameMonth(firstTimestamp: Long, secondTimestamp: Long): Boolean {
        val first = Calendar.getInstance().apply { timeInMillis = firstTimestamp }
        val second = Calendar.getInstance().apply { timeInMillis = secondTimestamp }
        return first.get(Calendar.YEAR) == second.get(Calendar.YEAR) &&
            first.get(Calendar.MONTH) == second.get(Calendar.MONTH)
    }

    /**
     * Trims segments and drops blank ones before joining with "$". If nothing remains, or source
     * is neither 1 nor 2, the key is empty. Example: source 2 with [" A ", "", "B"] gives
     * "api_import_catalog:A$B".
     */
    fun buildCatalogKey(source: Int, pathTitles: List<String>): String {
        val normalizedPathTitles = pathTitles
            .map { it.trim() }
            .filter { it.isNotBlank() }
        val pathKey = normalizedPathTitles.joinToString("\$")
        if (pathKey.isBlank()) return ""
        return when (source) {
            1 -> "weread_path:$pathKey"
            // Source 2 delegates to buildApiImportKey, so keys built here and there match for the
            // same cleaned path.
            2 -> buildApiImportKey(normalizedPathTitles)
            else -> ""
        }
    }

    fun buildApiImportKey(pathTitles: List<String>): String {
        // Does not trim or filter, so untrimmed titles give a different key than buildCatalogKey
        // would build for the same path.
        return "api_import_catalog:${joinPathTitles(pathTitles)}"
    }

    fun isNotImportedSource(source: Int): Boolean {
        // True for every source except 1 and 2, the only two values buildCatalogKey builds keys
        // for.
        return source != 1 && source != 2
    }

    fun buildSourceKey(
        source: Int,
        sourceUid: String,
        sourceAnchor: String,
        displayPath: List<String>
    ): String {
        // The trimmed sourceUid is used whenever it is not blank. The catalog key from displayPath
        // is used only when both sourceUid and sourceAnchor are blank; a blank sourceUid with a
        // non-blank anchor returns an empty string.
        val normalizedSourceUid = sourceUid.trim()
        return when {
            normalizedSourceUid.isBlank() && sourceAnchor.trim().isBlank() ->
                buildCatalogKey(source, displayPath)
            else -> normalizedSourceUid
        }
    }

    /**
     * Collects up to limit items with distinct ids, reading raw rows from offset in pages. Ids in
     * reservedKeys, or already seen, are skipped. consumedRawCount is an absolute raw offset for
     * the next call to pass back as offset. With offset 0, limit 2 and rows [a, a, b, c], it
     * returns [a, b], nextOffset 3 and hasMore true.
     */
    suspend fun <T : Any> collectOrderedPage(
        offset: Int,
        limit: Int,
        reservedKeys: List<Long>,
        getId: (T) -> Long,
        loadPage: suspend (offset: Int, limit: Int) -> List<T>
    ): DistinctOrderedWindow<T> {
        // require throws IllegalArgumentException for a negative offset or for a limit of zero or
        // less.
        require(offset >= 0)
        require(limit > 0)
        val distinctItems = ArrayList<T>()
        // Seeding the seen set with reservedKeys makes those ids skipped like duplicates. The set
        // starts afresh on each call, so ids returned by an earlier call come back unless the
        // caller passes them in reservedKeys.
        val distinctKeys = HashSet<Long>(reservedKeys)
        var currentOffset = offset
        // One extra raw row is requested so a full window can still tell whether more rows follow.
        // At Int.MAX_VALUE the limit is used as is, since adding one would overflow.
        val scanLimit = if (limit == Int.MAX_VALUE) limit else limit + 1
        while (true) {
            val rawItems = loadPage(currentOffset, scanLimit)
            // An empty page ends the scan with no more rows; nextOffset stays where the empty read
            // began.
            if (rawItems.isEmpty()) {
                return DistinctOrderedWindow(
                    nextOffset = currentOffset,
                    items = distinctItems,
                    hasMore = false
                )
            }
            for ((index, item) in rawItems.withIndex()) {
                // add returns false for a reserved or already seen id, so that row is consumed and
                // skipped without counting toward limit.
                if (distinctKeys.add(getId(item))) {
                    // Only a new distinct item found after the window is full stops the scan.
                    // nextOffset points at that item's raw index, so the next call starts with it.
                    if (distinctItems.size == limit) {
                        // The sum is done in Long so check can throw IllegalStateException instead
                        // of wrapping to a negative offset.
                        val nextOffset = currentOffset.toLong() + index
                        check(nextOffset <= Int.MAX_VALUE) { "Ordered note offset overflow" }
                        return DistinctOrderedWindow(
                            nextOffset = nextOffset.toInt(),
                            items = distinctItems,
                            hasMore = true
                        )
                    }
                    distinctItems += item
                }
            }
            // The whole page was scanned, so the next read starts after its last row. A full page
            // holding only duplicates simply leads to another read.
            val nextOffset = currentOffset.toLong() + rawItems.size
            check(nextOffset <= Int.MAX_VALUE) { "Ordered note offset overflow" }
            currentOffset = nextOffset.toInt()
            // A page shorter than scanLimit means the source has no more rows. Example: rows [a,
            // a, b, c], offset 0, limit 2 and reservedKeys [a] read [a, a, b] and then [c],
            // collect b and c, and end here with nextOffset 4 and hasMore false.
            if (rawItems.size < scanLimit || currentOffset == Int.MAX_VALUE) {
                return DistinctOrderedWindow(
                    nextOffset = currentOffset,
                    items = distinctItems,
                    hasMore = false
                )
            }
        }
    }

    /**
     * Accepts range text of the form "start-end", with optional spaces around each number, where
     * start is at least 0 and end is strictly greater; anything else returns null before a NoteKey
     * is built. Example: " 10 - 25 " gives 10 and 25, while "25-10", "7-7" and "7" give null.
     */
    fun parseRangeEntry(rangeText: String?, idea: String?, content: String?): NoteKey? {
        val rangePair = rangeText?.trim()
            ?.split("-")
            ?.takeIf { it.size == 2 }
            ?.let { parts ->
                val start = parts[0].trim().toLongOrNull() ?: return@let null
                val end = parts[1].trim().toLongOrNull() ?: return@let null
                if (start < 0 || end <= start) return@let null
                start to end
            }
            ?: return null

        // A null idea or content becomes an empty string, and only trailing whitespace is removed,
        // so leading indentation stays part of the key.
        return NoteKey(
            idea = (idea ?: "").trimEnd(),
            content = (content ?: "").trimEnd(),
            rangeStart = rangePair.first,
            rangeEnd = rangePair.second
        )
    }

    /**
     * Returns the items in the order of ids, skipping ids with no item and repeating an item for a
     * repeated id. When several items share an id the last one wins, because later puts overwrite
     * earlier ones. Example: ids [3, 1, 9] with items for ids 1 and 3 give the item for 3, then
     * the item for 1.
     */
    fun <T> selectByIds(ids: List<Long>, items: List<T>, getId: (T) -> Long): List<T> {
        if (ids.isEmpty() || items.isEmpty()) return emptyList()
        // The map is sized to the item count, but never below 16, so the loading loop avoids
        // rehashing.
        val byId = LinkedHashMap<Long, T>(maxOf(items.size, 16))
        items.forEach { item -> byId[getId(item)] = item }
        return ids.mapNotNull(byId::get)
    }

    /**
     * The first entry is the no-background choice, with type and resId both -1. Each following
     * entry's type is its list index minus one and points at its own drawable. A new pattern keeps
     * this pairing if it is appended with the next type. Arguments are name, type, whether the
     * entry starts checked (only the no-background one, the default choice) and resId.
     */
    fun defaultBackgrounds(): ArrayList<WidgetBgPattern> {
        // A fresh list and fresh entries are built on every call, so changing one caller's checked
        // flag does not affect lists returned elsewhere.
        return arrayListOf(
            WidgetBgPattern(
                "\u65E0\u80CC\u666F",
                -1,
                true,
                -1,
            ),
            WidgetBgPattern(
                "\u732B\u54AA",
                0x00,
                false,
                R.drawable.widget_bg_pattern_01,
            ),
            WidgetBgPattern(
                "\u661F\u6218",
                0x01,
                false,
                R.drawable.widget_bg_pattern_02,
            ),
            WidgetBgPattern(
                "\u72EC\u89D2\u517D",
                0x02,
                false,
                R.drawable.widget_bg_pattern_03,
            ),
            WidgetBgPattern(
                "\u63A2\u7D22",
                0x03,
                false,
                R.drawable.widget_bg_pattern_04,
            ),
            WidgetBgPattern(
                "\u751C\u54C1",
                0x04,
                false,
                R.drawable.widget_bg_pattern_05,
            ),
            WidgetBgPattern(
                "\u98DF\u7269",
                0x05,
                false,
                R.drawable.widget_bg_pattern_06,
            ),
            WidgetBgPattern(
                "\u592A\u7A7A",
                0x06,
                false,
                R.drawable.widget_bg_pattern_07,
            ),
            WidgetBgPattern(
                "\u9B54\u6CD5",
                0x07,
                false,
                R.drawable.widget_bg_pattern_08,
            ),
            WidgetBgPattern(
                "\u6E38\u620F",
                0x08,
                false,
                R.drawable.widget_bg_pattern_09,
            ),
        )
    }

    /**
     * Builds the change-log list newest first. Each entry reads its text from a string resource
     * through the activity and pairs it with a display label and a date string, and every entry is
     * read on each call. The final order comes only from the add and addAll calls below, not from
     * variable names or resource ids; a name such as version_3_3_9 holds a label with a different
     * number.
     */
    fun buildVersionHistory(context: FragmentActivity): ArrayList<Version> {
        val versionList = ArrayList<Version>()

        // 版本更新内容
        val content_11 = context.getString(R.string.version_11)
        val version_11 = Version("\ud83c\udf0a 1.0.0", content_11, "2019-09-22")
        val content_10 = context.getString(R.string.version_10)
        val version_10 = Version("1.0.3", content_10, "2019-09-24")
        val content_9 = context.getString(R.string.version_9)
        val version_9 = Version("1.0.5", content_9, "2019-09-25")
        val content_8 = context.getString(R.string.version_8)
        val version_8 = Version("1.0.7", content_8, "2019-09-28")
        val content_7 = context.getString(R.string.version_7)
        val version_7 = Version("1.0.9", content_7, "2019-09-30")
        val content_6 = context.getString(R.string.version_6)
        val version_6 = Version("1.2.0", content_6, "2019-10-06")
        val content_5 = context.getString(R.string.version_5)
        val version_5 = Version("1.2.1", content_5, "2019-10-23")
        val content_4 = context.getString(R.string.version_4)
        val version_4 = Version("\ud83d\udc93 2.0.0", content_4, "2019-11-28")
        val content_3 = context.getString(R.string.version_3)
        val version_3 = Version("2.0.1", content_3, "2019-11-30")
        val content_2 = context.getString(R.string.version_2)
        val version_2 = Version("2.1.0", content_2, "2019-12-09")
        val content_1 = context.getString(R.string.version_1)
        val version_1 = Version("2.1.1", content_1, "2019-12-10")
        val content = context.getString(R.string.version)
        val version = Version("2.2.0", content, "2019-12-15")

        // From here on the version_0_N resource ids rise with newer entries.
        val content0 = context.getString(R.string.version_0)
        val mVersion0 = Version("2.2.1", content0, "2020-01-29")

        val content0_1 = context.getString(R.string.version_0_1)
        val mVersion0_1 = Version("2.2.2", content0_1, "2020-02-09")

        val content0_2 = context.getString(R.string.version_0_2)
        val mVersion0_2 = Version("2.3.0", content0_2, "2020-02-22")

        val content0_3 = context.getString(R.string.version_0_3)
        val mVersion0_3 = Version("\ud83d\udc93 2.6.0", content0_3, "2020-04-05")

        val content0_4 = context.getString(R.string.version_0_4)
        val mVersion0_4 = Version("2.6.1", content0_4, "2020-04-06")

        val content0_5 = context.getString(R.string.version_0_5)
        val mVersion0_5 = Version("2.6.2", content0_5, "2020-04-11")

        val content0_6 = context.getString(R.string.version_0_6)
        val mVersion0_6 = Version("2.7.0", content0_6, "2020-04-19")

        val content0_7 = context.getString(R.string.version_0_7)
        val mVersion0_7 = Version("2.7.1", content0_7, "2020-04-23")

        val content0_8 = context.getString(R.string.version_0_8)
        val mVersion0_8 = Version("2.7.2", content0_8, "2020-05-08")

        val content0_9 = context.getString(R.string.version_0_9)
        val mVersion0_9 = Version("2.8.0", content0_9, "2020-05-18")

        val content0_10 = context.getString(R.string.version_0_10)
        val mVersion0_10 = Version("2.8.1", content0_10, "2020-06-20")

        val content0_11 = context.getString(R.string.version_0_11)
        val mVersion0_11 = Version("2.8.2", content0_11, "2020-07-26")

        val content0_12 = context.getString(R.string.version_0_12)
        val mVersion0_12 = Version("2.9.0", content0_12, "2020-08-18")

        val content0_13 = context.getString(R.string.version_0_13)
        val mVersion0_13 = Version("2.9.1", content0_13, "2020-08-20")

        val content0_14 = context.getString(R.string.version_0_14)
        val mVersion0_14 = Version("2.9.2", content0_14, "2020-09-07")

        val content0_15 = context.getString(R.string.version_0_15)
        val mVersion0_15 = Version("2.9.3", content0_15, "2020-10-11")

        val content0_16 = context.getString(R.string.version_0_16)
        val mVersion0_16 = Version("\ud83c\udf84 2.9.4", content0_16, "2020-12-02")

        val content0_17 = context.getString(R.string.version_0_17)
        val mVersion0_17 = Version("\ud83d\ude47 2.9.5", content0_17, "2020-12-03")

        val content0_18 = context.getString(R.string.version_0_18)
        val mVersion0_18 = Version("\u2603\ufe0f 2.9.6", content0_18, "2020-12-16")

        val content0_19 = context.getString(R.string.version_0_19)
        val mVersion0_19 = Version("\ufe0f\ud83c\udf53 2.9.7", content0_19, "2021-03-19")

        val content0_20 = context.getString(R.string.version_0_20)
        val mVersion0_20 = Version("\ufe0f\ud83c\udf49 2.9.8", content0_20, "2021-05-29")

        val content0_21 = context.getString(R.string.version_0_21)
        // The labels from here to beta_13 carry a Beta suffix; in the final list these entries sit
        // between stable_version and mVersion0_20.
        val beta_1 = Version("\ufe0f\ud83c\udf47 3.0.0 Beta1", content0_21, "2021-09-11")

        val content0_22 = context.getString(R.string.version_0_22)
        val beta_2 = Version("\ufe0f\ud83c\udf4d 3.0.0 Beta2", content0_22, "2021-09-13")

        val content0_23 = context.getString(R.string.version_0_23)
        val beta_3 = Version("\ufe0f\ud83e\udd6d 3.0.0 Beta3", content0_23, "2021-09-15")

        val content0_24 = context.getString(R.string.version_0_24)
        val beta_4 = Version("\ud83e\udd65 3.0.0 Beta4", content0_24, "2021-09-17")

        val content0_25 = context.getString(R.string.version_0_25)
        val beta_5 = Version("\ufe0f\ud83e\udd80\ufe0f 3.0.0 Beta5", content0_25, "2021-09-28")

        val content0_26 = context.getString(R.string.version_0_26)
        val beta_6 = Version("\ufe0f\ud83c\udf4a 3.0.0 Beta6", content0_26, "2021-10-06")

        val content0_27 = context.getString(R.string.version_0_27)
        val beta_7 = Version("\ufe0f\ud83e\udd5d 3.0.0 Beta7", content0_27, "2021-10-10")

        val content0_28 = context.getString(R.string.version_0_28)
        val beta_8 = Version("\ufe0f\ud83c\udf50 3.0.0 Beta8", content0_28, "2021-10-26")

        val content0_29 = context.getString(R.string.version_0_29)
        val beta_9 = Version("\ufe0f\ud83c\udf4c 3.0.0 Beta9", content0_29, "2021-11-01")

        val content0_30 = context.getString(R.string.version_0_30)
        val beta_10 = Version("\ufe0f\ud83c\udf60 3.0.0 Beta10", content0_30, "2021-11-02")

        val content0_31 = context.getString(R.string.version_0_31)
        val beta_11 = Version("\ufe0f\ud83c\udf5c 3.0.0 Beta11", content0_31, "2021-11-10")

        val content0_32 = context.getString(R.string.version_0_32)
        val beta_12 = Version("\ufe0f\u2615\ufe0f 3.0.0 Beta12", content0_32, "2021-11-29")

        val content0_33 = context.getString(R.string.version_0_33)
        val beta_13 = Version("\ufe0f\ud83e\udd84\ufe0f 3.0.0 Beta13", content0_33, "2021-12-10")

        val content0_34 = context.getString(R.string.version_0_34)
        val stable_version = Version("\ufe0f\u26c4\ufe0f 3.0.0", content0_34, "2021-12-11")

        val content0_35 = context.getString(R.string.version_0_35)
        val version_3_0_5 = Version("\ufe0f\ud83c\udf84 3.0.5", content0_35, "2021-12-19")

        val content0_36 = context.getString(R.string.version_0_36)
        val version_3_0_6 = Version("\ufe0f\ud83c\udf15 3.0.6", content0_36, "2021-12-20")

        val content0_37 = context.getString(R.string.version_0_37)
        val version_3_1_0 = Version("\ufe0f\ud83d\udc31 3.1.0", content0_37, "2022-01-03")

        val content0_38 = context.getString(R.string.version_0_38)
        val version_3_2_0 = Version("\ud83c\udf4d\ufe0f 3.2.0", content0_38, "2022-01-23")

        val content0_39 = context.getString(R.string.version_0_39)
        val version_3_2_1 = Version("\ud83d\udc33 3.2.1", content0_39, "2022-01-24")

        val content0_40 = context.getString(R.string.version_0_40)
        // Several labels end with a space, and the string is stored as written, so anything
        // showing or comparing labels sees that space.
        val version_3_2_2 = Version("\ud83e\udde7 3.2.2 ", content0_40, "2022-01-27")

        val content0_41 = context.getString(R.string.version_0_41)
        val version_3_3_0 = Version("\ud83e\udd90 3.3.0 ", content0_41, "2022-02-12")

        val content0_42 = context.getString(R.string.version_0_42)
        val version_3_3_1 = Version("\ud83d\ude47\ud83c\udffb 3.3.1 ", content0_42, "2022-02-15")

        val content0_43 = context.getString(R.string.version_0_43)
        val version_3_3_6 = Version("\ud83d\ude8c 3.3.6 ", content0_43, "2022-02-24")

        val content0_44 = context.getString(R.string.version_0_44)
        val version_3_3_9 = Version("\ud83d\udd4a 3.3.8 ", content0_44, "2022-03-07")

        val content0_45 = context.getString(R.string.version_0_45)
        val version_3_3_9_2 = Version("\ud83c\udf38 3.3.9 ", content0_45, "2022-03-11")

        val content0_46 = context.getString(R.string.version_0_46)
        val version_3_4_0 = Version("\ud83d\udc36 3.4.0 ", content0_46, "2022-03-25")

        val content0_47 = context.getString(R.string.version_0_47)
        val version_3_4_1 = Version("\ud83c\udfae 3.4.1 ", content0_47, "2022-03-29")

        val content0_48 = context.getString(R.string.version_0_48)
        val version_3_4_2 = Version("\ud83d\ude47 3.4.2 ", content0_48, "2022-03-31")

        val content0_49 = context.getString(R.string.version_0_49)
        val version_3_4_5 = Version("\ud83d\udc1f 3.4.5 ", content0_49, "2022-04-13")

        val content0_50 = context.getString(R.string.version_0_50)
        val version_3_5_0 = Version("\ud83e\udd84 3.5.0 ", content0_50, "2022-04-30")

        val content0_51 = context.getString(R.string.version_0_51)
        val version_3_5_1 = Version("\ud83c\udfa1 3.5.1 ", content0_51, "2022-05-02")

        val content0_52 = context.getString(R.string.version_0_52)
        val version_3_5_6 = Version("\ud83c\udf51 3.5.6", content0_52, "2022-05-19")

        val content0_53 = context.getString(R.string.version_0_53)
        val version_3_5_7 = Version("\ud83d\udc6b 3.5.7", content0_53, "2022-05-20")

        val content0_54 = context.getString(R.string.version_0_54)
        val version_3_6_0 = Version("\ud83c\udf27\ufe0f 3.6.0", content0_54, "2022-06-21")

        val content0_55 = context.getString(R.string.version_0_55)
        val version_3_6_1 = Version("\ud83c\udf7a 3.6.1", content0_55, "2022-06-23")

        val content0_56 = context.getString(R.string.version_0_56)
        val version_3_6_2 = Version("\ud83d\ude47 3.6.2", content0_56, "2022-06-26")

        val content0_57 = context.getString(R.string.version_0_57)
        val version_3_7_0 = Version("\ud83c\udf47 3.7.0", content0_57, "2022-07-24")

        val content0_58 = context.getString(R.string.version_0_58)
        val version_3_7_1 = Version("\ud83d\ude47 3.7.1", content0_58, "2022-07-24")

        val content0_59 = context.getString(R.string.version_0_59)
        val version_3_7_2 = Version("\ud83d\ude47 3.7.2", content0_59, "2022-07-25")

        val content0_60 = context.getString(R.string.version_0_60)
        val version_3_7_3 = Version("\ud83c\udf55 3.7.3", content0_60, "2022-07-29")

        val content0_61 = context.getString(R.string.version_0_61)
        val version_3_7_4 = Version("\ud83c\udf0b 3.7.4", content0_61, "2022-08-11")

        val content0_62 = context.getString(R.string.version_0_62)
        val version_3_7_5 = Version("\ud83d\udd25 3.7.5", content0_62, "2022-08-22")

        val content0_63 = context.getString(R.string.version_0_63)
        val version_3_8_0 = Version("\ud83e\udd6e 3.8.0", content0_63, "2022-09-04")

        val content0_64 = context.getString(R.string.version_0_64)
        val version_3_8_1 = Version("\ud83d\ude47 3.8.1", content0_64, "2022-09-04")

        val content0_65 = context.getString(R.string.version_0_65)
        val version_3_8_6 = Version("\ud83c\udf8e 3.8.6", content0_65, "2022-10-12")

        val content0_66 = context.getString(R.string.version_0_66)
        val version_3_9_0 = Version("\ud83d\udc31 3.9.0", content0_66, "2022-10-23")

        val content0_67 = context.getString(R.string.version_0_67)
        val version_3_9_1 = Version("\ud83d\udc36 3.9.1", content0_67, "2022-10-29")

        val content0_68 = context.getString(R.string.version_0_68)
        val version_3_9_1_6 = Version("\ud83c\udf4a 3.9.6", content0_68, "2022-11-18")

        val content0_69 = context.getString(R.string.version_0_69)
        val version_3_9_1_7 = Version("\ud83e\udd97 3.9.7", content0_69, "2022-11-18")

        val content0_70 = context.getString(R.string.version_0_70)
        val version_3_9_1_8 = Version("\ud83d\ude47 3.9.8", content0_70, "2022-11-19")

        val content0_71 = context.getString(R.string.version_0_71)
        val version_4_0_0 = Version("\ud83c\udf84 4.0.0", content0_71, "2022-12-16")

        val content0_72 = context.getString(R.string.version_0_72)
        val version_4_0_1 = Version("\ud83c\udf86 4.0.1", content0_72, "2023-01-27")

        val content0_73 = context.getString(R.string.version_0_73)
        val version_4_1_1 = Version("\ud83d\udc1c 4.1.1", content0_73, "2023-02-19")

        val content0_74 = context.getString(R.string.version_0_74)
        val version_4_1_2 = Version("\ud83d\ude47 4.1.2", content0_74, "2023-02-22")

        val content0_75 = context.getString(R.string.version_0_75)
        val version_4_1_2_2 = Version("\ud83c\udf38 4.1.2", content0_75, "2023-03-26")

        val content0_76 = context.getString(R.string.version_0_76)
        val version_4_2_0 = Version("\ud83c\udf49 4.2.0", content0_76, "2023-06-04")

        val content0_77 = context.getString(R.string.version_0_77)
        val version_4_2_1 = Version("\ud83c\udf4e 4.2.1", content0_77, "2023-06-06")

        val content0_78 = context.getString(R.string.version_0_78)
        val version_4_2_6 = Version("\ud83d\udeb4 4.2.6", content0_78, "2023-06-16")

        val content0_79 = context.getString(R.string.version_0_79)
        val version_4_3_1 = Version("\ud83c\udf54 4.3.1", content0_79, "2023-07-12")

        val content0_80 = context.getString(R.string.version_0_80)
        val version_4_3_3 = Version("\ud83c\udf64 4.3.3", content0_80, "2023-07-19")

        val content0_81 = context.getString(R.string.version_0_81)
        val version_4_3_5 = Version("\ud83c\udf66 4.3.5", content0_81, "2023-07-20")

        val content0_82 = context.getString(R.string.version_0_82)
        val version_4_3_6 = Version("\u2603\ufe0f 4.3.6", content0_82, "2023-07-24")

        val content0_83 = context.getString(R.string.version_0_83)
        val version_4_4_0 = Version("\ud83d\udc3f\ufe0f 4.4.0", content0_83, "2023-08-20")

        val content0_84 = context.getString(R.string.version_0_84)
        val version_4_4_1 = Version("\ud83c\udfeb 4.4.1", content0_84, "2023-08-31")

        val content0_85 = context.getString(R.string.version_0_85)
        val version_4_4_2 = Version("\ud83e\uddd7 4.4.2", content0_85, "2023-09-16")

        val content0_87 = context.getString(R.string.version_0_87)
        val version_4_5_0 = Version("\ud83e\udd5d 4.5.0", content0_87, "2023-11-12")

        val content0_88 = context.getString(R.string.version_0_88)
        val version_4_5_1 = Version("\ud83d\ude47 4.5.1", content0_88, "2023-11-24")

        val content0_89 = context.getString(R.string.version_0_89)
        val version_4_6_0 = Version("\ud83d\udc32 4.6.0", content0_89, "2024-02-01")

        val content0_90 = context.getString(R.string.version_0_90)
        val version_4_6_3 = Version("\ud83c\udfee 4.6.3", content0_90, "2024-02-07")

        val content0_91 = context.getString(R.string.version_0_91)
        val version_4_6_7 = Version("\u2618\ufe0f 4.6.7", content0_91, "2024-03-03")

        val content0_92 = context.getString(R.string.version_0_92)
        val version_4_6_8 = Version("\ud83c\udf82\ufe0f 4.6.8", content0_92, "2024-03-10")

        val content0_93 = context.getString(R.string.version_0_93)
        val version_4_7_0 = Version("\ud83c\udf35 4.7.0", content0_93, "2024-04-13")

        val content0_94 = context.getString(R.string.version_0_94)
        val version_4_7_1 = Version("\ud83d\ude47 4.7.1", content0_94, "2024-04-14")

        val content0_95 = context.getString(R.string.version_0_95)
        val version_4_7_2 = Version("\ud83c\udf45 4.7.2", content0_95, "2024-04-18")

        val content0_96 = context.getString(R.string.version_0_96)
        val version_4_7_3 = Version("\ud83c\udf3d 4.7.3", content0_96, "2024-05-19")

        val content0_97 = context.getString(R.string.version_0_97)
        val version_4_7_4 = Version("\ud83c\udf4b 4.7.4", content0_97, "2024-06-16")

        val content0_98 = context.getString(R.string.version_0_98)
        val version_4_7_5 = Version("\ud83e\udebc4.7.5", content0_98, "2024-07-22")

        val content0_99 = context.getString(R.string.version_0_99)
        val version_4_7_6 = Version("\ud83e\udd90 4.7.6", content0_99, "2024-08-01")

        val content0_100 = context.getString(R.string.version_0_100)
        val version_4_7_7 = Version("\ud83c\udf47 4.7.7", content0_100, "2024-08-25")

        val content0_101 = context.getString(R.string.version_0_101)
        val version_4_8_0 = Version("\ufe0f\ud83d\udef8 4.8.0", content0_101, "2024-11-11")

        val content0_102 = context.getString(R.string.version_0_102)
        val version_4_8_1 = Version("\ufe0f\ud83e\uddc0 4.8.1", content0_102, "2024-11-13")

        val content0_103 = context.getString(R.string.version_0_103)
        val version_4_8_2 = Version("\ufe0f\ud83e\udd80 4.8.2", content0_103, "2024-11-16")

        val content0_104 = context.getString(R.string.version_0_104)
        val version_4_8_3 = Version("\ufe0f\ud83c\udf84 4.8.3", content0_104, "2024-12-08")

        val content0_105 = context.getString(R.string.version_0_105)
        val version_4_8_4 = Version("\ufe0f\u26c4\ufe0f 4.8.4", content0_105, "2024-12-29")

        val content0_106 = context.getString(R.string.version_0_106)
        val version_4_8_5 = Version("\ufe0f\ud83c\udf86\ufe0f 4.8.5", content0_106, "2025-1-04")

        val content0_107 = context.getString(R.string.version_0_107)
        val version_4_8_6 = Version("\ufe0f\ud83e\udd5f 4.8.6", content0_107, "2025-1-19")

        val content0_108 = context.getString(R.string.version_0_108)
        val version_4_8_7 = Version("\ufe0f\ud83e\uddf3 4.8.7", content0_108, "2025-1-22")

        val content0_109 = context.getString(R.string.version_0_109)
        val version_4_9_0 = Version("\ufe0f\ud83d\udc83 4.9.0", content0_109, "2025-3-02")

        val content0_110 = context.getString(R.string.version_0_110)
        val version_4_9_1 = Version("\ufe0f\ud83d\ude47 4.9.1", content0_110, "2025-3-04")

        val content0_111 = context.getString(R.string.version_0_111)
        val version_5_0_0 = Version("\ud83d\udc9d 5.0.0", content0_111, "2025-4-29")

        val content0_112 = context.getString(R.string.version_0_112)
        val version_5_0_1 = Version("\ud83e\uded0 5.0.1", content0_112, "2025-5-03")

        val content0_113 = context.getString(R.string.version_0_113)
        val version_5_0_2 = Version("\ud83e\udd8b 5.0.2", content0_113, "2025-5-03")

        val content0_114 = context.getString(R.string.version_0_114)
        val version_5_0_3 = Version("\ud83e\udebf 5.0.3", content0_114, "2025-5-08")

        val content0_115 = context.getString(R.string.version_0_115)
        val version_5_1_0 = Version("\ud83d\udc70 5.1.0", content0_115, "2025-7-20")

        val content0_116 = context.getString(R.string.version_0_116)
        val version_5_2_0 = Version("\ud83d\udd2b\ufe0f 5.2.0", content0_116, "2025-8-10")

        val content0_117 = context.getString(R.string.version_0_117)
        val version_5_3_0 = Version("\ufe0f\ud83e\udd89 5.3.0", content0_117, "2025-10-12")

        val content0_118 = context.getString(R.string.version_0_118)
        val version_5_3_2 = Version("\ufe0f\ud83c\udf42 5.3.2", content0_118, "2025-10-19")

        val content0_119 = context.getString(R.string.version_0_119)
        val version_5_3_3 = Version("\ud83e\udee7 5.3.3", content0_119, "2025-10-26")

        val content0_120 = context.getString(R.string.version_0_120)
        val version_5_3_4 = Version("\ud83d\udc7b 5.3.4", content0_120, "2025-11-02")

        val content0_121 = context.getString(R.string.version_0_121)
        val version_5_3_6 = Version("\ud83c\udf84 5.3.6", content0_121, "2025-12-17")

        val content0_122 = context.getString(R.string.version_0_122)
        val version_5_3_7 = Version("\ud83c\udf85 5.3.7", content0_122, "2025-12-20")

        val content0_123 = context.getString(R.string.version_0_123)
        val version_5_3_8 = Version("\ud83c\udf86 5.3.8", content0_123, "2025-12-28")

        val content0_124 = context.getString(R.string.version_0_124)
        val version_5_4_0 = Version("\u26c4\ufe0f 5.4.0", content0_124, "2026-1-24")

        val content0_125 = context.getString(R.string.version_0_125)
        val version_5_5_0 = Version("\ud83c\udfd6\ufe0f 5.5.0", content0_125, "2026-4-26")

        val content0_126 = context.getString(R.string.version_0_126)
        val version_5_5_1 = Version("\ud83e\udd65 5.5.1", content0_126, "2026-5-11")

        val content0_127 = context.getString(R.string.version_0_127)
        val version_5_5_2 = Version("\ud83e\uded0 5.5.2", content0_127, "2026-5-19")

        // Resource names are independent of list order, so a new entry only needs its own string
        // id and a place in the addAll calls.
        val content0_507 = context.getString(R.string.version_0_507)
        val version_5_6_0 = Version("\ud83c\udf37 5.6.0", content0_507, "2026-07-05")

        val content0_508 = context.getString(R.string.version_0_508)
        val version_5_6_2 = Version("\ud83d\udc1c 5.6.2", content0_508, "2026-08-10")

        val content0_509 = context.getString(R.string.version_0_509)
        val version_5_6_4 = Version("\ud83e\udde9 5.6.4", content0_509, "2026-08-17")

        val content0_511 = context.getString(R.string.version_0_511)
        val version_5_6_5 = Version("\ud83d\ude47 5.6.5", content0_511, "2026-08-20")

        val content0_512 = context.getString(R.string.version_0_512)
        val version_5_6_6 = Version("\ud83d\udc1e 5.6.6", content0_512, "2026-08-30")

        val content0_513 = context.getString(R.string.version_0_513)
        val version_5_6_8 = Version("\u26a1\ufe0f 5.6.8", content0_513, "2026-09-06")
        val content0_514 = context.getString(R.string.version_0_514)
        val version_5_6_9 = Version("\ud83d\udc1e 5.6.9", content0_514, "2026-09-08")

        // The first call adds the newest entries. A new entry goes at the front of this list to
        // keep the newest-first order, and the split into calls of four or five affects nothing
        // but order.
        versionList.addAll(
            listOf(
                version_5_6_9,
                version_5_6_8,
                version_5_6_6,
                version_5_6_5,
                version_5_6_4,
            )
        )

        versionList.addAll(
            listOf(
                version_5_6_2,
                version_5_6_0,
                version_5_5_2,
                version_5_5_1,
            )
        )

        versionList.addAll(
            listOf(
                version_5_5_0,
                version_5_4_0,
                version_5_3_8,
                version_5_3_7,
            )
        )

        versionList.addAll(
            listOf(
                version_5_3_6,
                version_5_3_4,
                version_5_3_3,
                version_5_3_2,
            )
        )

        versionList.addAll(
            listOf(
                version_5_3_0,
                version_5_2_0,
                version_5_1_0,
                version_5_0_3,
            )
        )

        versionList.addAll(
            listOf(
                version_5_0_2,
                version_5_0_1,
                version_5_0_0,
                version_4_9_1,
            )
        )

        versionList.addAll(
            listOf(
                version_4_9_0,
                version_4_8_7,
                version_4_8_6,
                version_4_8_5,
            )
        )

        versionList.addAll(
            listOf(
                version_4_8_4,
                version_4_8_3,
                version_4_8_2,
                version_4_8_1,
            )
        )

        versionList.addAll(
            listOf(
                version_4_8_0,
                version_4_7_7,
                version_4_7_6,
                version_4_7_5,
            )
        )

        versionList.addAll(
            listOf(
                version_4_7_4,
                version_4_7_3,
                version_4_7_2,
                version_4_7_1,
            )
        )

        versionList.addAll(
            listOf(
                version_4_7_0,
                version_4_6_8,
                version_4_6_7,
                version_4_6_3,
            )
        )

        versionList.addAll(
            listOf(
                version_4_6_0,
                version_4_5_1,
                version_4_5_0,
                version_4_4_2,
            )
        )

        versionList.addAll(
            listOf(
                version_4_4_1,
                version_4_4_0,
                version_4_3_6,
                version_4_3_5,
            )
        )

        versionList.addAll(
            listOf(
                version_4_3_3,
                version_4_3_1,
                version_4_2_6,
                version_4_2_1,
            )
        )

        versionList.addAll(
            listOf(
                version_4_2_0,
                version_4_1_2_2,
                version_4_1_2,
                version_4_1_1,
            )
        )

        versionList.addAll(
            listOf(
                version_4_0_1,
                version_4_0_0,
                version_3_9_1_8,
                version_3_9_1_7,
            )
        )

        versionList.addAll(
            listOf(
                version_3_9_1_6,
                version_3_9_1,
                version_3_9_0,
                version_3_8_6,
            )
        )

        versionList.addAll(
            listOf(
                version_3_8_1,
                version_3_8_0,
                version_3_7_5,
                version_3_7_4,
            )
        )

        versionList.addAll(
            listOf(
                version_3_7_3,
                version_3_7_2,
                version_3_7_1,
                version_3_7_0,
            )
        )

        versionList.addAll(
            listOf(
                version_3_6_2,
                version_3_6_1,
                version_3_6_0,
                version_3_5_7,
            )
        )

        versionList.addAll(
            listOf(
                version_3_5_6,
                version_3_5_1,
                version_3_5_0,
                version_3_4_5,
            )
        )

        versionList.addAll(
            listOf(
                version_3_4_2,
                version_3_4_1,
                version_3_4_0,
                version_3_3_9_2,
            )
        )

        versionList.addAll(
            listOf(
                version_3_3_9,
                version_3_3_6,
                version_3_3_1,
                version_3_3_0,
            )
        )

        versionList.addAll(
            listOf(
                version_3_2_2,
                version_3_2_1,
                version_3_2_0,
                version_3_1_0,
            )
        )

        // stable_version comes after the two newer patch entries and before beta_13, so every Beta
        // entry appears below it.
        versionList.addAll(
            listOf(
                version_3_0_6,
                version_3_0_5,
                stable_version,
                beta_13,
            )
        )

        versionList.addAll(
            listOf(
                beta_12,
                beta_11,
                beta_10,
                beta_9,
            )
        )

        versionList.addAll(
            listOf(
                beta_8,
                beta_7,
                beta_6,
                beta_5,
            )
        )

        versionList.addAll(
            listOf(
                beta_4,
                beta_3,
                beta_2,
                beta_1,
            )
        )

        // The mVersion0 entries follow beta_1 in descending suffix order down to mVersion0_1.
        versionList.addAll(
            listOf(
                mVersion0_20,
                mVersion0_19,
                mVersion0_18,
                mVersion0_17,
            )
        )

        versionList.addAll(
            listOf(
                mVersion0_16,
                mVersion0_15,
                mVersion0_14,
                mVersion0_13,
            )
        )

        versionList.addAll(
            listOf(
                mVersion0_12,
                mVersion0_11,
                mVersion0_10,
                mVersion0_9,
            )
        )

        versionList.addAll(
            listOf(
                mVersion0_8,
                mVersion0_7,
                mVersion0_6,
                mVersion0_5,
            )
        )

        versionList.addAll(
            listOf(
                mVersion0_4,
                mVersion0_3,
                mVersion0_2,
                mVersion0_1,
            )
        )

        // mVersion0 is added on its own between mVersion0_1 and the first block.
        versionList.add(mVersion0)

        // The first block is appended from version down to version_11, which with its descending
        // ids keeps the list newest first.
        versionList.addAll(
            listOf(
                version,
                version_1,
                version_2,
                version_3,
            )
        )

        versionList.addAll(
            listOf(
                version_4,
                version_5,
                version_6,
                version_7,
            )
        )

        versionList.addAll(
            listOf(
                version_8,
                version_9,
                version_10,
                version_11,
            )
        )

        // A new ArrayList is returned on every call, so callers can add or remove entries without
        // affecting later calls.
        return versionList
    }

}
