/*
 * Runs getChapterWithNotes for bookId inside a NoteDatabase transaction by wrapping it in a kind 0
 * ChapterOrderTask, then returns the captured preview and fails if it stayed null.
 */
package com.lorrovik.data.repository

import com.lorrovik.data.db.NoteDatabase
import java.util.concurrent.Callable

/**
 * 在数据库事务中执行 [ChapterRepository.getChapterWithNotes] 并返回结果，结果为空时抛出 IllegalStateException。
 */
class ChapterMoveCallable(
    val repository: ChapterRepository,
    val bookId: Long
) : Callable<CatalogClearPreview> {
    override fun call(): CatalogClearPreview {
        val targetRef = kotlin.jvm.internal.Ref.ObjectRef<CatalogClearPreview?>()
        (repository.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_3 as NoteDatabase).runInTransaction(ChapterOrderTask(targetRef, repository, bookId, 0))
        return checkNotNull(targetRef.element)
    }
}
