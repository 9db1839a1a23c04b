/*
 * Copies each PageState into a new CheckInRecord field by field, returning the records in input
 * order.
 */
package converter

import app.model2.PageState
import com.lorrovik.common.model.vo.CheckInRecord

object ItemListConverter {

    @JvmStatic
    fun  convertItems(itemList: List<PageState>) : ArrayList<CheckInRecord> {
        // Presized to the input length; an empty list yields an empty result.
        val result: ArrayList<CheckInRecord> = ArrayList(itemList.size)
        for (item: PageState in itemList) {
            // Each item gets its own new record, then ten fields are copied across.
            val dto: CheckInRecord = CheckInRecord()
            dto.id=item.id
            dto.bookId=item.bookId
            dto.amount=item.amount
            dto.position=item.position
            dto.positionUnit=item.positionUnit
            dto.checkInDateTime=item.checkInDateTime
            dto.deleted=item.deleted
            dto.updatedDateTime=item.updatedDateTime
            dto.createdDateTime=item.createdDateTime
            dto.remark=item.remark
            result.add(dto)
        }
        return result
    }
}
