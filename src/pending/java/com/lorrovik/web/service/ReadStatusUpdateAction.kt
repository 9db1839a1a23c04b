/*
 * Saves an edited book with a fresh update time, refreshes its read progress when its read status
 * or that status's change date moved, replaces its tag links stored as read-progress rows, then
 * fetches range records by the patch's position.
 */
package com.lorrovik.web.service

import app.book2.BookPatchCommand
import app.book2.Empty
import app.book2.Null
import app.book2.Value
import app.book2.TagUpdateCommand
import app.model2.ReadProgressEntity
import app.model2.TextFields
import com.lorrovik.web.repository.BookCountRepository
import provider.DatabaseProvider

private class ReadStatusUpdateAction(
  private val id: Long,
  private val entity: TextFields,
  private val oldReadStatus: Int,
  private val oldReadStatusChangedDate: Long,
  private val now: Long,
  private val command: BookPatchCommand,
  private val normalizedTagIds: TagUpdateCommand,
) {
  suspend operator fun invoke() {
    entity.updateTime = now
    BookCountRepository.updateBookInfo(entity)
    // Compares against the values captured before the edit; only a change in either field triggers
    // the progress update.
    if (entity.readStatus != oldReadStatus ||
      entity.readStatusChangedDate != oldReadStatusChangedDate
    ) {
      BookGroupSorter.updateReadProgress(
        entity,
        entity.readStatusChangedDate,
      )
    }
    // New tag ids replace the existing links of this book.
    if (normalizedTagIds is Value<*>) {
      val database = DatabaseProvider.database
      val bookDao = database.webBookDao
      // Soft-deletes every existing row for this book before inserting, so an empty Value clears
      // all links.
      bookDao.readProgressSoftDeleteByBookId(id, System.currentTimeMillis())
      for (tagId in normalizedTagIds.value) {
        val progress = ReadProgressEntity(0)
        progress.bookId = id
        progress.sourceId = tagId
        progress.startTime = now
        progress.endTime = now
        DatabaseProvider.database.webBookDao.readProgressInsert(progress)
      }
    }
    val position = command.position
    when (position) {
      // Empty leaves records alone; Null fetches from 0, a Value from its own position, both up to
      // now.
      Empty -> Unit

      Null -> BookGroupSorter.fetchRangeRecords(
        id,
        0L,
        now,
      )

      is Value<*> -> BookGroupSorter.fetchRangeRecords(
        id,
        position.value,
        now,
      )
    }
  }
}
