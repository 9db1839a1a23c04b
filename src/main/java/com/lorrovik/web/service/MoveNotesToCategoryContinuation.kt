/*
 * Validates the note ids and target category, checks that the notes exist and belong to the
 * category's book, and updates their category with the current time. It then requires the updated
 * count to match before posting change events.
 */
package com.lorrovik.web.service

import notes.model.EditAction
import app.observer2.SharedInstanceHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.web.repository.WebRelatedRepository
import com.lorrovik.web.repository.getBookCategory
import com.lorrovik.web.repository.updateNoteCategory
import provider.DatabaseProvider

/**
 * 批量将笔记批量关联到目标分类（仅合法书内类别）
 */
internal suspend fun NoteService.moveNotesToCategory(ids: List<Long>, categoryId: Long) {
    val validIds = filterPositiveIds(ids)
    require(validIds.isNotEmpty()) { "缺少有效笔记编号" }
    require(categoryId > 0) { "目标类别无效" }

    val db = DatabaseProvider.database
    val category = db.bookCategoryRepository().getBookCategory(categoryId)
        ?: throw IllegalArgumentException("类别不存在: $categoryId")

    val notes = WebRelatedRepository.loadBooksById(validIds)
    val noteMap = notes.associateBy { it.id }
    // A map keyed by id cannot be larger than the number of distinct ids, so any missing note or
    // repeated id fails here.
    require(noteMap.size == validIds.size) {
        "部分笔记不存在: ${validIds.filterNot(noteMap::containsKey).joinToString(",")}"
    }

    // A category whose bookId is 0 skips the same-book check.
    if (category.bookId != 0L) {
        require(notes.all { it.bookId == category.bookId }) {
            "类别不属于部分笔记所在书籍"
        }
    }

    // 去重并只保留正数编号后更新，没有可更新的编号时视为更新了 0 条
    val targetIds = validIds.distinct().filter { it > 0L }
    val actualSearchResult =
        if (targetIds.isEmpty()) 0
        else db.bookCategoryRepository().updateNoteCategory(targetIds, categoryId, System.currentTimeMillis())
    require(actualSearchResult == validIds.size) { "部分笔记更新失败" }

    val noteEditAction = EditAction.EDIT
    // The cached callback, when set, runs before each event post.
    SharedInstanceHolder.cachedSource?.invoke()
    // Posts an edit action paired with 0L, then a separate book-info change with an empty payload.
    LiveEventBus.get<Any>("action_relevant_changed").post(Pair(noteEditAction, 0L))
    SharedInstanceHolder.cachedSource?.invoke()
    LiveEventBus.get<Any>("action_book_info_changed").post("")
}
