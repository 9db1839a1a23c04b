package app.calendar2

import com.lorrovik.common.model.vo.Book

/**
 * 阅读日历单本书在某天的事件聚合
 */
data class ReadCalendarDayBook(
    /** 阅读对象 **/
    val book: Book,
    /** 该书在该日最早的事件发生时间 **/
    val firstEventTime: Long,
    /** 该书在该日最晚事件发生时间 **/
    val lastEventTime: Long,
    /** 该书在该日是否存在「读完」事件 **/
    val isReadDoneOnThisDay: Boolean
)
