/*
 * Runs on the IO dispatcher and checks every ID against the group before any write, so one foreign
 * ID throws a coded exception and nothing is processed or announced.
 */
package com.lorrovik.web.service

import androidx.room.withTransaction
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.web.repository.BookCountRepository
import app.error2.CodedException
import app.error2.CodedException40001
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.observer2.SharedInstanceHolder
import provider.DatabaseProvider

/**
 * 校验传入的书籍均属于指定分组后，在事务内通过 [BookCountRepository.processIdsWithDelay]
 * 批量处理这些书籍，并通知书籍信息已变更。
 *
 * - 传入的 ID 会先去重，并忽略非正数；过滤后为空时直接返回。
 */
suspend fun reorderBooks(groupId: Long, orderedBookIds: List<Long>): Unit = withContext(Dispatchers.IO) {
    // Runs before the ID filtering, so it happens even when the list ends up empty.
    BookGroupSorter.loadGroup(groupId)

    val ordered = orderedBookIds.filter { it > 0 }.distinct()
    if (ordered.isEmpty()) return@withContext

    // 校验这些书籍确实属于该分组
    val db = DatabaseProvider.requireDatabase()
    // A set makes each membership check below a hash lookup. For example, IDs {5, 9} accept [9, 5]
    // but reject [5, 7].
    val currentIds = db.bookDao().queryBookIdsByGroupId(groupId).toSet()
    if (!ordered.all { it in currentIds }) {
        throw CodedException40001("部分书籍不属于当前分组")
    }

    val db2 = DatabaseProvider.requireDatabase()
    db2.withTransaction {
        BookCountRepository.processIdsWithDelay(groupId, ordered)
    }

    // 通知已注册的监听者
    SharedInstanceHolder.cachedSource?.invoke()

    LiveEventBus.get<Any>("action_book_info_changed").post("")
}
