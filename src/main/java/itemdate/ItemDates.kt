package itemdate

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.lorrovik.common.model.vo.BookReadStatusRecord
import com.lorrovik.common.model.vo.CheckInRecord
import com.lorrovik.common.model.vo.ReadTimeRecord
import com.lorrovik.common.base.BaseModel
import java.util.Date

/** The moment that places a timeline item on its day, the same moment the calendar's active-day queries read. */
object ItemDates {
    @JvmStatic
    fun getDate(item: MultiItemEntity): Date = when (item) {
        // A reading session counts on its (fuzzy or exact) start, a check-in on its day, a status
        // change on when it changed; notes, reviews and category entries on when they were made.
        is ReadTimeRecord -> Date(item.startReadTime)
        is CheckInRecord -> item.dateTimeInTimeline
        is BookReadStatusRecord -> Date(item.changedDate)
        else -> Date((item as BaseModel).createdDateTime)
    }
}
