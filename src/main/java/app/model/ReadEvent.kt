/*
 * Holds one reading reminder or progress event with its title, daily target and reminder
 * timestamp. It offers a check that the reminder falls on the current calendar date and a static
 * helper that builds a progress summary string.
 */
package app.model

import app.util5.CommonUtils.formatDecimal
import com.lorrovik.common.base.BaseModel
import java.util.Calendar

/**
 * @desc  阅读提醒与阅读进度事件的实体类
 */
class ReadEvent : BaseModel() {
    /**
     * 事件id
     */
    var id: Long = 0

    /**
     * 阅读提醒id
     */
    var readReminderId: Long = 0

    /**
     * 阅读进度的id
     */
    var readEventId: Long = 0

    /**
     * 阅读提醒标题
     */
    var title: String = ""

    /**
     * 阅读提醒描述文本
     */
    var description: String = ""

    /**
     *  需要阅读的页数
     */
    var dayReadNumber: Double = 0.toDouble()

    /**
     * 阅读提醒时间
     */
    var reminderDatetime: Long = 0

    /**
     * 是否为遗漏阅读提醒时创建的阅读提醒
     */
    var isMissingReminder: Boolean = false

    /**
     * 是否是已阅读的事件
     */
    var isDone: Boolean = false

    /**
     * Compares the year, month and day of month of reminderDatetime and of the current time in the
     * default time zone, so any time on the same local date counts; for example, 00:05 and 23:59
     * of one date both return true.
     */
    fun isToday(): Boolean {
        val reminderInstance = Calendar.getInstance()
        reminderInstance.timeInMillis = reminderDatetime
        val nowInstance = Calendar.getInstance()
        nowInstance.timeInMillis = System.currentTimeMillis()
        return reminderInstance[Calendar.YEAR] == nowInstance[Calendar.YEAR] &&
            reminderInstance[Calendar.MONTH] == nowInstance[Calendar.MONTH] &&
            reminderInstance[Calendar.DAY_OF_MONTH] == nowInstance[Calendar.DAY_OF_MONTH]
    }

    override fun toString(): String {
        return "ReadEvent(id=$id, readReminderId=$readReminderId, readEventId=$readEventId, " +
            "title='$title', description='$description', dayReadNumber=$dayReadNumber, " +
            "reminderDatetime=$reminderDatetime, isMissingReminder=$isMissingReminder, isDone=$isDone)"
    }

    companion object {
        @JvmStatic
        fun describeProgress(positionType: Int, bookName: String, progress: Double): String {
            return buildString {
                append("今日读《")
                append(bookName)
                append("》")
                append(if (positionType == 0) formatDecimal(progress) + "%" else "${progress}页")
            }
        }
    }
}
