/*
 * Builds the sectioned bookshelf result for the web view from one request's filter and sort
 * options. When the group id is positive, load() hands everything to BookGroupSorter. Otherwise it
 * merges pinned groups and pinned books into a leading "置顶" section, then buckets the remaining
 * books into titled sections by the chosen time, date or name key. BookGroupSorter supplies the
 * time maps, key formatting, key ordering and per-section sorting. Every emitted book is looked up
 * in one DTO map built once per call.
 */
package com.lorrovik.web.service

import com.lorrovik.web.dto.WebBookSectionDto
import com.lorrovik.web.dto.WebBookSectionResult
import com.lorrovik.web.repository.BookCountRepository
import com.lorrovik.web.repository.BookFilter
import kotlinx.coroutines.runBlocking
import model.BookDTO as BookListItem

/**
 * String options are compared against fixed literals such as "asc" and the sectionBy values below,
 * so any other value falls through to the else branches.
 */
class BookshelfSectionLoader(
    private val groupId: Long,
    private val keyword: String,
    private val status: Int,
    private val tagIds: List<Long>,
    private val tagMode: String,
    private val sourceIds: List<Long>,
    private val sectionBy: String,
    private val sortOrder: String,
    private val groupSortBy: String,
    private val groupSortOrder: String,
    private val groupEnableSection: Boolean,
) {

    suspend fun load(): WebBookSectionResult {
        BookGroupSorter.ensureGroupExists(groupId)

        // The trimmed keyword feeds both the repository filter and the group-name match, so "
        // Fantasy " matches a group named "fantasy".
        val normalizedKeyword = keyword.trim()
        val filter = BookFilter(
            keyword = normalizedKeyword,
            status = status,
            groupId = groupId,
            tagIds = tagIds,
            tagMode = tagMode,
            sourceIds = sourceIds,
        )

        // On this path no pinned meta is loaded and no "置顶" section is built here.
        if (groupId > 0) {
            return BookGroupSorter.loadBookSections(filter, sectionBy, sortOrder)
        }

        // Pinned groups are only shown on the unfiltered shelf.
        val shouldShowPinnedMeta = status == 0 &&
            groupId == 0L &&
            tagIds.isEmpty() &&
            sourceIds.isEmpty()
        // runBlocking inside this suspend function blocks the calling thread until the pinned meta
        // has loaded. Layout is fixed to "grid".
        val pinnedMeta = if (shouldShowPinnedMeta) {
            runBlocking {
                PinnedGroupsMetaLoader(
                    groupEnableSection = groupEnableSection,
                    layout = "grid",
                    groupSortBy = groupSortBy,
                    groupSortOrder = groupSortOrder
                ).load()
            }
        } else {
            null
        }
        // Without pinned meta no groups match. An empty keyword keeps every pinned group;
        // otherwise only groups whose name equals the keyword, ignoring case, are kept.
        val matchedGroups = when {
            pinnedMeta == null -> emptyList()
            normalizedKeyword.isEmpty() -> pinnedMeta.groups
            else -> pinnedMeta.groups.filter { it.name.equals(normalizedKeyword, ignoreCase = true) }
        }
        // Books listed in the pinned meta are dropped before sectioning, so they appear in no
        // section and are not counted in the total.
        val excludedBookIds = pinnedMeta?.bookIds?.toSet().orEmpty()
        val books = BookCountRepository.queryBooks(filter).filter { it.id !in excludedBookIds }
        // With no books left, the result is empty unless groups matched. In that case it holds a
        // single pinned section of groups, and total equals the group count.
        if (books.isEmpty()) {
            if (matchedGroups.isEmpty()) return WebBookSectionResult(emptyList(), 0)
            val pinnedSection = WebBookSectionDto(
                title = "置顶",
                count = matchedGroups.size,
                books = emptyList(),
                groups = matchedGroups
            )
            return WebBookSectionResult(
                sections = listOf(pinnedSection),
                total = matchedGroups.size
            )
        }
        // Books with pinned == 1 go only to the pinned section; the groupBy below skips them.
        val pinnedBooks = books.filter { it.pinned == 1 }
        val timeMaps = BookGroupSorter.loadTimeMaps(sectionBy, books.map { it.id }, books)
        // Each unpinned book gets exactly one key. A missing or zero read-done time gives "未读完",
        // and an unrecognised sectionBy gives "未知" for every book.
        val groupedBooks = books.filter { it.pinned != 1 }.groupBy { book ->
            when (sectionBy) {
                "create_time" -> BookGroupSorter.formatYearMonth(book.createTime)
                "modify_time" -> {
                    BookGroupSorter.formatYearMonth(timeMaps.lastModifiedTimeMap[book.id] ?: 0L)
                }
                "read_done_time" -> {
                    val readDoneTime = timeMaps.readDoneTimeMap[book.id]
                    if (readDoneTime == null || readDoneTime == 0L) "未读完" else BookGroupSorter.formatYearMonth(readDoneTime)
                }
                "publish_date" -> BookGroupSorter.formatYear(book.pubDate)
                "name" -> BookGroupSorter.getSectionKey(book.name)
                else -> "未知"
            }
        }
        val keys = groupedBooks.keys.toList()
        // These keys skip the comparator and are appended after the sorted keys in their
        // first-seen order. For example, keys [X, 未读完, Y] become sorted(X, Y) followed by 未读完.
        val customKeys = setOf("无出版日期", "未读完", "#", "未知")
        val normalKeys = keys.filter { it !in customKeys }
        val customSectionKeys = keys.filter { it in customKeys }
        val isAsc = sortOrder == "asc"
        val sortedKeys = normalKeys.sortedWith(BookGroupSorter.sectionKeyComparator(sectionBy, isAsc)) + customSectionKeys

        // Only id lookups use this map, so section order comes from the per-section sort below.
        // Books missing from the map are dropped by mapNotNull.
        val bookDtosById = BookGroupSorter.sortBooksWithDefaults(books, timeMaps.lastModifiedTimeMap)
            .associateBy { it.id }
        val sections = mutableListOf<WebBookSectionDto>()
        if (pinnedBooks.isNotEmpty() || matchedGroups.isNotEmpty()) {
            val pinnedItems = matchedGroups.map { group ->
                PinnedSectionItem(
                    pinOrder = group.pinOrder,
                    typeOrder = 0,
                    group = group
                )
            } + pinnedBooks
                .sortedWith(compareByDescending<BookListItem> { it.id })
                .mapNotNull { bookDtosById[it.id] }
                .map { book ->
                    PinnedSectionItem(
                        pinOrder = book.pinOrder,
                        typeOrder = 1,
                        book = book
                    )
                }
            // Higher pinOrder comes first. On a tie, books (typeOrder 1) precede groups (typeOrder
            // 0), and then ascending id breaks the tie. So a book and a group both at pinOrder 5
            // list the book first.
            val sortedPinnedItems = pinnedItems.sortedWith(
                compareByDescending<PinnedSectionItem> { it.pinOrder }
                    .thenByDescending { it.typeOrder }
                    .thenBy { it.book?.id ?: it.group?.id ?: 0L }
            )
            sections.add(
                WebBookSectionDto(
                    title = "置顶",
                    count = sortedPinnedItems.size,
                    books = sortedPinnedItems.mapNotNull { it.book },
                    groups = sortedPinnedItems.mapNotNull { it.group }
                )
            )
        }

        sortedKeys.forEach { rawKey ->
            val rawBooks = groupedBooks[rawKey] ?: return@forEach
            // The "未读完" and "无出版日期" buckets have no usable key value, so they fall back to
            // createTime. Read-done buckets break ties by newest createTime in both directions.
            val sortedRawBooks = when (sectionBy) {
                "create_time" -> BookGroupSorter.sortListByOrderAndRepository(rawBooks, sortOrder, BookListItem::createTime)
                "modify_time" -> BookGroupSorter.sortListByOrderAndRepository(rawBooks, sortOrder) { item ->
                    timeMaps.lastModifiedTimeMap[item.id] ?: 0L
                }
                "read_done_time" -> {
                    if (rawKey == "未读完") {
                        BookGroupSorter.sortListByOrderAndRepository(rawBooks, sortOrder, BookListItem::createTime)
                    } else if (isAsc) {
                        rawBooks.sortedWith(
                            compareBy<BookListItem> { timeMaps.readDoneTimeMap[it.id] ?: 0L }
                                .thenByDescending { it.createTime }
                        )
                    } else {
                        rawBooks.sortedWith(
                            compareByDescending<BookListItem> { timeMaps.readDoneTimeMap[it.id] ?: 0L }
                                .thenByDescending { it.createTime }
                        )
                    }
                }
                "publish_date" -> {
                    if (rawKey == "无出版日期") {
                        BookGroupSorter.sortListByOrderAndRepository(rawBooks, sortOrder, BookListItem::createTime)
                    } else {
                        BookGroupSorter.sortListByOrderAndRepository(rawBooks, sortOrder, BookListItem::pubDate)
                    }
                }
                "name" -> BookGroupSorter.sortListByOrderAndRepository(rawBooks, sortOrder, BookListItem::name)
                else -> rawBooks
            }
            val dtos = sortedRawBooks
                .mapNotNull { bookDtosById[it.id] }
            // A section is skipped when none of its books has a DTO.
            if (dtos.isNotEmpty()) {
                sections.add(WebBookSectionDto(title = rawKey, count = dtos.size, books = dtos))
            }
        }
        // Total is matched groups plus all remaining books, including pinned ones, and it is
        // independent of the section counts.
        return WebBookSectionResult(sections = sections, total = matchedGroups.size + books.size)
    }
}
