package com.lorrovik.common.model.vo

/**
 * One day of the reading heat chart: its start, what the chart counts ([format] 1 notes, 2 reading time, 3 both),
 * the day's reading seconds and notes, and which reading statuses changed that day ([readStatusFlags]: want to read,
 * reading, finished, on hold, abandoned).
 */
class DayReadStatistic {
    var format: Int = 0
    var dateMillis: Long = 0
    var readDurationSeconds: Int = 0
    var bookReadCount: Int = 0
    /** The day's check-ins, which the web heat map shows; the heat chart loads leave it 0. */
    var bookCount: Int = 0
    var currentReadStatus: Int = 0
    val readStatusFlags: BooleanArray = BooleanArray(5)
}
