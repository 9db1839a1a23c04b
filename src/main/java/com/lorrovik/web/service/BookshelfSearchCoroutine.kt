/*
 * Builds one page of bookshelf search results in which groups and books are mixed. It loads the
 * pinned-group metadata, keeps the groups matching the keyword, and fetches every book matching
 * the keyword in one query. Pinned groups and pinned books are ranked together, and the remaining
 * books follow. The combined list is sliced to the requested page, and each reference is resolved
 * back to its book or group.
 */
package com.lorrovik.web.service

import com.lorrovik.web.dto.BookshelfItemRef
import com.lorrovik.web.dto.BookshelfPinnedGroupsMetaDto
import com.lorrovik.web.dto.WebBookDto
import com.lorrovik.web.dto.WebBookshelfGroupDto
import com.lorrovik.web.dto.WebBookshelfItem
import com.lorrovik.web.model.PageResult
import com.lorrovik.web.model.Pagination
import com.lorrovik.web.repository.BookCountRepository
import com.lorrovik.web.repository.BookFilter
import model.BookDTO as Book
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.runBlocking

internal fun extractId(r: BookshelfItemRef): Long = r.id

internal fun isBookItem(r: BookshelfItemRef): Boolean = r.type == "book"

private fun containsId(ids: Set<Long>, book: Book): Boolean = ids.contains(book.id)

internal suspend fun searchBookshelf(
    keyword: String,
    sortBy: String,
    sortOrder: String,
    groupSortBy: String,
    groupSortOrder: String,
    groupEnableSection: Boolean,
    page: Int,
    pageSize: Int
): PageResult<WebBookshelfItem> {
    val trimmedKeyword = keyword.trim()
    val pinnedMeta = runBlocking(EmptyCoroutineContext) {
        PinnedGroupsMetaLoader(groupEnableSection, "grid", groupSortBy, groupSortOrder).load()
    }
    // Books already shown inside a group are left out of the top-level list
    val pinnedBookIdSet = pinnedMeta.bookIds.toSet()
    // A blank keyword gives null, which keeps every pinned group instead of filtering them by
    // name.
    val keywordMatchedGroupIds = if (trimmedKeyword.isBlank()) null else BookshelfService.searchBookshelfItemsByName(trimmedKeyword)
    val matchedGroups = if (keywordMatchedGroupIds == null) {
        pinnedMeta.groups
    } else {
        pinnedMeta.groups.filter { keywordMatchedGroupIds.contains(it.id) }
    }
    val filter = BookFilter(keyword = trimmedKeyword)
    // Asking for page 1 with Int.MAX_VALUE rows loads every match, so the ordering, the total and
    // the paging below all happen in memory.
    val filteredBooks = BookCountRepository.queryBookPage(filter, sortBy, sortOrder, 1, Int.MAX_VALUE).items
    val filteredBookRefs = filteredBooks.map { book ->
        SortedBookshelfBookRef(book.id, book.pinned == 1, book.pinOrder)
    }
    val groupRefs = matchedGroups.map { group ->
        PinnedBookshelfRef(type = "group", id = group.id, pinOrder = group.pinOrder)
    }
    // Pinned books are ranked with the groups by pinOrder descending, then groups before books,
    // then id. For example, a book with pinOrder 9, a group with 5 and a book with 5 come out in
    // that order.
    val pinnedImmediateBooks = filteredBookRefs
        .filterNot { pinnedBookIdSet.contains(it.id) }
        .filter { it.isPinned }
    // Groups and pinned books come first, ordered together; unpinned books follow
    val pinnedAll = (groupRefs + pinnedImmediateBooks.map { PinnedBookshelfRef(type = "book", id = it.id, pinOrder = it.pinOrder) })
        .sortedWith(
            compareByDescending<PinnedBookshelfRef> { it.pinOrder }
                .thenBy { if (it.type == "group") 0 else 1 }
                .thenBy { it.id }
        )
        .map { BookshelfItemRef(type = it.type, id = it.id) }
    // Unpinned books keep the order the query returned for sortBy and sortOrder.
    val unpinnedAll = filteredBookRefs
        .filterNot { pinnedBookIdSet.contains(it.id) || it.isPinned }
        .map { BookshelfItemRef(type = "book", id = it.id) }
    val orderedRefs = pinnedAll + unpinnedAll
    val total = orderedRefs.size
    val offset = BookshelfService.calcOffset(page, pageSize)
    // An offset past the end gives an empty page, while total still counts every reference.
    val pageRefs = orderedRefs.drop(offset).take(pageSize)
    val pageBookIds = pageRefs.asSequence()
        .filter(::isBookItem)
        .map(::extractId)
        .toSet()
    // Only books on this page are indexed, so the later sort and time lookups see at most pageSize
    // books.
    val pageBookById = filteredBooks.asSequence()
        .filter { containsId(pageBookIds, it) }
        .associateBy { it.id }
    val pageBooks = pageRefs.mapNotNull { ref ->
        if (ref.type == "book") pageBookById[ref.id] else null
    }
    // Latest times are queried only for modify_time sorting; any other sort passes an empty map.
    val latestTimeMap = if (sortBy == "modify_time") {
        BookCountRepository.queryLatestTimes(pageBooks)
    } else {
        emptyMap()
    }
    val sortedPageBooks = BookGroupSorter.sortBooksWithDefaults(
        books = pageBooks,
        latestTimeMap = latestTimeMap
    )
    val sortedPageBookById = sortedPageBooks.associateBy { it.id }
    val groupById = matchedGroups.associateBy { it.id }
    // Items follow pageRefs order, so the sorted list is used only as a lookup by id. A reference
    // without a match is dropped.
    val items = pageRefs.mapNotNull { ref ->
        when (ref.type) {
            "book" -> sortedPageBookById[ref.id]?.let { WebBookshelfItem("book", book = it) }
            "group" -> groupById[ref.id]?.let { WebBookshelfItem("group", group = it) }
            else -> null
        }
    }
    // For example, 45 items with pageSize 20 give ceil(2.25) = 3 pages, and no items give 0.
    val totalPages = if (total == 0) 0 else Math.ceil(total.toDouble() / pageSize.toDouble()).toInt()
    return PageResult(
        items = items,
        pagination = Pagination(page = page, pageSize = pageSize, total = total.toLong(), totalPages = totalPages)
    )
}
