package mapper

import app.model.ReadReminder
import app.model2.BookEntity
import app.model2.ReadPlanEntity
import com.lorrovik.common.model.vo.Book
import yb.BookMapper

/** A reading plan as its read_plan row: the plan's fields, its book's id and the sync columns. */
fun ReadReminder.toReadProgressEntity(): ReadPlanEntity = ReadPlanEntity().also { entity ->
    entity.id = id
    entity.bookId = book?.id ?: 0L
    entity.totalPageNumber = totalPageNumber
    entity.readPageNumber = readPageNumber
    entity.positionType = positionType
    entity.readStartDate = readStartDate
    entity.dayReadNumber = dayReadNumber
    entity.readInterval = readInterval
    entity.reminderTime = reminderTime
    entity.description = description
    entity.createdDate = createdDateTime
    entity.updatedDate = updatedDateTime
    entity.isDeleted = deleted
}

/** A book row as the app's book value object. */
fun BookEntity.toModel(): Book = BookMapper.toDomain(this)
