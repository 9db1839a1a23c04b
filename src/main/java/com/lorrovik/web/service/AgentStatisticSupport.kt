/*
 * Validates statistics requests from the agent gateway and loads matching events from the local
 * SQLite database, using raw SQL built for each event type. It then returns the events either as a
 * paged list of records or as grouped aggregates. Both entry points, queryStatisticRecords and
 * queryStatisticAggregate, first parse and check the event type, filters, date range and paging,
 * then call loadStatisticEvents. That method builds conditions with positional arguments, runs the
 * query, attaches book and note tags, and clips exact reading sessions to the date range. The
 * records path sorts and pages events; the aggregate path folds them into accumulators keyed by
 * dimension, then sorts and pages the groups.
 */
package com.lorrovik.web.service

import androidx.sqlite.db.SimpleSQLiteQuery
import com.lorrovik.web.dto.agent.AgentGatewayRequest
import com.lorrovik.web.model.agent.AgentBookStatusEventDto
import com.lorrovik.web.model.agent.AgentNoteEventDto
import com.lorrovik.web.model.agent.AgentPurchaseEventDto
import com.lorrovik.web.model.agent.AgentReadingEventDto
import com.lorrovik.web.model.agent.AgentReviewEventDto
import com.lorrovik.web.model.agent.AgentStatisticAggregateDto
import com.lorrovik.web.model.agent.AgentStatisticAggregateItemDto
import com.lorrovik.web.model.agent.AgentStatisticBookDto
import com.lorrovik.web.model.agent.AgentStatisticDataQualityDto
import com.lorrovik.web.model.agent.AgentStatisticEventDto
import com.lorrovik.web.model.agent.AgentStatisticRecordsDto
import com.lorrovik.web.model.agent.AgentStatisticSampleDto
import com.lorrovik.web.model.agent.AgentStatisticScopeDto
import com.lorrovik.web.model.agent.AgentTagDto
import com.lorrovik.web.repository.AgentStatisticQuery as AgentStatisticFilter
import com.lorrovik.web.repository.AgentStatisticQuery
import com.lorrovik.web.repository.EventQueryRepository
import com.lorrovik.web.repository.queryEvents
import provider.DatabaseProvider
import java.math.BigDecimal
import java.math.RoundingMode
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.temporal.ChronoUnit
import java.util.Locale

/**
 * 内部实现对象，收拢统计聚合与列表查询的 SQL 拼装规则。
 */
internal object AgentStatisticSupport {
    // 构建响应结果中的统计范围
    internal fun buildScope(
        request: AgentGatewayRequest,
        eventType: String,
        groupBy: String?,
        range: DateRange?,
        events: List<AgentStatisticEvent>,
        zone: ZoneId
    ): AgentStatisticScopeDto {
        // With no explicit range, the scope dates fall back to the earliest and latest event dates
        // in the given zone. With no range and no events, both stay null and dateFrom and dateTo
        // are omitted as null.
        val actualFrom = range?.from ?: events.map { it.toEventLocalDate(zone) }.minOrNull()
        val actualTo = range?.to ?: events.map { it.toEventLocalDate(zone) }.maxOrNull()
        // Insertion-ordered, so filters appear in the response in the fixed order below. Only
        // non-null request fields are echoed, and they are echoed exactly as sent, not trimmed or
        // normalised.
        val filters = linkedMapOf<String, String>()
        request.bookId?.let { filters["book_id"] = it }
        request.status?.let { filters["status"] = it }
        request.targetStatus?.let { filters["target_status"] = it }
        request.sourceId?.let { filters["source_id"] = it }
        request.bookTagId?.let { filters["book_tag_id"] = it }
        request.noteTagId?.let { filters["note_tag_id"] = it }
        request.timePrecision?.let { filters["time_precision"] = it }
        return AgentStatisticScopeDto(
            eventType = eventType,
            groupBy = groupBy,
            dateFrom = actualFrom?.toString(),
            dateTo = actualTo?.toString(),
            timezone = zone.id,
            filters = filters
        )
    }

    /**
     * Returning Nothing lets callers use fail inside elvis and when branches as an expression.
     * Every validation error in this object surfaces as an IllegalArgumentException carrying the
     * given message.
     */
    internal fun fail(message: String): Nothing {
        throw IllegalArgumentException(message)
    }

    /**
     * Zero or negative millis are treated as having no time and give null. Any positive value
     * becomes an ISO-8601 UTC instant string; for example, 1000 becomes 1970-01-01T00:00:01Z.
     */
    internal fun formatEpochMillis(value: Long): String? {
        if (value <= 0L) return null
        return Instant.ofEpochMilli(value).toString()
    }

    /**
     * Trims and lowercases with Locale.ROOT, so " Note_Created " is accepted as note_created. Null
     * and blank input both become empty and fail as missing before the membership check.
     */
    internal fun parseEventType(request: AgentGatewayRequest): String {
        val eventType = request.eventType?.trim()?.lowercase(Locale.ROOT).orEmpty()
        if (eventType.isEmpty()) {
            fail("缺少 event_type")
        }
        if (eventType !in eventTypes) {
            fail("event_type 不受支持：$eventType")
        }
        return eventType
    }

    /**
     * groupBy arrives already normalised. It must be a known option and must also be listed for
     * this event type in eventDimensions; for example, hour is allowed only for reading_session.
     * getValue cannot miss, because eventType has already passed parseEventType. The records path
     * passes null here to skip the group checks.
     */
    internal fun validateQuery(request: AgentGatewayRequest, eventType: String, groupBy: String?) {
        if (groupBy != null) {
            if (groupBy !in groupByOptions) {
                fail("group_by 不受支持：$groupBy")
            }
            if (groupBy !in eventDimensions.getValue(eventType)) {
                fail("$eventType 不支持 group_by=$groupBy")
            }
        }
        // Each of these two filters applies to one event type only. Rejecting them for other types
        // means a filter is never silently ignored.
        if (request.noteTagId != null && eventType != "note_created") {
            fail("note_tag_id 仅支持 note_created")
        }
        if (request.targetStatus != null && eventType != "book_status_changed") {
            fail("target_status 仅支持 book_status_changed")
        }
        // Uses the same trim-and-lowercase normalisation that loadStatisticEvents applies before
        // filtering. As a result, "EXACT" passes here and also matches there.
        request.timePrecision?.trim()?.lowercase(Locale.ROOT)?.let { value ->
            if (value !in setOf("exact", "date_only")) {
                fail("time_precision 仅支持 exact 或 date_only")
            }
        }
    }

    /**
     * Maps a status name to the numeric read_status_id used in SQL conditions. For ids 1 to 5 it
     * is the inverse of readStatusOf.
     */
    internal fun parseReadStatus(raw: String): Int =
        when (raw.trim().lowercase(Locale.ROOT)) {
            "want_read" -> 1
            "reading" -> 2
            "finished" -> 3
            "abandoned" -> 4
            "on_hold" -> 5
            else -> fail("阅读状态仅支持 want_read、reading、finished、abandoned 或 on_hold")
        }

    /**
     * Returns a code and a display label. Ids outside 1 to 5 come from stored rows and map to
     * unknown instead of failing the request.
     */
    internal fun readStatusOf(statusId: Int): Pair<String, String> =
        when (statusId) {
            1 -> "want_read" to "想读"
            2 -> "reading" to "在读"
            3 -> "finished" to "读完"
            4 -> "abandoned" to "弃读"
            5 -> "on_hold" to "搁置"
            else -> "unknown" to "未知"
        }

    /**
     * A null raw value passes null to LocalDate.parse, which throws. Null and malformed input
     * therefore end in the same format error. Only ISO dates such as 2024-03-05 parse.
     */
    internal fun parseDate(raw: String?, field: String): LocalDate {
        return try {
            LocalDate.parse(raw?.trim())
        } catch (_: Exception) {
            fail("$field 必须使用 YYYY-MM-DD 格式")
        }
    }

    /**
     * Null or blank means no filter and returns null. Any value that is present must parse as a
     * Long greater than zero, so "0", "-3" and "abc" all fail.
     */
    internal fun parsePositiveLong(raw: String?, name: String): Long? {
        if (raw.isNullOrBlank()) return null
        return raw.trim().toLongOrNull()?.takeIf { it > 0 }
            ?: fail("$name 必须是有效的正整数字符串")
    }

    /**
     * Both bounds must be given together, or neither. Dates become millis in the system default
     * zone: from maps to its start of day, and to maps to the start of the following day as an
     * exclusive end. For example, from and to both set to 2024-01-01 covers that whole calendar
     * day.
     */
    internal fun parseDateRange(request: AgentGatewayRequest): DateRange? {
        val hasFrom = !request.dateFrom.isNullOrBlank()
        val hasTo = !request.dateTo.isNullOrBlank()
        if (!hasFrom && !hasTo) return null
        if (!hasFrom || !hasTo) {
            fail("date_from 与 date_to 必须同时提供")
        }
        val from = parseDate(request.dateFrom, "date_from")
        val to = parseDate(request.dateTo, "date_to")
        if (to.isBefore(from)) {
            fail("date_to 不能早于 date_from")
        }
        val zone = ZoneId.systemDefault()
        return DateRange(
            from,
            to,
            from.atStartOfDay(zone).toInstant().toEpochMilli(),
            to.plusDays(1).atStartOfDay(zone).toInstant().toEpochMilli()
        )
    }

    /**
     * Missing values default to page 1 and page size 20. The page size is capped at 100 to bound
     * the response, and there is no upper limit on page.
     */
    internal fun parsePageAndPageSize(request: AgentGatewayRequest): Pair<Int, Int> {
        val page = request.page ?: 1
        val pageSize = request.pageSize ?: 20
        if (page < 1) fail("page 必须大于或等于 1")
        if (pageSize !in 1..100) fail("page_size 必须在 1 到 100 之间")
        return page to pageSize
    }

    /**
     * The default applies only when raw is null. A blank string trims to empty and fails rather
     * than falling back to the default.
     */
    internal fun parseOrder(raw: String?, defaultValue: String): String {
        val order = raw?.trim()?.lowercase(Locale.ROOT) ?: defaultValue
        if (order != "asc" && order != "desc") {
            fail("order 仅支持 asc 或 desc")
        }
        return order
    }

    /**
     * Ordered set of accepted event_type values. Each entry needs a key in eventDimensions and a
     * branch in the when inside loadStatisticEvents; otherwise validation or loading throws.
     */
    internal val eventTypes = linkedSetOf(
        "reading_session",
        "book_added",
        "book_status_changed",
        "book_purchased",
        "note_created",
        "review_created"
    )

    /**
     * Every group_by value accepted for any event type. Whether a given event type allows it is
     * decided separately by eventDimensions.
     */
    internal val groupByOptions = linkedSetOf(
        "none",
        "day",
        "week",
        "month",
        "year",
        "weekday",
        "hour",
        "time_segment",
        "book",
        "author",
        "publisher",
        "source",
        "book_tag",
        "note_tag",
        "current_read_status",
        "target_read_status"
    )

    /**
     * Calendar-style keys. Together with hour and time_segment, these make aggregates default to
     * an ascending sort by key.
     */
    internal val periodGroupKeys = setOf("none", "day", "week", "month", "year", "weekday")

    /**
     * Allowed group_by values for each event type. Only reading_session allows hour and
     * time_segment. Only note_created allows note_tag. Only book_status_changed allows
     * target_read_status.
     */
    internal val eventDimensions = linkedMapOf(
        "reading_session" to listOf(
            "none",
            "day",
            "week",
            "month",
            "year",
            "weekday",
            "hour",
            "time_segment",
            "book",
            "author",
            "publisher",
            "source",
            "book_tag",
            "current_read_status"
        ),
        "book_added" to listOf(
            "none",
            "day",
            "week",
            "month",
            "year",
            "weekday",
            "book",
            "author",
            "publisher",
            "source",
            "book_tag",
            "current_read_status"
        ),
        "book_status_changed" to listOf(
            "none",
            "day",
            "week",
            "month",
            "year",
            "weekday",
            "book",
            "author",
            "publisher",
            "source",
            "book_tag",
            "current_read_status",
            "target_read_status"
        ),
        "book_purchased" to listOf(
            "none",
            "day",
            "week",
            "month",
            "year",
            "weekday",
            "book",
            "author",
            "publisher",
            "source",
            "book_tag",
            "current_read_status"
        ),
        "note_created" to listOf(
            "none",
            "day",
            "week",
            "month",
            "year",
            "weekday",
            "book",
            "author",
            "publisher",
            "source",
            "book_tag",
            "note_tag",
            "current_read_status"
        ),
        "review_created" to listOf(
            "none",
            "day",
            "week",
            "month",
            "year",
            "weekday",
            "book",
            "author",
            "publisher",
            "source",
            "book_tag",
            "current_read_status"
        )
    )

    /**
     * Maps segment names to ranks in order through the day. formatGroupKey uses these ranks so
     * that time segments sort chronologically rather than alphabetically.
     */
    internal val timeSegments = mapOf(
        "late_night" to 0,
        "early_morning" to 1,
        "morning" to 2,
        "afternoon" to 3,
        "evening" to 4,
        "night" to 5
    )

    /**
     * Calendar date of the event time in the given zone. It serves as the scope fallback when no
     * range was requested.
     */
    internal fun AgentStatisticEvent.toEventLocalDate(zone: ZoneId): LocalDate =
        Instant.ofEpochMilli(eventTimeMillis).atZone(zone).toLocalDate()

    /**
     * Builds a string used only as a sort key. Weekday and hour keys are zero-padded so "10" sorts
     * after "09" rather than right after "1". A time_segment key becomes its rank, so morning
     * gives "02". An unknown segment becomes "2147483647", which sorts after every padded rank.
     */
    internal fun formatGroupKey(groupBy: String, key: String): String {
        return when (groupBy) {
            "weekday", "hour" -> key.toIntOrNull()?.let { "%02d".format(Locale.ROOT, it) } ?: key
            "time_segment" -> "%02d".format(Locale.ROOT, timeSegments[key] ?: Int.MAX_VALUE)
            else -> key
        }
    }

    /**
     * Records endpoint. It requires an explicit date range of at most two years, then loads, sorts
     * and pages individual events without grouping them.
     */
    internal suspend fun queryStatisticRecords(request: AgentGatewayRequest): AgentStatisticRecordsDto {
        val eventType = parseEventType(request)
        // Passing null for groupBy skips the group checks, which do not apply to the records
        // endpoint.
        validateQuery(request, eventType, null)
        val currentRange = parseDateRange(request)
            ?: fail("statistics/records 必须同时提供 date_from 与 date_to")
        // The end may be at most two years after the start. From 2022-01-01, an end of 2024-01-01
        // passes but 2024-01-02 fails.
        if (currentRange.to.isAfter(currentRange.from.plusYears(2)))
            fail("日期范围不能超过两年")

        val (page, pageSize) = parsePageAndPageSize(request)
        val zone = ZoneId.systemDefault()
        val events = loadStatisticEvents(request, eventType, currentRange, zone)
        val orderRaw = parseOrder(request.order, "desc")
        // Sort defaults to occurred_at, and event_time is an alias for it. reading_seconds sorts
        // by matched seconds. These are the clipped share for exact reading sessions and raw
        // elapsed seconds otherwise, which the SQL sets to 0 for non-reading types.
        val sort = request.sort?.trim()?.lowercase(Locale.ROOT) ?: "occurred_at"
        val comparator = when (sort) {
            "occurred_at", "event_time" -> compareBy<AgentStatisticEvent> { it.eventTimeMillis }
            "reading_seconds" -> compareBy<AgentStatisticEvent> { it.matchedReadingSeconds }
            else -> fail("statistics/records 的 sort 仅支持 occurred_at 或 reading_seconds")
        }
        // Descending order uses the reversed comparator. sortedWith is stable, so ties keep the
        // order in which rows were loaded.
        val sorted = if (orderRaw == "asc") events.sortedWith(comparator) else events.sortedWith(comparator.reversed())
        // Zero-based offset of the requested page. A page past the end yields an empty item list
        // rather than an error.
        val offset = (page - 1) * pageSize

        // Scope dates come from the explicit range here, so the event list does not affect them on
        // this path.
        val scope = buildScope(request, eventType, null, currentRange, events, zone)
        val items = sorted.drop(offset).take(pageSize).map { event ->
            val localDate = Instant.ofEpochMilli(event.eventTimeMillis)
                .atZone(zone)
                .toLocalDate()
                .toString()
            // Date-only events expose only a local date. Their occurred-at, start and end instants
            // are null, so callers never see a time of day that was not recorded.
            val exactTime = event.timePrecision == "exact"
            AgentStatisticEventDto(
                event.eventId,
                event.eventType,
                localDate,
                if (exactTime) formatEpochMillis(event.eventTimeMillis) else null,
                event.timePrecision,
                event.book,
                event.takeIf { it.eventType == "reading_session" }
                    ?.let {
                        // Present only for reading sessions. Start and end are the unclipped
                        // session bounds, while the matched seconds reflect only the part inside
                        // the requested range.
                        AgentReadingEventDto(
                            if (exactTime) formatEpochMillis(it.startMillis) else null,
                            if (exactTime) formatEpochMillis(it.endMillis) else null,
                            it.readingSeconds,
                            it.matchedReadingSeconds,
                            it.position,
                            it.positionUnit
                        )
                    },
                event.targetStatus
                    ?.let { (code, label) ->
                        AgentBookStatusEventDto(code, label, event.wordCount)
                    },
                event.price?.let { AgentPurchaseEventDto(it) },
                event.takeIf { it.eventType == "note_created" }
                    ?.let {
                        // Present only for notes. Tags are passed on as id and name pairs taken
                        // from the batch note-tag lookup.
                        AgentNoteEventDto(
                            it.hasIdea,
                            it.imageCount,
                            it.contentCharacters,
                            it.ideaCharacters,
                            it.noteTags.map { tag -> AgentTagDto(tag.first, tag.second) }
                        )
                    },
                event.takeIf { it.eventType == "review_created" }
                    ?.let { AgentReviewEventDto(it.imageCount, it.contentCharacters) }
            )
        }
        // totalPages is a ceiling division: 45 items with a page size of 20 gives (45 + 19) / 20 =
        // 3. An empty result gives 0 pages.
        return AgentStatisticRecordsDto(
            scope = scope,
            items = items,
            page = page,
            pageSize = pageSize,
            total = sorted.size,
            totalPages = if (sorted.isEmpty()) 0 else (sorted.size + pageSize - 1) / pageSize
        )
    }

    /**
     * Builds one SQL query per event type. Each inline query joins book as b and source as s and
     * selects the same column list, so every row maps through queryEvents into one row type.
     * conditions and args grow in step: each "?" added to conditions needs its value appended to
     * args in the same order, because binding is positional.
     */
    internal suspend fun loadStatisticEvents(
        request: AgentGatewayRequest,
        eventType: String,
        range: DateRange?,
        zone: ZoneId
    ): List<AgentStatisticEvent> {
        // All request parsing happens here, so an invalid id or status fails before any SQL runs.
        val bookId = parsePositiveLong(request.bookId, "book_id")
        val currentStatus = request.status?.let { parseReadStatus(it) }
        val targetStatus = request.targetStatus?.let { parseReadStatus(it) }
        val sourceId = parsePositiveLong(request.sourceId, "source_id")
        val bookTagId = parsePositiveLong(request.bookTagId, "book_tag_id")
        val noteTagId = parsePositiveLong(request.noteTagId, "note_tag_id")
        val timePrecision = request.timePrecision?.trim()?.lowercase(Locale.ROOT)
        // Carries the parsed values into the EventQueryRepository helpers used by the note,
        // status, review, added and purchase branches. The reading branch builds its own range
        // condition instead.
        val filter = AgentStatisticFilter(
            eventType,
            range?.startMillis,
            range?.endMillisExclusive,
            bookId,
            currentStatus,
            targetStatus,
            sourceId,
            bookTagId,
            noteTagId,
            timePrecision
        )
        // These base conditions apply to every type: the book with id 0 and deleted books are
        // excluded. The shared filters below are added before any type-specific ones, so their
        // args come first.
        val conditions = arrayListOf("b.id != 0", "b.is_deleted = 0")
        val args = arrayListOf<Any>()
        if (bookId != null) { conditions.add("b.id = ?"); args.add(bookId) }
        if (currentStatus != null) { conditions.add("b.read_status_id = ?"); args.add(currentStatus) }
        if (sourceId != null) { conditions.add("b.source_id = ?"); args.add(sourceId) }
        // Filters through EXISTS rather than a join, so a book with several tags still yields one
        // row per event.
        if (bookTagId != null) {
            conditions.add(
                "EXISTS (SELECT 1 FROM tag_book filter_tb " +
                    "WHERE filter_tb.book_id = b.id " +
                    "AND filter_tb.tag_id = ? " +
                    "AND filter_tb.is_deleted = 0)"
            )
            args.add(bookTagId)
        }

        val sql = when (eventType) {
            "reading_session" -> {
                // Only reading records with status 3 and positive elapsed seconds count as
                // sessions.
                conditions.add("rt.is_deleted = 0")
                conditions.add("rt.status = 3")
                conditions.add("rt.elapsed_seconds > 0")
                // Exact means neither the fuzzy date nor the weread date is set and a start time
                // exists. date_only means one of those two dates is set. The rule matches the
                // timePrecision column selected below.
                if (timePrecision != null) {
                    conditions.add(
                        if (timePrecision == "exact") {
                            "rt.fuzzy_read_date = 0 AND rt.weread_read_date = 0 AND rt.start_time > 0"
                        } else {
                            "(rt.fuzzy_read_date != 0 OR rt.weread_read_date != 0)"
                        }
                    )
                }
                // There are two ways to match. A date-only row matches when its effective date
                // falls within [start, end). An exact row matches when its interval overlaps the
                // range: it starts before the end and ends after the start. Its end is end_time
                // when that is later than start_time, otherwise start_time plus elapsed seconds. A
                // session from 23:30 to 00:30 against a range starting at midnight is kept and
                // clipped later.
                if (range != null) {
                    conditions.add(
                        "(" +
                            "((rt.fuzzy_read_date != 0 OR rt.weread_read_date != 0) " +
                            "AND CASE WHEN rt.fuzzy_read_date != 0 THEN rt.fuzzy_read_date " +
                            "WHEN rt.weread_read_date != 0 THEN rt.weread_read_date " +
                            "ELSE rt.start_time END >= ? " +
                            "AND CASE WHEN rt.fuzzy_read_date != 0 THEN rt.fuzzy_read_date " +
                            "WHEN rt.weread_read_date != 0 THEN rt.weread_read_date " +
                            "ELSE rt.start_time END < ?) " +
                            "OR " +
                            "(rt.fuzzy_read_date = 0 AND rt.weread_read_date = 0 AND rt.start_time > 0 " +
                            "AND rt.start_time < ? " +
                            "AND (CASE WHEN rt.end_time > rt.start_time THEN rt.end_time " +
                            "ELSE rt.start_time + rt.elapsed_seconds * 1000 END) > ?)" +
                            ")"
                    )
                    // Values follow placeholder order: the date-only lower and upper bounds, then
                    // the exact check start_time < end, then the computed end > start.
                    args.add(range.startMillis); args.add(range.endMillisExclusive)
                    args.add(range.endMillisExclusive); args.add(range.startMillis)
                }
                """
                SELECT
                    'reading_session:' || rt.id AS eventId,
                    rt.id AS recordId,
                    CASE
                        WHEN rt.fuzzy_read_date != 0 THEN rt.fuzzy_read_date
                        WHEN rt.weread_read_date != 0 THEN rt.weread_read_date
                        ELSE rt.start_time END AS eventTime,
                    CASE WHEN rt.fuzzy_read_date != 0 OR rt.weread_read_date != 0 THEN 'date_only' ELSE 'exact' END AS timePrecision,
                    b.id AS bookId,
                    COALESCE(b.name, '') AS bookName,
                    COALESCE(b.author, '') AS author,
                    COALESCE(b.press, '') AS publisher,
                    b.source_id AS sourceId,
                    COALESCE(s.name, '') AS sourceName,
                    b.read_status_id AS currentStatusId,
                    b.word_count AS wordCount,
                    rt.start_time AS startTime,
                    rt.end_time AS endTime,
                    rt.elapsed_seconds AS elapsedSeconds,
                    rt.position AS position,
                    COALESCE(rt.recorded_position_unit, b.current_position_unit) AS positionUnit,
                    CAST(NULL AS INTEGER) AS targetStatusId,
                    CAST(NULL AS REAL) AS price,
                    CAST(NULL AS INTEGER) AS hasIdea,
                    0 AS imageCount,
                    0 AS contentCharacters,
                    0 AS ideaCharacters
                FROM read_time_record rt
                INNER JOIN book b ON b.id = rt.book_id
                LEFT JOIN source s ON s.id = b.source_id AND s.is_deleted = 0
                WHERE ${conditions.joinToString(" AND ")}
                """
            }
            "note_created" -> {
                // Notes must be undeleted and have a positive creation time.
                conditions.add("n.is_deleted = 0"); conditions.add("n.created_date > 0")
                // Uses EXISTS so that a note with several tags is not duplicated.
                if (noteTagId != null) {
                    conditions.add(
                        "EXISTS (SELECT 1 FROM tag_note filter_tn " +
                            "WHERE filter_tn.note_id = n.id " +
                            "AND filter_tn.tag_id = ? " +
                            "AND filter_tn.is_deleted = 0)"
                    )
                    args.add(noteTagId)
                }
                // Called after the note-tag condition, so any placeholders it adds come after
                // noteTagId in args.
                EventQueryRepository.addTimeRangeFilter("n.created_date", filter, conditions, args)
                """
                SELECT
                    'note_created:' || n.id AS eventId,
                    n.id AS recordId,
                    n.created_date AS eventTime,
                    'exact' AS timePrecision,
                    b.id AS bookId,
                    COALESCE(b.name, '') AS bookName,
                    COALESCE(b.author, '') AS author,
                    COALESCE(b.press, '') AS publisher,
                    b.source_id AS sourceId,
                    COALESCE(s.name, '') AS sourceName,
                    b.read_status_id AS currentStatusId,
                    b.word_count AS wordCount,
                    0 AS startTime,
                    0 AS endTime,
                    0 AS elapsedSeconds,
                    0.0 AS position,
                    n.position_unit AS positionUnit,
                    CAST(NULL AS INTEGER) AS targetStatusId,
                    CAST(NULL AS REAL) AS price,
                    CASE WHEN trim(COALESCE(n.idea, '')) != '' THEN 1 ELSE 0 END AS hasIdea,
                    (SELECT COUNT(*) FROM attach_image ai WHERE ai.note_id = n.id AND ai.is_deleted = 0) AS imageCount,
                    LENGTH(COALESCE(n.content, '')) AS contentCharacters,
                    LENGTH(COALESCE(n.idea, '')) AS ideaCharacters
                FROM note n
                INNER JOIN book b ON b.id = n.book_id
                LEFT JOIN source s ON s.id = b.source_id AND s.is_deleted = 0
                WHERE ${conditions.joinToString(" AND ")}
                """
            }
            "book_status_changed" -> {
                // Status events come from a union of rows. History rows are always included. The
                // current status of a book is added as its own event only when no undeleted
                // history row already has the same status and change time, which avoids counting
                // the same change twice.
                conditions.add("e.event_time > 0")
                // Filters on the status the change moved to, not on the book's current status.
                if (targetStatus != null) {
                    conditions.add("e.target_status_id = ?")
                    args.add(targetStatus)
                }
                // Runs after the target-status condition so that argument order matches
                // placeholder order.
                EventQueryRepository.addTimeRangeFilter("e.event_time", filter, conditions, args)
                """
                SELECT
                    'book_status_changed:' || e.event_key AS eventId,
                    e.record_id AS recordId,
                    e.event_time AS eventTime,
                    'exact' AS timePrecision,
                    b.id AS bookId,
                    COALESCE(b.name, '') AS bookName,
                    COALESCE(b.author, '') AS author,
                    COALESCE(b.press, '') AS publisher,
                    b.source_id AS sourceId,
                    COALESCE(s.name, '') AS sourceName,
                    b.read_status_id AS currentStatusId,
                    b.word_count AS wordCount,
                    0 AS startTime,
                    0 AS endTime,
                    0 AS elapsedSeconds,
                    0.0 AS position,
                    0 AS positionUnit,
                    e.target_status_id AS targetStatusId,
                    CAST(NULL AS REAL) AS price,
                    CAST(NULL AS INTEGER) AS hasIdea,
                    0 AS imageCount,
                    0 AS contentCharacters,
                    0 AS ideaCharacters
                FROM (
                    SELECT 'history:' || r.id AS event_key,
                           r.id AS record_id,
                           r.book_id AS book_id,
                           r.read_status_id AS target_status_id,
                           r.changed_date AS event_time
                    FROM book_read_status_record r
                    WHERE r.is_deleted = 0
                    UNION ALL
                    SELECT 'current:' || current_book.id AS event_key,
                           current_book.id AS record_id,
                           current_book.id AS book_id,
                           current_book.read_status_id AS target_status_id,
                           current_book.read_status_changed_date AS event_time
                    FROM book current_book
                    WHERE current_book.id != 0 AND current_book.is_deleted = 0
                      AND current_book.read_status_changed_date > 0
                      AND NOT EXISTS (
                          SELECT 1 FROM book_read_status_record existing
                          WHERE existing.book_id = current_book.id
                            AND existing.read_status_id = current_book.read_status_id
                            AND existing.changed_date = current_book.read_status_changed_date
                            AND existing.is_deleted = 0
                      )
                ) e
                INNER JOIN book b ON b.id = e.book_id
                LEFT JOIN source s ON s.id = b.source_id AND s.is_deleted = 0
                WHERE ${conditions.joinToString(" AND ")}
                """
            }
            "book_added" -> {
                // Book additions use the shared builder with the creation date as an exact time.
                // The flag passed last differs from the purchase case.
                EventQueryRepository.buildEventQuery(
                    "book_added:", "b.created_date", "exact", conditions, args, filter, false
                )
            }
            "book_purchased" -> {
                // Purchases need a positive date and are reported as date_only. This is why an
                // exact time_precision filter drops them all in the final filter below.
                conditions.add("b.purchase_date > 0")
                EventQueryRepository.buildEventQuery(
                    "book_purchased:", "b.purchase_date", "date_only", conditions, args, filter, true
                )
            }
            "review_created" -> {
                // Reviews must be undeleted and have a positive creation time. The image count
                // comes from review images that are not deleted.
                conditions.add("r.is_deleted = 0"); conditions.add("r.created_date > 0")
                EventQueryRepository.addTimeRangeFilter("r.created_date", filter, conditions, args)
                """
                SELECT
                    'review_created:' || r.id AS eventId,
                    r.id AS recordId,
                    r.created_date AS eventTime,
                    'exact' AS timePrecision,
                    b.id AS bookId,
                    COALESCE(b.name, '') AS bookName,
                    COALESCE(b.author, '') AS author,
                    COALESCE(b.press, '') AS publisher,
                    b.source_id AS sourceId,
                    COALESCE(s.name, '') AS sourceName,
                    b.read_status_id AS currentStatusId,
                    b.word_count AS wordCount,
                    0 AS startTime,
                    0 AS endTime,
                    0 AS elapsedSeconds,
                    0.0 AS position,
                    0 AS positionUnit,
                    CAST(NULL AS INTEGER) AS targetStatusId,
                    CAST(NULL AS REAL) AS price,
                    CAST(NULL AS INTEGER) AS hasIdea,
                    (SELECT COUNT(*) FROM review_image ri WHERE ri.review_id = r.id AND ri.is_deleted = 0) AS imageCount,
                    LENGTH(COALESCE(r.content, '')) AS contentCharacters,
                    0 AS ideaCharacters
                FROM review r
                INNER JOIN book b ON b.id = r.book_id
                LEFT JOIN source s ON s.id = b.source_id AND s.is_deleted = 0
                WHERE ${conditions.joinToString(" AND ")}
                """
            }
            else -> throw IllegalStateException("Unsupported statistic event type: $eventType")
        }
        // A missing database is a setup error, not a validation error, so it is raised as
        // IllegalStateException.
        val database = DatabaseProvider.database
            ?: throw IllegalStateException("DatabaseProvider not initialized")
        // Runs the assembled SQL with args bound in order through a raw query.
        val rows = database.bookTagQueries()
            .queryEvents(SimpleSQLiteQuery(sql, args.toTypedArray()))
        // Fetches tags in one batch for all book ids and groups them by owner, avoiding one query
        // per row.
        val bookTagsByBook = EventQueryRepository.queryTagsOfOwners(rows.map { it.bookId })
            .groupBy { it.ownerId }
        // Note tags are needed only for note events, where recordId is the note id.
        val noteTagsByNote = if (eventType != "note_created") {
            emptyMap()
        } else {
            EventQueryRepository.queryTagsOfNotes(rows.map { it.recordId })
                .groupBy { it.ownerId }
        }
        // mapNotNull drops exact reading rows that have no start time, or that have no overlap or
        // zero matched seconds after clipping. The trailing filter then keeps only events with the
        // requested precision. For non-reading types the SQL fixes the precision, so a mismatching
        // filter empties the result.
        return rows.mapNotNull { row ->
            var startTime = row.startTime
            // Starts as raw elapsed seconds and is recomputed only for exact reading sessions.
            var matchedSeconds = row.elapsedSeconds
            val (statusCode, statusLabel) = readStatusOf(row.currentStatusId)
            val bookTags = bookTagsByBook[row.bookId].orEmpty()
                .map { it.id.toString() to it.name }
            val book = AgentStatisticBookDto(
                row.bookId.toString(),
                row.bookName,
                row.author,
                row.publisher,
                row.sourceId.toString(),
                row.sourceName,
                statusCode,
                statusLabel,
                bookTags.map { AgentTagDto(it.first, it.second) }
            )
            val endTime: Long
            val clippedStart: Long
            val clippedEnd: Long
            // Only exact reading sessions have a real interval. Everything else skips clipping and
            // carries zero interval fields.
            if (eventType == "reading_session" && row.timePrecision == "exact") {
                // 精确阅读记录按查询范围裁剪，并按重叠时长折算阅读秒数
                if (startTime <= 0L) return@mapNotNull null
                var end = row.endTime
                if (end <= startTime) {
                    // When end is not after start, the end is derived from the elapsed time: a
                    // start at 10:00 with 1800 seconds gives an end of 10:30.
                    end = 1000L * matchedSeconds + startTime
                }
                // Clips the session to the range. With a null range, both bounds stay at the
                // session's own start and end.
                clippedStart = maxOf(startTime, range?.startMillis ?: startTime)
                clippedEnd = minOf(end, range?.endMillisExclusive ?: end)
                if (clippedEnd <= clippedStart) return@mapNotNull null
                val elapsed = row.elapsedSeconds
                val overlap = clippedEnd - clippedStart
                val duration = end - startTime
                // Prorates elapsed seconds by overlap. Take 3600 seconds over 10:00–11:00 with the
                // range ending at 10:15: 3600 × 900000 / 3600000 = 900 seconds. Rounding is
                // half-up, and coerceIn keeps the result between 0 and elapsed.
                matchedSeconds = if (elapsed > 0L && overlap > 0L && duration > 0L) {
                    BigDecimal(elapsed)
                        .multiply(BigDecimal(overlap))
                        .divide(BigDecimal(duration), 0, RoundingMode.HALF_UP)
                        .longValueExact()
                        .coerceIn(0L, elapsed)
                } else {
                    0L
                }
                // A session whose prorated share rounds to zero is dropped entirely.
                if (matchedSeconds <= 0L) return@mapNotNull null
                endTime = end
            } else {
                // Non-exact events get zero for all interval fields. Slicing in the aggregate path
                // therefore never applies to them.
                startTime = 0L
                endTime = 0L
                clippedStart = 0L
                clippedEnd = 0L
            }
            val noteTags = noteTagsByNote[row.recordId].orEmpty()
                .map { it.id.toString() to it.name }
            // Unit 0 maps to progress and 1 to position. Any other stored value maps to
            // pagination.
            val positionUnit = when (row.positionUnit) {
                0 -> "progress"
                1 -> "position"
                else -> "pagination"
            }
            AgentStatisticEvent(
                row.eventId,
                row.recordId,
                eventType,
                row.eventTime,
                row.timePrecision,
                book,
                bookTags,
                noteTags,
                startTime,
                endTime,
                row.elapsedSeconds,
                clippedStart,
                clippedEnd,
                matchedSeconds,
                row.position,
                positionUnit,
                row.targetStatusId?.let { readStatusOf(it) },
                row.wordCount,
                row.price,
                row.hasIdea == 1,
                row.imageCount,
                row.contentCharacters,
                row.ideaCharacters
            )
        }.filter { timePrecision == null || it.timePrecision == timePrecision }
    }

    /**
     * 查询统计聚合。
     */
    internal suspend fun queryStatisticAggregate(request: AgentGatewayRequest): AgentStatisticAggregateDto {
        // Aggregate endpoint. group_by is required, while the date range is optional here, unlike
        // the records endpoint.
        val eventType = parseEventType(request)
        val groupBy = request.groupBy?.trim()?.lowercase(Locale.ROOT)
            .orEmpty()
            .ifEmpty { fail("缺少 group_by") }
        validateQuery(request, eventType, groupBy)

        // With no range, every matching event is loaded and the scope dates come from the events
        // themselves.
        val range = parseDateRange(request)
        val (page, pageSize) = parsePageAndPageSize(request)
        val zone = ZoneId.systemDefault()
        val events = loadStatisticEvents(request, eventType, range, zone)
        // Linked map, so groups keep first-seen order until sorting. Buckets added later also
        // follow that order.
        val grouped = linkedMapOf<String, AgentStatisticAccumulator>()
        for (event in events) {
            val eventTimeMillis = event.eventTimeMillis
            val eventId = event.eventId
            val book = event.book
            if (event.eventType == "reading_session") {
                // Date-only reading records have no time of day, so they are skipped entirely
                // under hour or time_segment grouping. They still appear in dataQuality, which is
                // computed from all events.
                if (event.timePrecision == "date_only") {
                    // 仅有日期的阅读记录无法分到小时或时段
                    if (groupBy != "hour" && groupBy != "time_segment") {
                        val date = Instant.ofEpochMilli(eventTimeMillis).atZone(zone).toLocalDate()
                        val dayStart = date.atStartOfDay(zone)
                        // The event adds to every group key returned for it, with the start of its
                        // local day as the reference time.
                        for (groupKey in AgentStatisticDimensions.buildDimensionItems(event, groupBy, dayStart)) {
                            val acc = grouped.getOrPut(groupKey.key) { AgentStatisticAccumulator(groupKey) }
                            acc.eventIds.add(eventId)
                            acc.bookIds.add(book.id.toLong())
                            // A date-only record counts as reading on exactly its own date.
                            acc.readingDates.add(date.toString())
                            acc.totalReadingSeconds += event.matchedReadingSeconds
                            acc.dateOnlyReadingSeconds += event.matchedReadingSeconds
                            acc.dateOnlyEventCount++
                            acc.updateLatestEvent(event, zone, eventTimeMillis)
                        }
                    }
                } else {
                    // For calendar groupings, the lambda returns the next local midnight after a
                    // given millis. For hour it returns the next hour, and for time_segment the
                    // next segment start. A 23:30–00:30 session grouped by day therefore splits
                    // into two slices. Any other grouping uses one slice covering the clipped
                    // span.
                    val slices = when (groupBy) {
                        "day", "week", "month", "year", "weekday" ->
                            AgentStatisticDimensions.splitTimeRanges(event) { millis ->
                                Instant.ofEpochMilli(millis).atZone(zone).toLocalDate()
                                    .plusDays(1L).atStartOfDay(zone).toInstant().toEpochMilli()
                            }
                        "hour" ->
                            AgentStatisticDimensions.splitTimeRanges(event) { millis ->
                                Instant.ofEpochMilli(millis).atZone(zone).truncatedTo(ChronoUnit.HOURS)
                                    .plusHours(1L).toInstant().toEpochMilli()
                            }
                        "time_segment" ->
                            AgentStatisticDimensions.splitTimeRanges(event) { millis ->
                                AgentStatisticDimensions.nextTimeSegmentStart(millis, zone)
                            }
                        else -> listOf(
                            ReadingSlice(event.matchedStartMillis, event.matchedEndMillis, event.matchedReadingSeconds)
                        )
                    }
                    for (slice in slices) {
                        val sliceStart = slice.startMillis
                        val sliceEnd = slice.endMillis
                        val sliceTime = Instant.ofEpochMilli(sliceStart).atZone(zone)
                        for (groupKey in AgentStatisticDimensions.buildDimensionItems(event, groupBy, sliceTime)) {
                            val acc = grouped.getOrPut(groupKey.key) { AgentStatisticAccumulator(groupKey) }
                            // added is true only the first time this event reaches this group.
                            // exactEventCount therefore counts events, while seconds are added for
                            // every slice.
                            val added = acc.eventIds.add(eventId)
                            acc.bookIds.add(book.id.toLong())
                            acc.readingDates.addAll(
                                if (sliceEnd <= sliceStart) {
                                    emptyList()
                                } else {
                                    // Lists every local date from the slice start to the last
                                    // millisecond before its end. Subtracting one stops a slice
                                    // that ends exactly at midnight from also counting the next
                                    // day.
                                    buildList {
                                        var date = Instant.ofEpochMilli(sliceStart).atZone(zone).toLocalDate()
                                        val lastDate = Instant.ofEpochMilli(sliceEnd - 1L).atZone(zone).toLocalDate()
                                        while (!date.isAfter(lastDate)) {
                                            add(date.toString())
                                            date = date.plusDays(1L)
                                        }
                                    }
                                }
                            )
                            acc.totalReadingSeconds += slice.readingSeconds
                            acc.exactReadingSeconds += slice.readingSeconds
                            if (added) {
                                acc.exactEventCount++
                            }
                            // Uses the slice's last millisecond as the latest time, but never a
                            // value before its start.
                            acc.updateLatestEvent(event, zone, (sliceEnd - 1L).coerceAtLeast(sliceStart))
                        }
                    }
                }
            } else {
                val contentCharacters = event.contentCharacters
                val imageCount = event.imageCount
                val eventTime = Instant.ofEpochMilli(eventTimeMillis).atZone(zone)
                for (groupKey in AgentStatisticDimensions.buildDimensionItems(event, groupBy, eventTime)) {
                    val acc = grouped.getOrPut(groupKey.key) { AgentStatisticAccumulator(groupKey) }
                    acc.eventIds.add(eventId)
                    acc.bookIds.add(book.id.toLong())
                    // Type-specific totals. A null price or word count adds zero. Reading and
                    // book_added events add nothing here.
                    when (event.eventType) {
                        "book_purchased" -> acc.totalPrice += event.price ?: 0.0
                        "note_created" -> {
                            acc.noteCount++
                            if (event.hasIdea) {
                                acc.ideaCount++
                            }
                            acc.imageCount += imageCount
                            acc.contentCharacters += contentCharacters.toLong()
                            acc.ideaCharacters += event.ideaCharacters.toLong()
                        }
                        "review_created" -> {
                            acc.reviewCount++
                            acc.imageCount += imageCount
                            acc.contentCharacters += contentCharacters.toLong()
                        }
                        "book_status_changed" -> acc.wordCount += event.wordCount ?: 0L
                    }
                    acc.updateLatestEvent(event, zone, eventTimeMillis)
                }
            }
        }
        // For reading sessions, fills empty buckets so weekday always lists 7 groups, hour 24, and
        // time_segment every segment. putIfAbsent leaves buckets that already have data untouched.
        if (eventType == "reading_session") {
            when (groupBy) {
                "weekday" -> (1..7).forEach { day ->
                    val label = AgentStatisticDimensions.weekdayNames[day - 1]
                    grouped.putIfAbsent(
                        day.toString(),
                        AgentStatisticAccumulator(DimensionKey(day.toString(), label, null))
                    )
                }
                "hour" -> (0..23).forEach { hour ->
                    val label = String.format(Locale.ROOT, "%02d:00–%02d:00", hour, (hour + 1) % 24)
                    // The label built just above wraps with modulo 24, so hour 23 reads
                    // 23:00–00:00.
                    grouped.putIfAbsent(
                        hour.toString(),
                        AgentStatisticAccumulator(DimensionKey(hour.toString(), label, null))
                    )
                }
                "time_segment" -> AgentStatisticDimensions.timeSegments.forEach { segment ->
                    grouped.putIfAbsent(segment.key, AgentStatisticAccumulator(segment))
                }
            }
        }
        // With group_by none and no events, one zeroed "all" group is still returned.
        if (groupBy == "none" && grouped.isEmpty()) {
            grouped["all"] = AgentStatisticAccumulator(DimensionKey("all", "全部", null))
        }
        // Computed only for reading sessions, from all loaded reading events and their matched
        // seconds. The ratio is exact ÷ (exact + date-only), rounded to four places: 3000 and 1000
        // give 0.75. When both are zero, the ratio is 0.0.
        val dataQuality = if (eventType != "reading_session") null else {
            val readingEvents = events.filter { it.eventType == "reading_session" }
            val exact = readingEvents.filter { it.timePrecision == "exact" }
            val dateOnly = readingEvents.filter { it.timePrecision == "date_only" }
            val exactSeconds = exact.sumOf { it.matchedReadingSeconds }
            val dateOnlySeconds = dateOnly.sumOf { it.matchedReadingSeconds }
            AgentStatisticDataQualityDto(
                exactSeconds, dateOnlySeconds, exact.size, dateOnly.size,
                if (exactSeconds + dateOnlySeconds == 0L) 0.0
                else BigDecimal(exactSeconds.toDouble() / (exactSeconds + dateOnlySeconds)).setScale(4, RoundingMode.HALF_UP).toDouble()
            )
        }
        val isReading = eventType == "reading_session"
        val isNote = eventType == "note_created"
        val isReview = eventType == "review_created"
        val isStatus = eventType == "book_status_changed"
        val isPurchase = eventType == "book_purchased"
        // 各指标只在对应事件类型下输出，其余为 null
        val items = grouped.values.map { acc ->
            val group = acc.group
            AgentStatisticAggregateItemDto(
                group.key,
                group.label,
                acc.eventIds.size,
                acc.bookIds.size,
                group.book,
                if (isReading) acc.totalReadingSeconds else null,
                if (isReading) acc.exactReadingSeconds else null,
                if (isReading) acc.dateOnlyReadingSeconds else null,
                if (isReading) acc.exactEventCount else null,
                if (isReading) acc.dateOnlyEventCount else null,
                if (isReading) acc.readingDates.size else null,
                acc.latestDate,
                acc.latestExactTime,
                acc.latestEventKey,
                if (isNote) acc.noteCount else null,
                if (isNote) acc.ideaCount else null,
                if (isReview) acc.reviewCount else null,
                if (isNote || isReview) acc.imageCount else null,
                if (isNote || isReview) acc.contentCharacters else null,
                if (isNote) acc.ideaCharacters else null,
                if (isStatus) acc.wordCount else null,
                if (isPurchase) acc.totalPrice else null,
                if (isPurchase) "unspecified" else null
            )
        }
        // Time-like groupings default to ascending by key. Others default to descending by reading
        // seconds for reading sessions, or by event count for other types.
        val orderedByKey = periodGroupKeys.contains(groupBy) || groupBy in setOf("hour", "time_segment")
        val defaultSort = if (orderedByKey) "asc" else "desc"
        val order = parseOrder(request.order, defaultSort)
        val sortRaw = request.sort?.trim()?.lowercase(Locale.ROOT)
            ?: when {
                orderedByKey -> "key"
                eventType == "reading_session" -> "reading_seconds"
                else -> "event_count"
            }
        // compareBy treats null as smaller than any value. Sorting by a metric that is null for
        // this event type therefore leaves items in their original order.
        val comparator = when (sortRaw) {
            "key" -> compareBy<AgentStatisticAggregateItemDto> { formatGroupKey(groupBy, it.key) }
            "label" -> compareBy<AgentStatisticAggregateItemDto> { it.label }
            "reading_seconds" -> compareBy<AgentStatisticAggregateItemDto> { it.readingSeconds }
            "reading_days" -> compareBy<AgentStatisticAggregateItemDto> { it.readingDays }
            "latest_read", "latest_event" -> compareBy<AgentStatisticAggregateItemDto> { it.latestAt }
            "event_count" -> compareBy<AgentStatisticAggregateItemDto> { it.eventCount }
            "book_count" -> compareBy<AgentStatisticAggregateItemDto> { it.bookCount }
            "note_count" -> compareBy<AgentStatisticAggregateItemDto> { it.noteCount }
            "idea_count" -> compareBy<AgentStatisticAggregateItemDto> { it.ideaCount }
            "word_count" -> compareBy<AgentStatisticAggregateItemDto> { it.wordCount }
            "image_count" -> compareBy<AgentStatisticAggregateItemDto> { it.imageCount }
            "review_count" -> compareBy<AgentStatisticAggregateItemDto> { it.reviewCount }
            "purchase_amount" -> compareBy<AgentStatisticAggregateItemDto> { it.purchaseAmount }
            else -> fail("statistics/aggregate 的 sort 不受支持：$sortRaw")
        }
        val sorted = if (order == "asc") items.sortedWith(comparator) else items.sortedWith(comparator.reversed())
        val offset = (page - 1) * pageSize
        // Hour and time_segment results are judged reliable only with enough exact data: at least
        // 3600 seconds for a single book or 36000 otherwise, at least 3 exact events, and an exact
        // ratio of at least 0.5. dataQuality is non-null here because the event type is
        // reading_session.
        val sample = if (eventType == "reading_session" && (groupBy == "hour" || groupBy == "time_segment")) {
            // 按小时或时段统计时，精确记录样本不足则结果不可靠
            val minSeconds = if (!request.bookId.isNullOrBlank()) 3_600L else 36_000L
            val quality = dataQuality!!
            val reliable = quality.exactReadingSeconds >= minSeconds &&
                quality.exactEventCount >= 3 &&
                quality.exactReadingRatio >= 0.5
            AgentStatisticSampleDto(
                reliable,
                quality.exactReadingSeconds,
                quality.exactEventCount,
                quality.exactReadingRatio,
                minSeconds,
                3,
                0.5
            )
        } else {
            null
        }
        // Scope is built from the same range and events used for the aggregation.
        val scope = buildScope(request, eventType, groupBy, range, events, zone)
        // Tag groupings are flagged as not additive; every other grouping is additive. Paging is
        // applied after sorting over all groups, including empty buckets that were filled in.
        return AgentStatisticAggregateDto(
            scope = scope,
            additive = groupBy !in setOf("book_tag", "note_tag"),
            dataQuality = dataQuality,
            sample = sample,
            items = sorted.drop(offset).take(pageSize),
            page = page,
            pageSize = pageSize,
            total = sorted.size,
            totalPages = if (sorted.isEmpty()) 0 else (sorted.size + pageSize - 1) / pageSize
        )
    }
}
