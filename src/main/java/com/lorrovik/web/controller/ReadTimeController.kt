/*
 * Validates a finished reading session against its start and end timestamps, builds a
 * ReadTimeRecord, saves it and then notifies listeners. Each failed check throws
 * CodedException40001 with a message before any lookup or write happens. After the save, two
 * LiveEventBus events are posted, each preceded by invoking SharedInstanceHolder.cachedSource when
 * it is set, and the new record id is returned.
 */
package com.lorrovik.web.controller

import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.common.model.vo.ReadTimeRecord
import com.lorrovik.web.dto.CreateReadingSessionDto
import com.lorrovik.web.model.ApiResponse
import com.lorrovik.web.service.ReadingRecordFacade
import com.lorrovik.web.service.RecordSaveCoroutine
import dispatch.IoDispatcher
import app.error2.CodedException40001
import kotlinx.coroutines.runBlocking
import app.observer2.SharedInstanceHolder
import kotlin.math.ceil

/** 阅读时长 HTTP API 处理器。 */
class ReadTimeController {

    /** 保存阅读时长记录。 */
    fun createSession(dto: CreateReadingSessionDto): String {
        val nowMillis = System.currentTimeMillis()
        // The checks run in order, so a zero timestamp is reported before ordering or future-time
        // errors. For start 1000 and end 4500, the window is 3500 ms.
        val durationMillis = when {
            dto.startTime <= 0 || dto.endTime <= 0 -> throw CodedException40001("开始时间和结束时间不能为空")
            dto.startTime >= dto.endTime -> throw CodedException40001("开始时间必须早于结束时间")
            dto.endTime > nowMillis -> throw CodedException40001("结束时间不能晚于当前时间")
            else -> dto.endTime - dto.startTime
        }
        if (dto.elapsedSeconds <= 0) {
            throw CodedException40001("阅读时长必须大于 0")
        }
        if (dto.countdownSeconds < 0 || dto.pausedDurationMillis < 0) {
            throw CodedException40001("倒计时和暂停时长不能为负数")
        }
        // Rounding up lets a partial second count, so a 3500 ms window allows up to 4 elapsed
        // seconds.
        if (dto.elapsedSeconds > ceil(durationMillis.toDouble() / 1000.0).toLong()) {
            throw CodedException40001("阅读时长不能超过起止时间范围")
        }
        if (dto.pausedDurationMillis > durationMillis) {
            throw CodedException40001("暂停时长不能超过起止时间范围")
        }
        // Elapsed and paused time together may exceed the window by less than one second. With
        // 3500 ms, 4 s plus 400 ms paused gives 4400, which is at most 4499 and passes, while 4 s
        // plus 600 ms gives 4600 and fails.
        if (dto.elapsedSeconds * 1000L + dto.pausedDurationMillis > durationMillis + 999L) {
            throw CodedException40001("阅读时长与暂停时长不符合起止时间范围")
        }
        // A countdown of 0 applies no countdown cap.
        if (dto.countdownSeconds > 0L && dto.elapsedSeconds > dto.countdownSeconds) {
            throw CodedException40001("阅读时长不能超过倒计时设定")
        }
        // 8 * 60 * 60 is 28800 seconds, and longer sessions need confirmedLongDuration set.
        if (dto.elapsedSeconds > 8 * 60 * 60L && !dto.confirmedLongDuration) {
            throw CodedException40001("阅读时长超过 8 小时，请确认后再保存")
        }

        val book = ReadingRecordFacade.getBook(dto.bookId)
        // existing is null because this path only creates a new record.
        val position = ReadingRecordFacade.resolvePosition(
            book = book,
            requestedPosition = dto.position,
            requestedUnit = dto.recordedPositionUnit,
            existing = null
        )
        val record = ReadTimeRecord().apply {
            bookId = dto.bookId
            startTime = dto.startTime
            endTime = dto.endTime
            elapsedSeconds = dto.elapsedSeconds
            countdownSeconds = dto.countdownSeconds
            pausedDurationMillis = dto.pausedDurationMillis
            this.position = position.position
            recordedPositionUnit = position.recordedPositionUnit
            insight = dto.insight?.trim().orEmpty()
            status = 3
        }
        val recordId = runBlocking(IoDispatcher) { RecordSaveCoroutine(record)() }

        // cachedSource is invoked before each event post, so it runs twice per save when it is
        // set.
        SharedInstanceHolder.cachedSource?.invoke()
        LiveEventBus.get<Any>("action_read_time_record_changed").post("")
        SharedInstanceHolder.cachedSource?.invoke()
        LiveEventBus.get<Any>("action_book_info_changed").post("")
        return ApiResponse.success(mapOf("id" to recordId)).toJson()
    }
}
