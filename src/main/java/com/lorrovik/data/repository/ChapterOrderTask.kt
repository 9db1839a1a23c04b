/*
 * Runs one of several ordering jobs chosen by kind, and is meant to be passed as a Runnable to a
 * Room transaction. Kind 0 fetches a chapter-with-notes preview into a shared ObjectRef. Kind 1
 * reverses a chapter move by checking the recorded items against current data and then rewriting
 * sibling positions. Kinds 2 and 3 write each source or tag id's list index as its order, and any
 * other kind hands the list to TagOrderWriter. Each branch casts target and database differently,
 * so callers must pair them to match the kind.
 */
package com.lorrovik.data.repository

import app.book.storage.dao.DatabaseHolder

import androidx.compose.ui.input.pointer.SharedSnippets
import androidx.room.util.performBlocking
import com.lorrovik.common.model.vo.Chapter
import com.lorrovik.data.dao.OrderUpdateStatement
import app.chapter.ChapterTree
import androidx.core.math.MathUtils
import com.lorrovik.web.repository.ChapterRepository

/**
 * Room 事务内执行的事务块：按 [kind] 读取章节数据、撤销章节移动、写入来源排序或标签排序。
 */
class ChapterOrderTask(
    val target: Any,
    val database: DatabaseHolder,
    val parentChapterId: Long,
    val kind: Int
) : Runnable {

    /**
     * Builds a kind 1 undo task: the items become the target, and the repository becomes the
     * database.
     */
    constructor(repository: ChapterRepository, items: List<ChapterMoveRestoreItem>, parentChapterId: Long) :
        this(items, repository, parentChapterId, 1)

    public override fun run() {
        when (kind) {
            0 -> {
                val targetRef = target as kotlin.jvm.internal.Ref.ObjectRef<CatalogClearPreview?>
                // The result goes back through the ObjectRef because run returns nothing.
                targetRef.element = (database as ChapterRepository).getChapterWithNotes(parentChapterId)
            }

            1 -> {
                val repository = database as ChapterRepository
                (target as List<ChapterMoveRestoreItem>).let { items ->
                    if (items.isEmpty()) return
                    // All items must belong to one book; more than one distinct bookId throws.
                    val bookId = items.map { it.bookId }.distinct().singleOrNull()
                        ?: throw IllegalArgumentException("只能在同一本书内撤销章节移动")
                    val uniqueItems = items.distinctBy { it.chapterId }
                    if (uniqueItems.size != items.size) {
                        throw IllegalArgumentException("章节撤销位置不合法")
                    }
                    // 将该书的章节实体转换为 Chapter
                    val sourceChapters = ArrayList<Chapter>()
                    repository.chapterDao.getChapterVosByBookId(bookId).forEach { entity ->
                        SharedSnippets.addSourceChapter(entity, "<this>", entity, sourceChapters)
                    }
                    // Map of every chapter in the book, keyed by id, used both to look up moving
                    // chapters and to check that target parents exist.
                    val sourceById = linkedMapOf<Long, Chapter>().also { result ->
                        sourceChapters.forEach { chapter ->
                            result[chapter.id] = chapter
                        }
                    }
                    val movingChapters = uniqueItems.map { item ->
                        sourceById[item.chapterId] ?: throw DataStateException()
                    }
                    // Every moving chapter must still sit under parentChapterId; otherwise the
                    // data has changed since the move and the undo is refused.
                    if (!movingChapters.all { it.parentChapterId == parentChapterId }) {
                        throw DataStateException()
                    }
                    // A recorded expected order, when present, must equal the chapter's current
                    // order.
                    uniqueItems.zip(movingChapters).forEach { (item, chapter) ->
                        if (item.expectedCurrentOrder != null && item.expectedCurrentOrder.toInt() != chapter.order) {
                            throw DataStateException()
                        }
                    }
                    val movingSet = movingChapters.toSet()
                    // A target parent of 0 skips the existence check; the two ChapterTree checks
                    // then run on the ids headed to that parent.
                    uniqueItems.groupBy { it.parentChapterId }.forEach { (targetParentChapterId, parentItems) ->
                        if (targetParentChapterId != 0L && !sourceById.containsKey(targetParentChapterId)) {
                            throw DataStateException()
                        }
                        require(!ChapterTree.containsChapterId(sourceChapters, parentItems.map { it.chapterId }, targetParentChapterId)) {
                            "不能移动到自身或自身子章节下"
                        }
                        require(!ChapterTree.canMoveChapters(sourceChapters, parentItems.map { it.chapterId }, targetParentChapterId)) {
                            "章节层级不能超过 5 层"
                        }
                    }

                    // 原父章节与各目标父章节下，不含被移动章节的子章节列表
                    val affectedParentIds = linkedSetOf(parentChapterId).also { ids ->
                        uniqueItems.forEach { ids += it.parentChapterId }
                    }
                    // The original parent is included so that its remaining children are
                    // renumbered after the gap. Each list leaves out the moving chapters and is
                    // sorted by current order.
                    val mutableSiblings = affectedParentIds.associateWith { currentParentId ->
                        ArrayList(
                            sourceChapters.filter { chapter ->
                                chapter.parentChapterId == currentParentId && chapter !in movingSet
                            }.sortedBy { it.order }
                        )
                    }
                    // 按记录的位置把章节插回目标父章节下
                    uniqueItems.groupBy { it.parentChapterId }.forEach { (targetParentChapterId, parentItems) ->
                        val siblings = mutableSiblings.getValue(targetParentChapterId)
                        // Inserting in ascending recorded order lets each later index count the
                        // chapters already put back. For example, with siblings [A, B], X at order
                        // 1 goes to index 0 giving [X, A, B], then Y at order 2 goes to index 1
                        // giving [X, Y, A, B].
                        parentItems.sortedBy { it.order }.forEach { item ->
                            val insertIndex = MathUtils.clamp(item.order - 1, 0, siblings.size)
                            // The index is order - 1 clamped to 0..size, so order 5 with two
                            // siblings gives clamp(4, 0, 2) = 2, which appends at the end.
                            siblings.add(insertIndex, sourceById.getValue(item.chapterId))
                        }
                    }
                    mutableSiblings.forEach { (currentParentId, siblings) ->
                        repository.updateChapterPositions(currentParentId, siblings)
                    }
                    // Paths for the whole book are refreshed only after all positions are written.
                    repository.refreshChapterPaths(bookId)
                }
            }

            2 -> {
                val repository = database as SourceRepository
                @Suppress("UNCHECKED_CAST")
                val updateVos = target as ArrayList<Long>
                // Each source id's position in the list becomes its order, written through Room's
                // performBlocking.
                updateVos.forEachIndexed { index, sourceId ->
                    val affected: Number = performBlocking(
                        repository.sourceDao.database,
                        false,
                        true,
                        OrderUpdateStatement(parentChapterId, sourceId, index, 2),
                    ) as Number
                    // Exactly one row must change per id; any other count throws, and the throw
                    // makes a surrounding runInTransaction roll back earlier writes.
                    if (affected.toInt() != 1) {
                        throw IllegalStateException("来源排序写入失败: $sourceId")
                    }
                }
            }

            3 -> {
                val repository = database as TagRepository
                @Suppress("UNCHECKED_CAST")
                val updateVos = target as ArrayList<Long>
                // Same pattern for tags, though OrderUpdateStatement takes the index as its first
                // argument here.
                updateVos.forEachIndexed { index, tagId ->
                    val affected: Number = performBlocking(
                        repository.noteTagDao.database,
                        false,
                        true,
                        OrderUpdateStatement(index, parentChapterId, tagId),
                    ) as Number
                    if (affected.toInt() != 1) {
                        throw IllegalStateException("标签排序写入失败: $tagId")
                    }
                }
            }

            else -> TagOrderWriter.updateTagOrder(
                target as List<Long>,
                database as TagRepository,
                parentChapterId
            )
        }
    }
}
