/*
 * Holds one reading session of a book, dated either exactly or fuzzily, and splits an exact
 * session that crosses midnight into one record per local calendar day. fuzzyReadDate, when
 * nonzero, outranks startTime and endTime in the derived timestamps and marks the record as fuzzy.
 * splitByDay clones each day's slice through copyForSplit and gives each slice a share of
 * elapsedSeconds in proportion to its wall-clock length.
 */
package com.lorrovik.common.model.vo

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.lorrovik.common.base.BaseModel
import java.time.Instant
import java.time.LocalTime
import java.time.ZoneId

class ReadTimeRecord : BaseModel(), MultiItemEntity {
    var id: Long = 0
    var bookId: Long = 0
    var book: Book? = null
    var startTime: Long = 0  // 起始时间戳
    var endTime: Long = 0    // 结束时间戳
    var interruptTime: Long = 0 // 中断时间戳
    var elapsedSeconds: Long = 0
    var countdownSeconds: Long = 0
    var paused: Int = 0
    var position: Double = 0.0
    var recordedPositionUnit: Int? = null
    var status: Int = 0
    var fuzzyReadDate: Long = 0 // 模糊日期时间戳，不为 0 表示模糊日期
    var insight = ""            // 书评
    var isSectionFirst = false
    var isSectionEnd = false

    /** 微信读书同步记录的实际阅读日期（不为 0 表示来自微信读书） */
    var weReadBookReadDate: Long = 0

    /**
     * Every record reports the same item type, 6, to multi-item list adapters.
     */
    override fun getItemType(): Int = 6

    /** 阅读开始时间戳 */
    val startReadTime: Long
        get() = if (fuzzyReadDate != 0L) fuzzyReadDate else startTime

    /** 是否有书评 */
    val hasInsight: Boolean
        get() = insight.trim().isNotEmpty()

    val hasPaused: Boolean
        get() = paused != 0

    var pausedDurationMillis = 0L

    /**
     * A fuzzy date comes first, then the end time; the start time is used only while endTime is
     * still 0.
     */
    fun getTimelineEventTime(): Long {
        return when {
            fuzzyReadDate != 0L -> fuzzyReadDate
            endTime != 0L -> endTime
            else -> startTime
        }
    }

    val isCountdown: Boolean
        get() = countdownSeconds != 0L

    /** 是否来自微信读书同步 */
    val isFromWeRead: Boolean
        get() = weReadBookReadDate != 0L

    /** 是否为模糊日期记录 */
    val isFuzzyReadDate: Boolean
        get() = fuzzyReadDate != 0L

    /** 记录类型：0=精确时间记录, 1=模糊日期 */
    fun recordType(): Int {
        return if (fuzzyReadDate != 0L) 1 else 0
    }

    /**
     * All pieces keep the source id; countdownSeconds, pausedDurationMillis, fuzzyReadDate,
     * weReadBookReadDate and the section flags are not copied and stay at their defaults.
     */
    fun copyForSplit(splitStart: Long, splitEnd: Long, splitElapsed: Long) = ReadTimeRecord().apply {
        id = this@ReadTimeRecord.id
        bookId = this@ReadTimeRecord.bookId
        book = this@ReadTimeRecord.book
        startTime = splitStart
        endTime = splitEnd
        elapsedSeconds = splitElapsed
        status = this@ReadTimeRecord.status
        position = this@ReadTimeRecord.position
        recordedPositionUnit = this@ReadTimeRecord.recordedPositionUnit
        insight = this@ReadTimeRecord.insight
        createdDateTime = this@ReadTimeRecord.createdDateTime
        updatedDateTime = this@ReadTimeRecord.updatedDateTime
        isDeleted = this@ReadTimeRecord.isDeleted
    }

    override fun toString(): String {
        return "ReadTimeRecord(" +
            "id=$id, " +
            "bookId=$bookId, " +
            "book=$book, " +
            "startTime=$startTime, " +
            "endTime=$endTime, " +
            "interruptTime=$interruptTime, " +
            "elapsedSeconds=$elapsedSeconds, " +
            "countdownSeconds=$countdownSeconds, " +
            "paused=$paused, " +
            "position=$position, " +
            "recordedPositionUnit=$recordedPositionUnit, " +
            "status=$status, " +
            "fuzzyReadDate=$fuzzyReadDate, " +
            "insight=$insight, " +
            "isSectionFirst=$isSectionFirst, " +
            "isSectionEnd=$isSectionEnd)"
    }

    companion object {

        /** 将跨天的精确时间记录按自然日拆分，elapsedSeconds 按各段时长比例分配 */
        fun splitByDay(record: ReadTimeRecord): List<ReadTimeRecord> {
            // Fuzzy-dated records have no real span, so they come back as they are.
            if (record.recordType() != 0) return listOf(record)

            val startMs = record.startTime
            val endMs = record.endTime

            // Day boundaries follow the device's default time zone, so the same record can split
            // differently on another zone.
            val startDate = Instant.ofEpochMilli(startMs).atZone(ZoneId.systemDefault()).toLocalDate()
            val endDate = Instant.ofEpochMilli(endMs).atZone(ZoneId.systemDefault()).toLocalDate()

            // A same-day session returns the original object, not a copy.
            if (startDate == endDate) return listOf(record)

            val totalDuration = endMs - startMs
            val totalElapsed = record.elapsedSeconds
            val result = mutableListOf<ReadTimeRecord>()
            var cursor = startMs
            var sumElapsed = 0L

            var current = startDate
            // The loop also stops once all elapsed seconds are handed out; with elapsedSeconds 0
            // it never runs and the list is empty.
            while (!current.isAfter(endDate) && sumElapsed < totalElapsed) {
                val dayStart = current.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()
                // The day's last millisecond, so a slice ending here plus one lands on the next
                // midnight.
                val dayEnd = current.atTime(LocalTime.MAX).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()

                val segStart = maxOf(cursor, dayStart)
                val segEnd = minOf(endMs, dayEnd)

                // An end exactly at a midnight leaves that final day with an empty slice, which is
                // skipped.
                if (segStart >= segEnd) {
                    current = current.plusDays(1)
                    continue
                }

                // For example, 23:00 to 01:00 with 3600 s: day one spans 3599999 of 7200000 ms,
                // giving 1799.9995, rounded to 1800; day two gets 1800.
                var segElapsed = Math.round((segEnd - segStart).toDouble() / totalDuration * totalElapsed).toLong()
                // Rounding up on several days can overshoot the total, so the slice is clamped to
                // what is left.
                if (sumElapsed + segElapsed > totalElapsed) {
                    segElapsed = totalElapsed - sumElapsed
                }
                sumElapsed += segElapsed

                result.add(record.copyForSplit(segStart, segEnd, segElapsed).apply {
                    interruptTime = 0L
                    paused = 0
                })
                // Advancing one millisecond past the slice keeps the next day from counting that
                // instant again.
                cursor = segEnd + 1
                current = current.plusDays(1)
            }

            // Seconds lost to rounding down are all added to the last slice, so the slices sum to
            // the original total.
            if (sumElapsed < totalElapsed) {
                result.lastOrNull()?.let { it.elapsedSeconds += totalElapsed - sumElapsed }
            }

            return result
        }
    }
}
