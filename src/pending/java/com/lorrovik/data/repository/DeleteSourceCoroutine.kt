/*
 * Deletes a book source by id after reassigning its books, refusing the default source with id 1.
 */
package com.lorrovik.data.repository

import com.lorrovik.data.db.NoteDatabase

class DeleteSourceCoroutine(
  private val sourceId: Long,
  private val sourceRepository: SourceRepository
) {

  operator fun invoke() {
    val dao = sourceRepository.sourceDao
    // Id 1 is the default unknown source, so it and non-positive ids are rejected.
    if (sourceId <= 0 || sourceId == 1L) {
      throw IllegalArgumentException("默认未知来源不能删除")
    }
    if (dao.getById(1) == null) {
      throw IllegalStateException("默认未知来源不存在")
    }

    // Taken once so every reassigned book gets the same time value.
    val now = System.currentTimeMillis()
    (sourceRepository.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_3 as NoteDatabase).runInTransaction {
      // 如果来源不存在，则直接结束
      if (dao.getById(sourceId) == null) {
        throw IllegalStateException("书籍来源不存在: $sourceId")
      }
      // 更新关联的书籍来源为未知来源
      sourceRepository.bookDao.upsertAssociatedBook(now, sourceId)
      // 现在来源不再关联任何书籍，删除该来源
      if (dao.delete(sourceId) != 1) {
        throw IllegalStateException("书籍来源删除失败: $sourceId")
      }
    }
  }
}
