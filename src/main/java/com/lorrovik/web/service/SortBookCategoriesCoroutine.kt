/*
 * Reorders a book's root categories. The caller's ids are normalized and checked against the
 * stored categories by count and membership. Each category then gets its list position as its
 * order inside one Room transaction. Cached sources are refreshed and change events are posted
 * afterwards.
 */
package com.lorrovik.web.service

import androidx.room.withTransaction
import notes.model.EditAction
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.web.repository.WebRelatedRepository
import com.lorrovik.web.repository.update
import app.observer2.SharedInstanceHolder
import provider.DatabaseProvider

/**
 * 按给定顺序重排书籍的分类，数据来自 [WebRelatedRepository.queryRootContentsByCategory]。
 *
 * @param bookId 所属书籍 id。
 * @param categoryIds 新顺序的分类 id 列表，必须与现有分类一致且合法。
 * @throws IllegalArgumentException 参数不完整或不合法时抛出。
 */
internal suspend fun sortBookCategories(bookId: Long, categoryIds: List<Long>) {
    val contents = WebRelatedRepository.queryRootContentsByCategory(bookId, true)
        .sortedWith(ServiceComparator(19))
    // With no stored root categories the call returns silently, even if categoryIds is non-empty.
    if (contents.isEmpty()) return

    val normalized = NoteService.filterPositiveIds(categoryIds)
    // The check uses the ids left after filterPositiveIds, so that count must equal the number of
    // stored categories.
    if (normalized.size != contents.size) {
        throw IllegalArgumentException("\u7c7b\u522b\u6392\u5e8f\u53c2\u6570\u4e0d\u5b8c\u6574")
    }

    val categoryById = contents.associateBy { it.id }
    if (normalized.any { it !in categoryById }) {
        throw IllegalArgumentException("\u7c7b\u522b\u6392\u5e8f\u53c2\u6570\u4e0d\u5408\u6cd5")
    }

    // Every category updated in this call shares one timestamp.
    val updateTime = System.currentTimeMillis()
    val db = DatabaseProvider.database
        ?: throw IllegalStateException("DatabaseProvider not initialized")
    db.withTransaction {
        normalized.forEachIndexed { index, id ->
            val category = categoryById[id] ?: return@forEachIndexed
            // For example, ids [7, 3] give category 7 order 0 and category 3 order 1.
            category.order = index
            category.updatedDate = updateTime
            val database = DatabaseProvider.database
                ?: throw IllegalStateException("DatabaseProvider not initialized")
            database.noteDao().update(category)
        }
    }

    // These steps run only after withTransaction returns. If any update throws, no refresh or
    // event happens.
    SharedInstanceHolder.cachedSource?.invoke()
    LiveEventBus.get<Pair<EditAction, Long>>("action_relevant_changed")
        .post(Pair(EditAction.EDIT, 0L))
    SharedInstanceHolder.cachedSource?.invoke()
    LiveEventBus.get<String>("action_book_info_changed").post("")
}
