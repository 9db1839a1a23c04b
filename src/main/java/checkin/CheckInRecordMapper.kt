package checkin

import app.model2.CheckInRecordEntity
import com.lorrovik.common.model.vo.CheckInRecord

/** Check-in rows (check_in_record) as the check-ins the reading calendar lists, one per row in list order. */
object CheckInRecordMapper {
    @JvmStatic
    fun toRecords(list: List<CheckInRecordEntity>): ArrayList<CheckInRecord> = list.mapTo(ArrayList()) { entity ->
        CheckInRecord().apply {
            id = entity.id
            bookId = entity.bookId
            amount = entity.amount
            checkInDateTime = entity.checkinDate
            position = entity.position ?: ""
            positionUnit = entity.positionUnit
            remark = entity.remark ?: ""
            createdDateTime = entity.createdDate
            updatedDateTime = entity.updatedDate
            deleted = entity.isDeleted
        }
    }
}
