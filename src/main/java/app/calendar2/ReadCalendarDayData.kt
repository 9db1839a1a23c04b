/*
 * Holds one calendar day's reading statistics and derives a colour-block level and an any-activity
 * flag from them. computeReadLevel turns reading time, notes plus content activities, check-in
 * count, check-in amount and finished books into levels from 0 to 4, then passes them to
 * maxOfArray. hasAnyData tests the book list and the counters separately.
 */
package app.calendar2

import app.ui.util2.TextViewUtils.Companion.maxOfArray
import com.lorrovik.common.model.vo.Book
import java.util.Date
import kotlin.math.max

/**
 * 阅读日历单日数据模型。
 *
 * 模型聚合了单日内所有与阅读行为相关的统计维度。
 */
data class ReadCalendarDayData(
    /** 当前日期。 */
    val date: Date,
    /** 所属月份中的日期。 */
    val dayOfMonth: Int,
    /** 当天所有有阅读事件的书籍列表。 */
    val books: List<Book>,
    /** 当天读完的书籍本数。 */
    val readDoneBookCount: Int,
    /** 当天阅读总时长(秒)。 */
    val readSeconds: Int,
    /** 当天笔记数量。 */
    val noteCount: Int,
    /** 当天打卡数量。 */
    val checkInCount: Int,
    /** 当天打卡量。 */
    val checkInAmount: Int,
    /** 当天内容活动数量。 */
    val contentActivityCount: Int
) {
    /**
     * 计算当天阅读/打卡类型日历色块等级(0~4)。
     *
     * 取[阅读时长] [读完数量] [笔记+内容活动数量] [打卡数量] [打卡量]
     * 五个维度中最大的等级作为当天综合等级。
     */
    fun computeReadLevel(): Int {
        //阅读时长
        val timeLevel = when {
            // Bands are half-open in seconds: 899 s gives level 1, 900 s gives 2, and 3600 s or
            // more gives 4.
            readSeconds <= 0 -> 0
            readSeconds < 15 * 60 -> 1
            readSeconds < 30 * 60 -> 2
            readSeconds < 60 * 60 -> 3
            else -> 4
        }
        //笔记+内容活动
        val noteCountTotal = noteCount + contentActivityCount
        // Notes and content activities are summed first, so 1 note plus 2 activities makes 3,
        // which is level 3.
        val noteCountLevel = when {
            noteCountTotal <= 0 -> 0
            noteCountTotal == 1 -> 1
            noteCountTotal == 2 -> 2
            noteCountTotal <= 4 -> 3
            else -> 4
        }
        //打卡数量
        val checkInCountLevel = when {
            checkInCount <= 0 -> 0
            checkInCount == 1 -> 1
            checkInCount == 2 -> 2
            checkInCount <= 4 -> 3
            else -> 4
        }
        //打卡量
        val checkInAmountLevel = when {
            checkInAmount <= 0 -> 0
            checkInAmount == 1 -> 1
            checkInAmount == 2 -> 2
            checkInAmount <= 4 -> 3
            else -> 4
        }
        //读完数量
        val finishBookLevel = when {
            // Finishing any number of books caps at level 2, so this alone never yields 3 or 4.
            readDoneBookCount <= 0 -> 0
            else -> 2
        }
        // The two check-in levels are merged with max before being passed in.
        return maxOfArray(
            intArrayOf(
                noteCountLevel,
                max(checkInCountLevel, checkInAmountLevel),
                finishBookLevel,
            ),
            timeLevel
        )
    }

    /** 当天是否包含任何阅读/打卡/笔记事件。 */
    fun hasAnyData(): Boolean {
        // A non-empty book list counts as data even when every counter is zero.
        return books.isNotEmpty() ||
                readDoneBookCount > 0 ||
                readSeconds > 0 ||
                noteCount > 0 ||
                contentActivityCount > 0 ||
                checkInCount > 0
    }
}
