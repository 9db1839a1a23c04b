/*
 * Builds the bookshelf group metadata: it reads the group summaries, asks BookshelfService for
 * each group's book ids, loads the cover view of every referenced book in one batch, and returns
 * the group DTOs, each with up to nine preview books, plus the combined book-id list. The
 * constructor values only shape the book-id query. ungroupedAtTop is passed as true only when
 * sections are enabled and the layout equals "grid".
 */
package com.lorrovik.web.service

import com.lorrovik.web.dto.BookshelfPinnedGroupsMetaDto
import com.lorrovik.web.dto.WebBookshelfGroupDto
import com.lorrovik.web.dto.WebGroupPreviewBookDto
import com.lorrovik.web.repository.BookCountRepository
import com.lorrovik.web.util.BookCoverUtils
import provider.DatabaseProvider

/**
 * 负责加载分组列表以及分组预览书籍等元数据。
 */
internal class PinnedGroupsMetaLoader(
    private val groupEnableSection: Boolean,
    private val layout: String,
    private val groupSortBy: String,
    private val groupSortOrder: String,
) {

    /**
     * 加载分组列表。
     *
     * @return 包含分组信息和预览封面的DTO
     */
    suspend fun load(): BookshelfPinnedGroupsMetaDto {
        // error() throws an IllegalStateException when the database provider has not been set up.
        val database = DatabaseProvider.database ?: error("DatabaseProvider not initialized")
        // Sorting by id gives a stable order to the DTO list and to the group ids passed below.
        val groups = database.bookshelfDao().queryGroupSummaries().sortedBy { group -> group.id }
        if (groups.isEmpty()) {
            // With no groups, both the book-id query and the cover query are skipped.
            return BookshelfPinnedGroupsMetaDto(emptyList(), emptyList())
        }

        val groupPrefs = BookshelfService.loadBookIdsByGroup(
            groupIds = groups.map { group -> group.id },
            dimension = groupSortBy,
            group = groupSortOrder,
            ungroupedAtTop = groupEnableSection && layout == "grid",
        )
        // The linked set drops books that appear in several groups and keeps first-seen order,
        // e.g. [3,5] and [5,7] give [3,5,7].
        val previewBookIds = linkedSetOf<Long>()
        groupPrefs.values.forEach { bookIds ->
            previewBookIds.addAll(bookIds)
        }
        // The repository is not called when no group holds any book.
        val coverViewsByBookId = if (previewBookIds.isEmpty()) {
            emptyMap()
        } else {
            // A book missing from this result gets no map entry, so its preview's coverView is
            // null.
            BookCountRepository.queryBooksByIds(previewBookIds.toList()).associate { book ->
                book.id to BookCoverUtils.createCoverView(
                    bookId = book.id,
                    cover = book.cover,
                )
            }
        }

        // bookIds holds every collected id, not only the nine previews shown per group.
        return BookshelfPinnedGroupsMetaDto(
            groups = groups.map { group ->
                WebBookshelfGroupDto(
                    id = group.id,
                    name = group.name,
                    isPinned = group.pinned == 1,
                    pinOrder = group.pinOrder,
                    order = group.order,
                    createdTime = group.createdTime,
                    bookCount = group.bookCount,
                    previewBooks = (groupPrefs[group.id] ?: emptyList()).take(9).map { bookId ->
                        WebGroupPreviewBookDto(
                            bookId = bookId,
                            coverView = coverViewsByBookId[bookId],
                        )
                    },
                )
            },
            bookIds = previewBookIds.toList(),
        )
    }
}
