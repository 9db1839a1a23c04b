package mapper

import app.model2.ReadStatusRecord
import com.lorrovik.common.model.vo.BookReadStatusRecord

/** Reading-status change rows (book_read_status_record) as the records the reading calendar lists. */
object ReadStatusRecordMapper {
    @JvmStatic
    fun toRecords(list: List<ReadStatusRecord>): ArrayList<BookReadStatusRecord> = list.mapTo(ArrayList()) { entity ->
        BookReadStatusRecord().apply {
            id = entity.id
            bookId = entity.bookId
            statusId = entity.readStatusId
            changedDate = entity.changedDate
            createdDateTime = entity.createdDate
            updatedDateTime = entity.updatedDate
            deleted = entity.isDeleted
        }
    }
}
