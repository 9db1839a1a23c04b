/*
 * Serves the web bookshelf: it builds an ordered manifest of the shelf's books and groups, checks
 * client-sent item lists against that manifest, and turns item references into display items.
 * buildBookshelfItems loads directly shelved books, the book ids of each group (through
 * loadBookIdsByGroup), the cover views of those grouped books and the group summaries, each in
 * bulk. It then maps the references back in input order. The search helpers return id sets for a
 * keyword. The object holds no state, so every call reads the database again.
 */
package com.lorrovik.web.service

import com.lorrovik.web.dto.BookshelfItemRef
import com.lorrovik.web.dto.WebBookDto
import com.lorrovik.web.dto.WebBookshelfGroupDto
import com.lorrovik.web.dto.WebBookshelfItem
import com.lorrovik.web.dto.WebBookshelfManifestItem
import com.lorrovik.web.dto.WebGroupPreviewBookDto
import com.lorrovik.web.repository.BookCountRepository
import com.lorrovik.web.repository.BookFilter
import com.lorrovik.web.util.BookCoverUtils
import provider.DatabaseProvider
import app.error2.CodedException
import app.error2.CodedException40001
import model.BookDTO as Book

internal object BookshelfService {

    /**
     * Clamps page and size to at least 1 and multiplies in Long so large inputs cannot wrap, then
     * caps the result at Int.MAX_VALUE. For example, page 3 with size 20 gives 40, and page 0 is
     * treated as page 1, giving 0.
     */
    fun calcOffset(page: Int, size: Int): Int {
        val safePage = if (page < 1) 1 else page
        val safeSize = if (size < 1) 1 else size
        val offset = (safePage - 1L) * safeSize
        return if (offset > Int.MAX_VALUE) Int.MAX_VALUE else offset.toInt()
    }

    suspend fun searchBookshelfItemsByName(keyword: String): Set<Long> {
        // A blank keyword returns nothing instead of matching every name, since contains("") is
        // true for any string.
        if (keyword.isBlank()) return emptySet()
        return DatabaseProvider.requireDatabase().bookshelfDao()
            .queryGroupSummaries()
            .filter { it.name.contains(keyword, ignoreCase = true) }
            .map { it.id }
            .toSet()
    }

    suspend fun searchBooksByKeyword(keyword: String): Set<Long> {
        if (keyword.isBlank()) return emptySet()
        // Asks for every match in a single page by passing Int.MAX_VALUE as the size, and keeps
        // only the book ids.
        return BookCountRepository.queryBookPage(
            filter = BookFilter(keyword = keyword),
            sortField = "custom",
            sortOrder = "desc",
            page = 1,
            size = Int.MAX_VALUE,
        ).items.map { it.id }.toSet()
    }

    suspend fun searchGroupsByName(keyword: String): Set<Long> {
        if (keyword.isBlank()) return emptySet()
        // Same case-insensitive substring match as searchBookshelfItemsByName, but over
        // queryGroups rather than the group summaries.
        return DatabaseProvider.requireDatabase().bookshelfDao()
            .queryGroups()
            .filter { it.name.contains(keyword, ignoreCase = true) }
            .map { it.id }
            .toSet()
    }

    /** The key a shelf item is matched by, the same "type-id" form the manifest checks use. */
    fun keyOf(id: Long, type: String): String = "$type-$id"

    /**
     * Collects books first and then groups, and sorts them: pinned items come first, then
     * ascending pinOrder, books before groups on ties, then order, then id. For example, a pinned
     * group with pinOrder 1 sorts ahead of any unpinned book.
     */
    suspend fun buildManifest(): List<WebBookshelfManifestItem> {
        val entrySort = DatabaseProvider.requireDatabase().bookshelfDao().queryEntryRows()
        val groupSort = DatabaseProvider.requireDatabase().bookshelfDao().queryGroupSummaries()
        return buildList {
            entrySort.forEach { entry ->
                add(
                    WebBookshelfManifestItem(
                        type = "book",
                        id = entry.entryId,
                        isPinned = entry.pinned == 1,
                        pinOrder = entry.pinOrder,
                        order = entry.order,
                    )
                )
            }
            groupSort.forEach { group ->
                add(
                    WebBookshelfManifestItem(
                        type = "group",
                        id = group.id,
                        isPinned = group.pinned == 1,
                        pinOrder = group.pinOrder,
                        order = group.order,
                    )
                )
            }
        }.sortedWith(
            compareByDescending<WebBookshelfManifestItem> { it.isPinned }
                .thenBy { it.pinOrder }
                .thenBy { if (it.type == "book") 0 else 1 }
                .thenBy { it.order }
                .thenBy { it.id }
        )
    }

    /**
     * Throws CodedException40001 when any type is neither "book" nor "group", when a key repeats,
     * or when a key is absent from the current manifest. When validateOrder is true it also
     * requires the keys to cover the whole manifest; the position of each item is not compared.
     */
    suspend fun validateManifest(items: List<BookshelfItemRef>, validateOrder: Boolean) {
        val manifest = buildManifest()
        // Keys use the same "type-id" form as keyOf, so a book and a group sharing an id stay
        // distinct.
        val allowed = manifest.map { "${it.type}-${it.id}" }.toSet()
        val current = items.map { "${it.type}-${it.id}" }
        if (items.any { it.type != "book" && it.type != "group" }) {
            throw CodedException40001("书架项目与当前清单不一致")
        }
        if (current.size != current.distinct().size) {
            throw CodedException40001("书架项目与当前清单不一致")
        }
        if (!current.all { it in allowed }) {
            throw CodedException40001("书架项目与当前清单不一致")
        }
        if (validateOrder && current.toSet() != allowed) {
            throw CodedException40001("书架项目与当前清单不一致")
        }
    }

    suspend fun buildBookshelfItems(
        items: List<BookshelfItemRef>,
        dimension: String?,
        group: String?,
        ungroupedAtTop: Boolean,
    ): List<WebBookshelfItem> {
        if (items.isEmpty()) return emptyList()
        val directBookIds = items.filter { it.type == "book" }.map { it.id }.distinct()
        val groupIds = items.filter { it.type == "group" }.map { it.id }.distinct()
        // Direct books are fetched once each, even if a reference repeats, and are keyed by id for
        // the lookup below.
        val bookMap = if (directBookIds.isEmpty()) emptyMap() else loadBookDtoMap(BookCountRepository.queryBooksByIds(directBookIds))
        val groupedBookIds = loadBookIdsByGroup(groupIds, dimension, group, ungroupedAtTop)
        // Covers for all groups' books are loaded in one query rather than one query per group.
        val groupCoverBookIds = groupedBookIds.values.flatten().distinct()
        val coverMap = if (groupCoverBookIds.isEmpty()) {
            emptyMap()
        } else {
            BookCountRepository.queryBooksByIds(groupCoverBookIds).associate { it.id to BookCoverUtils.createCoverView(it.id, it.cover) }
        }
        val groupMap = if (groupIds.isEmpty()) {
            emptyMap()
        } else {
            BookCountRepository.queryGroupSummaries(groupIds).associateBy { it.id }
        }
        // The output follows the input order, and references with an unknown type or with no
        // loaded book or group are dropped without an error.
        return items.mapNotNull { item ->
            when (item.type) {
                "book" -> bookMap[item.id]?.let { WebBookshelfItem(type = "book", book = it) }
                "group" -> groupMap[item.id]?.let { group ->
                    val bookIds = groupedBookIds[group.id].orEmpty()
                    WebBookshelfItem(
                        type = "group",
                        group = WebBookshelfGroupDto(
                            id = group.id,
                            name = group.name,
                            isPinned = group.pinned == 1,
                            pinOrder = group.pinOrder,
                            order = group.order,
                            bookCount = group.bookCount,
                            createdTime = group.createdTime,
                            // at most nine books are shown as the group's preview
                            previewBooks = bookIds.take(9).map { bookId ->
                                WebGroupPreviewBookDto(
                                    bookId = bookId,
                                    coverView = coverMap[bookId],
                                )
                            },
                        ),
                    )
                }
                else -> null
            }
        }
    }

    internal suspend fun loadBookIdsByGroup(
        groupIds: List<Long>,
        dimension: String?,
        group: String?,
        ungroupedAtTop: Boolean,
    ): Map<Long, List<Long>> {
        // The result has one entry for every distinct group id, with an empty list when a group
        // has no books.
        if (groupIds.isEmpty()) return emptyMap()
        val uniqueGroupIds = groupIds.distinct()
        val resolvedDimension = dimension
        // custom order without ungrouped-first can be read for all groups in one query
        if (!ungroupedAtTop && resolvedDimension == "custom") {
            // groupBy keeps the row order within each group, and orEmpty fills in groups that
            // returned no rows.
            return BookCountRepository.queryBookIdsByGroupIds(uniqueGroupIds)
                .groupBy(keySelector = { it.groupId }, valueTransform = { it.bookId })
                .let { grouped -> uniqueGroupIds.associateWith { groupId -> grouped[groupId].orEmpty() } }
        }
        // Any other dimension, or ungroupedAtTop, runs one BookGroupSorter query per group.
        return uniqueGroupIds.associateWith { groupId ->
            BookGroupSorter.createBookQuery(
                groupId = groupId,
                dimension = resolvedDimension,
                group = group,
                ungroupedAtTop = ungroupedAtTop,
            )
        }
    }

    private suspend fun loadBookDtoMap(books: List<Book>): Map<Long, WebBookDto> {
        // Returns early so the sorter is not called on an empty list; the map is keyed by the ids
        // of the sorted DTOs.
        if (books.isEmpty()) return emptyMap()
        return BookGroupSorter.sortBooksWithDefaults(books).associateBy { it.id }
    }
}
