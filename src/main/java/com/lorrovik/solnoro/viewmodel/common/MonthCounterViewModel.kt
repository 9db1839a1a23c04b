/*
 * Holds a resettable message LiveData, book and page ids that default to -1, and a fixed start
 * date from which it counts elapsed months.
 */
package com.lorrovik.solnoro.viewmodel.common

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import java.util.Calendar
import java.util.Date

class MonthCounterViewModel : ViewModel() {

    val message = MutableLiveData<String>()

    var bookId: Long = -1L

    var pageIndex: Int = -1

    /** 统计开始时间 */
    val startDate = Date(0)

    fun clearMessage() {
        message.value = ""
    }

    /**
     * 统计 [startDate] 到当前时间一共多少个月份
     */
    fun countMonthsSinceStart(): Int {
        val earliest = startDate
        // 统计截止时间
        val oldest = Date(System.currentTimeMillis())
        val startCal = Calendar.getInstance()
        startCal.time = earliest
        val endCal = Calendar.getInstance()
        endCal.time = oldest

        // Counts calendar months inclusively in the default time zone: a start in January 2020 and
        // a current date in March 2021 give 1*12 + 2 - 0 + 1 = 15.
        return (endCal.get(java.util.Calendar.YEAR) - startCal.get(Calendar.YEAR)) * 12 +
            endCal.get(java.util.Calendar.MONTH) - startCal.get(Calendar.MONTH) + 1
    }
}
