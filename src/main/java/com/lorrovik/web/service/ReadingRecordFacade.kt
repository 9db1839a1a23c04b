/*
 * Validates reading-record upsert requests and builds ReadTimeRecord values from them, checking
 * the reading position against the target book's unit and page totals. It also loads books and
 * finished records from the database, rejecting missing, deleted or mismatched rows with
 * CodedException40002. It maps records to WebReadingRecordDto and fires change notifications.
 * getBook supplies the Book that buildRecord passes to resolvePosition, while findReadingRecord's
 * entity goes through ReadingSessionVoMapper into toDto. DatabaseProvider.database must be
 * initialized before getBook or findReadingRecord is called.
 */
package com.lorrovik.web.service

import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.common.model.vo.ReadTimeRecord
import com.lorrovik.data.dao.getById
import com.lorrovik.web.dto.UpsertReadingRecordRequest
import com.lorrovik.web.dto.WebReadingRecordDto
import mapper.ReadingSessionVoMapper
import app.model2.BookEntity as Book
import app.model2.ReadTimeRecordEntity as ReadingRecord
import app.error2.CodedException40001
import app.error2.CodedException40002
import app.observer2.SharedInstanceHolder
import provider.DatabaseProvider
import java.util.Calendar
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers

/** 负责阅读记录校验、持久化后的缓存刷新和单条转换。 */
internal object ReadingRecordFacade {

    /**
     * Resolved to Dispatchers.IO on first access; the methods in this object run synchronously and
     * never switch to it themselves.
     */
    val ioDispatcher by lazy { Dispatchers.IO }

    /** 校验并构造单条阅读记录实体；非法输入直接抛出 CodedException40001。 */
    fun buildRecord(
        request: UpsertReadingRecordRequest,
        bookId: Long,
        book: Book,
        existing: ReadTimeRecord?,
        recordId: Long,
        createdAt: Long
    ): ReadTimeRecord {
        // Trimming and lowercasing let inputs such as " Fuzzy " match; any other text reaches the
        // else branch.
        val mode = request.mode.trim().lowercase()
        val now = System.currentTimeMillis()
        // The position is resolved before the mode is checked, so a bad position is reported even
        // when the mode is also unsupported.
        val position = resolvePosition(book, request.position, request.recordedPositionUnit, existing)
        return when (mode) {
            "accurate" -> {
                // takeIf turns zero or negative times into the same "missing" error as null.
                val startTime = request.startTime?.takeIf { it > 0L }
                    ?: throw CodedException40001("开始时间不能为空")
                val endTime = request.endTime?.takeIf { it > 0L }
                    ?: throw CodedException40001("结束时间不能为空")
                if (startTime >= endTime) throw CodedException40001("开始时间必须早于结束时间")
                if (endTime > now) throw CodedException40001("结束时间不能晚于当前时间")
                val elapsedSeconds = (endTime - startTime) / 1000L
                if (elapsedSeconds <= 0L) throw CodedException40001("阅读时长必须大于 0")
                ReadTimeRecord().apply {
                    id = recordId
                    this.bookId = bookId
                    this.startTime = startTime
                    this.endTime = endTime
                    this.elapsedSeconds = elapsedSeconds
                    countdownSeconds = 0L
                    pausedDurationMillis = 0L
                    paused = 0
                    status = 3
                    // A zero fuzzyReadDate is what makes toDto report this record as "accurate".
                    fuzzyReadDate = 0L
                    this.position = position.position
                    recordedPositionUnit = position.recordedPositionUnit
                    insight = request.insight?.trim().orEmpty()
                    // When recordId is 0, createdAt is ignored and createdDateTime keeps the value
                    // ReadTimeRecord starts with.
                    if (recordId != 0L) {
                        createdDateTime = createdAt
                    }
                }
            }
            "fuzzy" -> {
                val fuzzyReadDate = request.fuzzyReadDate?.takeIf { it > 0L }
                    ?: throw CodedException40001("阅读日期不能为空")
                // Any timestamp up to 23:59:59.999 today, in the default time zone, passes this
                // check.
                if (fuzzyReadDate > todayEndTimestamp()) throw CodedException40001("阅读日期不能晚于今天")
                // In fuzzy mode the duration is taken from the request as given, with no upper
                // bound, unlike accurate mode where it is computed from the two times.
                if (request.elapsedSeconds <= 0L) throw CodedException40001("阅读时长必须大于 0")
                ReadTimeRecord().apply {
                    id = recordId
                    this.bookId = bookId
                    startTime = 0L
                    endTime = 0L
                    elapsedSeconds = request.elapsedSeconds
                    countdownSeconds = 0L
                    pausedDurationMillis = 0L
                    paused = 0
                    status = 3
                    this.fuzzyReadDate = fuzzyReadDate
                    this.position = position.position
                    recordedPositionUnit = position.recordedPositionUnit
                    insight = request.insight?.trim().orEmpty()
                    if (recordId != 0L) {
                        createdDateTime = createdAt
                    }
                }
            }
            else -> throw CodedException40001("不支持的阅读记录类型")
        }
    }

    /**
     * 统一校验阅读位置。
     *
     * 功能：
     * - 校验单位合法性；
     * - 未传位置时归零；
     * - 编辑时如果位置与单位都未变化，则直接复用旧值；
     * - 其余情况按单位执行统一的范围校验。
     *
     * @param book 当前目标书籍。
     * @param requestedPosition 请求位置；null 表示未填写。
     * @param requestedUnit 请求位置单位；null 表示跟随当前图书配置。
     * @param existing 若为编辑场景则传入原记录，否则为空。
     * @return 标准化后的位置载荷。
     */
    fun resolvePosition(
        book: Book,
        requestedPosition: Double?,
        requestedUnit: Int?,
        existing: ReadTimeRecord?
    ): ReadingPositionPayload {
        if (requestedUnit != null && requestedUnit !in 0..2) {
            throw CodedException40001("阅读位置单位不正确")
        }
        if (requestedPosition == null) {
            // A missing position always yields 0.0 with a null unit, even when editing a record
            // that has a unit, and this happens before the finite check.
            return ReadingPositionPayload(position = 0.0, recordedPositionUnit = null)
        }
        if (!requestedPosition.isFinite() || requestedPosition < 0.0) {
            throw CodedException40001("阅读位置格式不正确")
        }
        val existingPosition = existing
        if (existingPosition != null) {
            // With a 0.0001 tolerance, an existing 12.5 and a requested 12.50005 count as
            // unchanged.
            val sameValue = abs(existingPosition.position - requestedPosition) < 0.0001
            val sameUnit = requestedUnit == null || existingPosition.recordedPositionUnit == requestedUnit
            // An unchanged value skips all range checks, so an old position is kept even if the
            // book's totals have since changed.
            if (sameValue && sameUnit) {
                return ReadingPositionPayload(
                    position = requestedPosition,
                    recordedPositionUnit = existingPosition.recordedPositionUnit
                )
            }
        }
        // If the request gives no unit, book.positionUnit is used. If that value is outside 0..2,
        // no branch below matches and the position is accepted as is.
        val resolvedUnit = requestedUnit ?: book.positionUnit
        // 0：进度百分比；1、2：页码（总页数为 0 时不校验上限）
        when (resolvedUnit) {
            0 -> {
                // The bounds are inclusive, so 0 and 100 are both accepted.
                if (requestedPosition !in 0.0..100.0) {
                    throw CodedException40001("进度值应在[0,100]区间内")
                }
            }
            1 -> {
                val totalPage = book.totalPosition
                // When the total is 0, any finite non-negative value is accepted, including 0.
                if (totalPage == 0) {
                    return ReadingPositionPayload(requestedPosition, resolvedUnit)
                }
                // When a total exists, page 0 is rejected. For example, with a total of 300, page
                // 300 passes and 300.5 fails.
                if (requestedPosition <= 0.0) {
                    throw CodedException40001("页码应大于0页")
                }
                if (requestedPosition > totalPage) {
                    throw CodedException40001("页码应小于总页码(${totalPage}页)")
                }
            }
            2 -> {
                // Unit 2 follows the same rules as unit 1, but against totalPagination instead of
                // totalPosition.
                val totalPage = book.totalPagination
                if (totalPage == 0) {
                    return ReadingPositionPayload(requestedPosition, resolvedUnit)
                }
                if (requestedPosition <= 0.0) {
                    throw CodedException40001("页码应大于0页")
                }
                if (requestedPosition > totalPage) {
                    throw CodedException40001("页码应小于总页码(${totalPage}页)")
                }
            }
        }
        return ReadingPositionPayload(requestedPosition, resolvedUnit)
    }

    /** 获取可用书籍，缺失或已删除均抛出 CodedException40002。 */
    fun getBook(bookId: Long): Book {
        // checkNotNull throws IllegalStateException when the database is not set.
        val database = checkNotNull(DatabaseProvider.database) { "DatabaseProvider not initialized" }
        return database.bookDao()
            .getBookById(bookId)
            ?.takeIf { it.deleted != 1 }
            ?: throw CodedException40002("书籍不存在")
    }

    /** 将实体阅读记录转换为开放接口 DTO。 */
    fun toDto(record: ReadTimeRecord): WebReadingRecordDto {
        val isFuzzy = record.fuzzyReadDate != 0L
        return WebReadingRecordDto(
            id = record.id,
            bookId = record.bookId,
            mode = if (isFuzzy) "fuzzy" else "accurate",
            startTime = record.startTime,
            endTime = record.endTime,
            fuzzyReadDate = record.fuzzyReadDate,
            elapsedSeconds = record.elapsedSeconds,
            countdownSeconds = record.countdownSeconds,
            pausedDurationMillis = record.pausedDurationMillis,
            position = record.position,
            recordedPositionUnit = record.recordedPositionUnit,
            insight = record.insight,
            createdTime = record.createdDateTime,
            updatedTime = record.updatedDateTime
        )
    }

    /** 调用刷新回调，并发送阅读记录与书籍信息变更的内部事件。 */
    fun notifyRecordChanged() {
        // The callback runs before each of the two events, so it is invoked twice per call. It is
        // skipped when null.
        SharedInstanceHolder.cachedSource?.invoke()
        // Listeners are keyed by the event name; the empty-string payload carries no data.
        LiveEventBus.get<Any>("action_read_time_record_changed").post("")
        SharedInstanceHolder.cachedSource?.invoke()
        LiveEventBus.get<Any>("action_book_info_changed").post("")
    }

    /** The book's finished record [recordId] as its DTO, as stored (UpsertReadingRecordService re-reads a saved record). */
    fun getReadingRecord(bookId: Long, recordId: Long): WebReadingRecordDto =
        toDto(ReadingSessionVoMapper.toVo(findReadingRecord(bookId, recordId)))

    /** 按记录 id 查询记录，并确认其属于指定书籍、未删除且已结束。 */
    fun findReadingRecord(bookId: Long, recordId: Long): ReadingRecord {
        val database = checkNotNull(DatabaseProvider.database) { "DatabaseProvider not initialized" }
        val record = database.readDurationDao()
            .getById(recordId)
            ?.takeIf {
                // Wrong book, deleted, and status other than 3 all produce the same "not found"
                // error as a missing id.
                it.bookId == bookId &&
                    it.deleted == 0 &&
                    it.status == 3
            }
        return record ?: throw CodedException40002("阅读记录不存在")
    }

    /** 当前时间所在自然日的结束时刻，用于校验模糊记录日期。 */
    private fun todayEndTimestamp(): Long {
        // Uses the default time zone and keeps today's date while setting the time fields to their
        // maximum.
        return Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 23)
            set(Calendar.MINUTE, 59)
            set(Calendar.SECOND, 59)
            set(Calendar.MILLISECOND, 999)
        }.timeInMillis
    }

}
