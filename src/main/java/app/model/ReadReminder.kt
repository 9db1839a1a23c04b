/*
 * Models a reading plan: a book, its read and total positions in one of several unit types, a
 * daily target, an interval and a reminder time. setBookAndUpdatePage copies the book's unit and
 * positions into the plan, and validate checks those fields before a plan is accepted.
 * getRemaining and getReminderTimeForPicker derive display values from the same fields. copy
 * produces an independent instance through Java serialization.
 */
package app.model

import rounding.roundToIntClamped
import com.lorrovik.common.base.BaseModel
import com.lorrovik.common.model.vo.Book
import kotlin.Pair as Pair2
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.util.Calendar

/**
 * @desc  阅读计划
 */

class ReadReminder : BaseModel() {
    /**
     * 阅读计划id
     */
    var id: Long = 0

    /**
     * 计划开始时间
     */
    var readStartDate: Long = 0

    /**
     * 计划结束时间
     */
    var readEndDate: Long = 0

    /**
     * This is the total in the active unit: setBookAndUpdatePage sets it to the book's total
     * position or pagination, or to 100 for any other unit type.
     */
    var totalPageNumber: Int = 0

    /**
     * 目前已读页数
     */
    var readPageNumber: Double = 0.toDouble()

    /**
     * 进度单位类型 (0: 百分比, 1: 进度, 2: 页码)
     */
    var positionType: Int = 2

    /**
     * 每天目标阅读页数
     */
    var dayReadNumber: Double = 0.toDouble()

    /**
     * 阅读间隔
     */
    var readInterval: Int = 1

    /**
     * 阅读提醒时间
     */
    var reminderTime: Long = 0

    /**
     * 阅读提醒的描述
     */
    var description: String = ""

    /**
     * 阅读提醒丢失的次数
     */
    var missingReminderCount: Int = 0

    /**
     * 计划执行的天数
     */
    var dayCount: Int = 0

    /**
     * 正在读的书
     */
    var book: Book? = null

    /**
     * 通过序列化返回当前对象的深拷贝
     */
    @Throws(IOException::class, ClassNotFoundException::class)
    fun copy(): ReadReminder {
        // Writes the whole object graph, including book, to memory and reads it back, so the copy
        // shares no object references with the original; serialization throws if any reachable
        // object is not serializable.
        val byteArrayOutputStream = ByteArrayOutputStream()
        val objectOutputStream = ObjectOutputStream(byteArrayOutputStream)
        objectOutputStream.writeObject(this)
        objectOutputStream.close()
        val byteArrayInputStream = ByteArrayInputStream(byteArrayOutputStream.toByteArray())
        return ObjectInputStream(byteArrayInputStream).readObject() as ReadReminder
    }

    /**
     * 获取剩余阅读进度
     */
    fun getRemaining(): Double {
        // Percentage mode always measures against 100, and the other modes use totalPageNumber;
        // for example, 300 pages with 120.5 read leaves 179.5.
        val totalValue = if (positionType == 0) 100.0 else totalPageNumber.toDouble()
        return totalValue - readPageNumber
    }


    /**
     * When reminderTime is still 0, returns the default of 20:00 for the picker; otherwise returns
     * the local hour and minute of the stored timestamp.
     */
    fun getReminderTimeForPicker(): Pair2<Int, Int> {
        return if (reminderTime == 0L) {
            Pair2(20, 0)
        } else {
            val calendar = Calendar.getInstance().apply {
                timeInMillis = reminderTime
            }
            Pair2(
                calendar[Calendar.HOUR_OF_DAY],
                calendar[Calendar.MINUTE],
            )
        }
    }


    /**
     * Unit type 1 takes totalPosition, 2 takes totalPagination, and any other value fixes the
     * total at 100, matching the percentage base in getRemaining.
     */
    fun setBookAndUpdatePage(book: Book) {
        this.book = book
        positionType = book.positionUnit
        readPageNumber = book.readPosition.toDouble()
        totalPageNumber = when (positionType) {
            1 -> book.totalPosition
            2 -> book.totalPagination
            else -> 100
        }
    }

    override fun toString(): String {
        return "ReadReminder(id=$id, readStartDate=$readStartDate, readEndDate=$readEndDate, " +
            "totalPageNumber=$totalPageNumber, readPageNumber=$readPageNumber, positionType=$positionType, " +
            "dayReadNumber=$dayReadNumber, readInterval=$readInterval, reminderTime=$reminderTime, " +
            "description='$description', missingReminderCount=$missingReminderCount, dayCount=$dayCount, " +
            "book=$book)"
    }


    /**
     * Returns true with "ok" only when every check passes, otherwise false with the first failing
     * message. The order is book first, then the unit-specific range checks, then the start date
     * and reminder time.
     */
    fun validate(): Pair2<Boolean, String> {
        if (book == null) return Pair2(false, "请先选择一本需要制定计划的书籍")
        when (positionType) {
            0 -> { // 百分比模式
                when {
                    // Percentage mode compares the raw doubles, so a value such as 99.6 passes
                    // here.
                    readPageNumber > 100f ->
                        return Pair2(false, "进度超出了所允许的最大值")

                    readPageNumber == 100.0 ->
                        return Pair2(false, "无法为已经读完的书添加提醒")

                    readPageNumber < 0f ->
                        return Pair2(false, "阅读进度不能小于0")

                    dayReadNumber == 0.0 ->
                        return Pair2(false, "请设置每天阅读的页数")
                }
            }

            1 -> { // 进度模式
                when {
                    totalPageNumber == 0 ->
                        return Pair2(false, "请先设置总页数")

                    // Unlike percentage mode, these checks use the value returned by
                    // roundToIntClamped. Equality is tested before greater-than, so a finished
                    // book gets its own message.
                    readPageNumber.roundToIntClamped() == totalPageNumber ->
                        return Pair2(false, "换一本未读完的书吧")

                    readPageNumber.roundToIntClamped() > totalPageNumber ->
                        return Pair2(false, "已读页数不能大于总页数")

                    readPageNumber.roundToIntClamped() < 0 ->
                        return Pair2(false, "已读页数不能小于0")

                    dayReadNumber.roundToIntClamped() == 0 ->
                        return Pair2(false, "请设置每天阅读的页数")
                }
            }

            else -> { // 页码模式
                // This branch covers type 2 and any other unit value, and repeats the type 1
                // checks.
                when {
                    totalPageNumber == 0 ->
                        return Pair2(false, "请先设置总页数")

                    readPageNumber.roundToIntClamped() == totalPageNumber ->
                        return Pair2(false, "换一本未读完的书吧")

                    readPageNumber.roundToIntClamped() > totalPageNumber ->
                        return Pair2(false, "已读页数不能大于总页数")

                    readPageNumber.roundToIntClamped() < 0 ->
                        return Pair2(false, "已读页数不能小于0")

                    dayReadNumber.roundToIntClamped() == 0 ->
                        return Pair2(false, "请设置每天阅读的页数")
                }
            }
        }

        when {
            // Zero serves as the unset marker for both timestamps, matching the fields' default
            // values.
            readStartDate == 0L -> return Pair2(false, "请设置开始阅读的日期")
            reminderTime == 0L -> return Pair2(false, "请设置每日提醒的时间")
        }

        return Pair2(true, "ok")
    }
}
