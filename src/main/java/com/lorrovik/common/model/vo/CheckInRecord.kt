/*
 * CheckInRecord holds one reading check-in for a book: when it happened, the amount, the position
 * reached with its unit, and a remark. It shows as a list item of fixed type 17. It derives a
 * formatted date and a timeline timestamp from checkInDateTime and createdDateTime.
 */
package com.lorrovik.common.model.vo

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.lorrovik.common.base.BaseModel
import app.ui.util2.DateFormatter
import java.util.Calendar
import java.util.Date

class CheckInRecord : BaseModel(), MultiItemEntity {
    /**
     * 打卡记录Id
     */
    var id = 0L

    /**
     * 所属图书
     */
    var book: Book? = null

    /**
     * Epoch milliseconds; both the formatted date and dateTimeInTimeline start from this value.
     */
    var checkInDateTime: Long = 0

    var amount = 0

    /**
     * 进度
     */
    var position: String = ""
    var positionUnit = 2
    var remark: String = ""
    var bookId = 0L
    var isSectionFirst = false
    var isSectionEnd = false

    /**
     * Formats only the calendar date of checkInDateTime with the year-month-day pattern and drops
     * the time of day.
     */
    fun getFormattedCheckInDateTime() = DateFormatter.format("yyyy年M月d日", Date(checkInDateTime))

    /**
     * Keeps the day of checkInDateTime but copies hour, minute, second and millisecond from
     * createdDateTime, in the default time zone. For example, a check-in at 00:00 on day D,
     * created at 21:15:30.250 on a later day, yields day D at 21:15:30.250.
     */
    val dateTimeInTimeline: Date
        get() {
            val checkInCalendar = Calendar.getInstance().apply {
                timeInMillis = checkInDateTime
            }
            val createdCalendar = Calendar.getInstance().apply {
                timeInMillis = createdDateTime
            }
            checkInCalendar[Calendar.HOUR_OF_DAY] = createdCalendar[Calendar.HOUR_OF_DAY]
            checkInCalendar[Calendar.MINUTE] = createdCalendar[Calendar.MINUTE]
            checkInCalendar[Calendar.SECOND] = createdCalendar[Calendar.SECOND]
            checkInCalendar[Calendar.MILLISECOND] = createdCalendar[Calendar.MILLISECOND]
            return Date(checkInCalendar.timeInMillis)
        }

    /**
     * Unlike Chapter, the row type here is a constant and cannot be changed per instance.
     */
    override fun getItemType(): Int {
        return 17
    }

    override fun toString(): String {
        return "CheckInRecord(id=$id, book=$book, amount=$amount, checkInDateTime=$checkInDateTime, position='$position', positionUnit=$positionUnit, remark='$remark')"
    }

}
