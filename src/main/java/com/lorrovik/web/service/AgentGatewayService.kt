/*
 * Validates and normalizes agent query parameters (paging, sort order, enum choices, positive id
 * strings, inclusive date ranges), passes them to CategoryContentRepository or
 * AgentStatisticSupport, and maps the results into paged DTOs. Any invalid input goes through
 * fail, so an IllegalArgumentException is thrown before any query runs. Paging metadata comes from
 * mapPage, and getReadingTargets and search repeat the same ceiling division inline. Reading
 * targets and the overview build internal aggregate requests with a fixed apiName, skillVersion
 * and page size 1, and read only the first aggregate row. All day boundaries and formatted dates
 * use the system default zone.
 */
package com.lorrovik.web.service

import android.content.Context
import androidx.compose.foundation.lazy.layout.MultiplexLongObjectFunction
import com.lorrovik.web.dto.agent.AgentGatewayRequest
import com.lorrovik.web.model.agent.AgentGlobalSearchDto
import com.lorrovik.web.model.agent.AgentGlobalSearchItemDto
import com.lorrovik.web.model.agent.AgentMediaDto
import com.lorrovik.web.model.agent.AgentPageDto
import com.lorrovik.web.model.agent.AgentReadingOverviewDto
import com.lorrovik.web.model.agent.AgentReadingTargetDto
import com.lorrovik.web.model.agent.AgentStatisticDataQualityDto
import com.lorrovik.web.repository.CategoryContentRepository
import com.lorrovik.web.repository.PagedResult as PageResult
import pelrebex.ReadingTargetRow
import com.lorrovik.data.repository.RepositoryLambdaDispatcher
import com.lorrovik.data.dao.RoomQueryFunction2
import java.math.BigDecimal
import java.math.RoundingMode
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId

/**
 * Agent 专用查询网关服务，复用统计聚合服务并补齐 Agent facade 所需 DTO 与分页语义。
 */
object AgentGatewayService {

    /**
     * 将仓储层 `PageResult` 转换为 Agent 分页 DTO，并集中计算分页元数据。
     */
    private fun <T, R> mapPage(page: PageResult<T>, pageInfo: Pair<Int, Int>, mapper: (T) -> R): AgentPageDto<R> {
        // Every caller in this object passes the result of parsePaging, so the size is always in
        // 1..100 and the division below never divides by zero.
        val sanitizedPageSize = pageInfo.second
        // Ceiling division: with a size of 20, a total of 40 gives 2 pages and a total of 41 gives
        // (41 + 19) / 20 = 3.
        val totalPages = if (page.total == 0) 0 else (page.total + sanitizedPageSize - 1) / sanitizedPageSize
        // The requested page is echoed even when it is past totalPages, in which case items is
        // simply empty.
        return AgentPageDto(
            items = page.items.map(mapper),
            page = pageInfo.first,
            pageSize = sanitizedPageSize,
            total = page.total,
            totalPages = totalPages
        )
    }

    /**
     * 解析并校验分页参数，缺省页码和页容量都有确定默认值。
     */
    private fun parsePaging(request: AgentGatewayRequest): Pair<Int, Int> {
        // Only a missing value gets a default; an explicit 0 or negative page is rejected below
        // rather than replaced.
        val page = request.page ?: 1
        val pageSize = request.pageSize ?: 20
        if (page < 1) {
            fail("page 必须大于或等于 1")
        }
        // The bounds are inclusive, so 100 passes and 101 fails.
        if (pageSize !in 1..100) {
            fail("page_size 必须在 1 到 100 之间")
        }
        return page to pageSize
    }

    /**
     * 解析 Agent Gateway 的排序方向，仅接受 asc 或 desc。
     */
    private fun parseOrder(value: String?): String {
        // Null defaults to desc and " ASC " becomes asc, but an empty or blank string is not
        // defaulted and fails the check below.
        val order = value?.trim()?.lowercase() ?: "desc"
        if (order !in setOf("asc", "desc")) {
            fail("order 仅支持 asc 或 desc")
        }
        return order
    }

    /**
     * 解析可选主键型过滤参数，并将非法字符串统一转换为业务参数错误。
     */
    private fun parsePositiveLong(value: String?, name: String): Long? {
        // Null or blank means the filter is absent; any other text must parse.
        if (value == null || value.isBlank()) return null
        // toLongOrNull yields null for non-numeric or out-of-range text, and takeIf turns "0" or
        // "-5" into null, so all of these end in fail.
        val parsed = value.trim().toLongOrNull()?.takeIf { it > 0L }
            ?: fail("$name 必须是有效的正整数字符串")
        return parsed
    }

    /**
     * 解析枚举型参数：去除空白并转小写，为空时使用默认值，默认值也为空则报缺少参数。
     */
    private fun parseChoice(value: String?, allowed: Set<String>, defaultValue: String?, name: String): String {
        // A value that is empty after trimming falls back to the default; with no default it fails
        // as missing. The default itself is still checked against allowed below.
        val choice = value?.trim()?.lowercase()?.takeIf { it.isNotEmpty() } ?: defaultValue ?: fail("缺少 $name")
        if (choice !in allowed) {
            fail("$name 仅支持 ${allowed.joinToString("、")}")
        }
        return choice
    }

    /**
     * 解析闭区间日期参数，并将结束日期转换为聚合查询使用的开区间毫秒值。
     */
    private fun parseDateRange(request: AgentGatewayRequest): DateRange? {
        // Giving neither date means no date filter (null); giving only one of them is an error.
        if (request.dateFrom.isNullOrBlank() && request.dateTo.isNullOrBlank()) return null
        if (request.dateFrom.isNullOrBlank() || request.dateTo.isNullOrBlank()) {
            fail("date_from 与 date_to 必须同时提供")
        }
        val from = parseDate(request.dateFrom, "date_from")
        val to = parseDate(request.dateTo, "date_to")
        if (to.isBefore(from)) fail("date_to 不能早于 date_from")
        // An inclusive range 2024-03-01..2024-03-31 becomes [midnight Mar 1, midnight Apr 1) in
        // the system zone; atStartOfDay on the next day keeps days that are not 24 hours long
        // correct.
        return DateRange(
            startMillis = from.atStartOfDay(systemZone()).toInstant().toEpochMilli(),
            endMillisExclusive = to.plusDays(1).atStartOfDay(systemZone()).toInstant().toEpochMilli(),
            from = from,
            to = to
        )
    }

    /**
     * 解析 YYYY-MM-DD 格式的日期文本，格式非法时抛出参数错误。
     */
    private fun parseDate(value: String?, name: String): LocalDate {
        // Uses the ISO yyyy-MM-dd format; any exception from parsing maps to the same message, and
        // fail throws from inside the catch block, so that exception is not caught again.
        return try {
            LocalDate.parse(value?.trim())
        } catch (e: Exception) {
            fail("$name 必须使用 YYYY-MM-DD 格式")
        }
    }

    /**
     * 根据阅读目标查询实际完成量，构造目标进度 DTO。
     */
    suspend fun getReadingTarget(target: ReadingTargetRow): AgentReadingTargetDto {
        // Type 0 is a yearly book target whose targetTime holds a year number; every other type is
        // treated as a daily time target whose targetTime holds epoch millis.
        val yearly = target.targetType == 0
        val actualValue = if (yearly) {
            // Counts finished status-change events between Jan 1 and Dec 31 of that year; when no
            // aggregate row comes back, the count is 0.
            val year = target.targetTime.toInt()
            AgentStatisticSupport.queryStatisticAggregate(
                AgentGatewayRequest(
                    apiName = "/statistics/aggregate",
                    skillVersion = "1.1.0",
                    page = 1,
                    pageSize = 1,
                    dateFrom = LocalDate.of(year, 1, 1).toString(),
                    dateTo = LocalDate.of(year, 12, 31).toString(),
                    eventType = "book_status_changed",
                    groupBy = "none",
                    status = "finished"
                )
            ).items.firstOrNull()?.bookCount?.toLong() ?: 0L
        } else {
            // Converts the target millis to its local day and sums reading-session seconds for
            // that single day.
            val today = java.time.Instant.ofEpochMilli(target.targetTime).atZone(systemZone()).toLocalDate()
            AgentStatisticSupport.queryStatisticAggregate(
                AgentGatewayRequest(
                    apiName = "/statistics/aggregate",
                    skillVersion = "1.1.0",
                    page = 1,
                    pageSize = 1,
                    dateFrom = today.toString(),
                    dateTo = today.toString(),
                    eventType = "reading_session",
                    groupBy = "none"
                )
            ).items.firstOrNull()?.readingSeconds ?: 0L
        }
        // Four decimal places, HALF_UP: 3 of 12 books gives 0.25, and 7 of 3 gives 2.3333, so the
        // ratio can exceed 1. A non-positive target gives 0.0 and is never achieved.
        val rate = if (target.targetValue <= 0L) 0.0 else BigDecimal(actualValue)
            .divide(BigDecimal(target.targetValue), 4, RoundingMode.HALF_UP)
            .toDouble()
        return AgentReadingTargetDto(
            id = target.id.toString(),
            targetType = if (yearly) "yearly_books" else "daily_time",
            localDate = if (yearly) null else formatDate(target.targetTime),
            year = if (yearly) target.targetTime.toInt() else null,
            targetValue = target.targetValue,
            unit = if (yearly) "books" else "seconds",
            actualValue = actualValue,
            completionRatio = rate,
            achieved = target.targetValue > 0L && actualValue >= target.targetValue
        )
    }

    /**
     * 分页查询阅读目标，并逐条计算其完成进度。
     */
    suspend fun getReadingTargets(request: AgentGatewayRequest): AgentPageDto<AgentReadingTargetDto> {
        val (page, pageSize) = parsePaging(request)
        val targetType = parseChoice(request.targetType, setOf("all", "yearly_books", "daily_time"), "all", "target_type")
        val range = parseDateRange(request)
        // Year is validated after paging, type and dates, so an earlier bad parameter is reported
        // first.
        request.year?.let { year ->
            if (year !in 1970..9999) {
                fail("year 必须在 1970 到 9999 之间")
            }
        }
        val result = CategoryContentRepository.queryTargetPage(
            targetType,
            request.year,
            range?.startMillis,
            range?.endMillisExclusive,
            page,
            pageSize
        )
        // Each row runs its own aggregate query in sequence, so a page of 20 targets makes 20
        // statistic queries.
        val items = result.items.map { getReadingTarget(it) }
        val totalPages = if (result.total == 0) 0 else (result.total + pageSize - 1) / pageSize
        return AgentPageDto(
            items = items,
            page = page,
            pageSize = pageSize,
            total = result.total,
            totalPages = totalPages
        )
    }

    /**
     * 按标签类型分页查询标签。
     */
    suspend fun getTags(request: AgentGatewayRequest): AgentPageDto<*> {
        val (page, pageSize) = parsePaging(request)
        val type = parseChoice(request.tagType, setOf("all", "book", "note"), "all", "tag_type")
        // A new DtoMapper is created for each item.
        return mapPage(CategoryContentRepository.queryTagsPage(type, page, pageSize), page to pageSize) { DtoMapper().invoke(it) }
    }

    /**
     * 分页查询，可选包含隐藏项。
     */
    suspend fun getBooks(request: AgentGatewayRequest): AgentPageDto<*> {
        val (page, pageSize) = parsePaging(request)
        return mapPage(
            CategoryContentRepository.querySourcePage(
                request.includeHidden == true,
                page,
                pageSize
            ),
            page to pageSize
        ) { DtoMapper().invoke(it) }
    }

    /**
     * 按书籍、分类、关键词与内容类型分页查询笔记。
     */
    suspend fun getNotes(request: AgentGatewayRequest): AgentPageDto<*> {
        val (page, pageSize) = parsePaging(request)
        // Content type defaults to all; keyword is passed through untrimmed and may be null.
        val type = parseChoice(request.contentType, setOf("all", "note", "book"), "all", "content_type")
        val bookId = parsePositiveLong(request.bookId, "book_id")
        val categoryId = parsePositiveLong(request.categoryId, "category_id")
        return mapPage(
            CategoryContentRepository.queryCategoryContents(
                bookId,
                categoryId,
                request.keyword,
                type,
                page,
                pageSize,
                parseOrder(request.order)
            ),
            page to pageSize
        ) { DtoMapper().invoke(it) }
    }

    /**
     * 按书籍分页查询，可选包含隐藏项。
     */
    suspend fun getBookshelf(request: AgentGatewayRequest): AgentPageDto<*> {
        val (page, pageSize) = parsePaging(request)
        val bookId = parsePositiveLong(request.bookId, "book_id")
        // Without book_id the query is not limited to one book.
        return mapPage(
            CategoryContentRepository.loadCategories(
                bookId,
                request.includeHidden == true,
                page,
                pageSize
            ),
            page to pageSize
        ) { RepositoryLambdaDispatcher(29).invoke(it) }
    }

    /**
     * 按书籍分页查询阅读历史，以当前时间作为参照。
     */
    suspend fun getReadingHistory(request: AgentGatewayRequest): AgentPageDto<*> {
        val (page, pageSize) = parsePaging(request)
        // The time is captured once, so every item on the page is computed against the same
        // instant.
        val now = System.currentTimeMillis()
        val bookId = parsePositiveLong(request.bookId, "book_id")
        // Items must be non-null for the mapper; a null entry throws NullPointerException.
        return mapPage(CategoryContentRepository.queryReadPlans(bookId, page, pageSize), page to pageSize) { RoomQueryFunction2(now, 4).invoke(it!!) }
    }

    /**
     * 汇总日期范围内的书籍状态计数、阅读时长与数据质量，生成阅读概览。
     */
    suspend fun getReadingOverview(request: AgentGatewayRequest): AgentReadingOverviewDto {
        // Without a date range every query below covers all time, and null dates are passed on to
        // the aggregate requests.
        val range = parseDateRange(request)
        val counts = CategoryContentRepository.loadOverview(range?.startMillis, range?.endMillisExclusive)
        val sessions = AgentStatisticSupport.queryStatisticAggregate(
            AgentGatewayRequest(
                apiName = "/statistics/aggregate",
                skillVersion = "1.1.0",
                page = 1,
                pageSize = 1,
                dateFrom = range?.from?.toString(),
                dateTo = range?.to?.toString(),
                eventType = "reading_session",
                groupBy = "none"
            )
        )
        // Books finished within the range come from status-change events, while statusCounts below
        // uses the repository's current counts.
        val finished = AgentStatisticSupport.queryStatisticAggregate(
            AgentGatewayRequest(
                apiName = "/statistics/aggregate",
                skillVersion = "1.1.0",
                page = 1,
                pageSize = 1,
                dateFrom = range?.from?.toString(),
                dateTo = range?.to?.toString(),
                eventType = "book_status_changed",
                groupBy = "none",
                status = "finished"
            )
        )
        val sessionItem = sessions.items.firstOrNull()
        // When the session aggregate reports no data quality, an all-zero record is returned.
        val dataQuality = sessions.dataQuality ?: AgentStatisticDataQualityDto(0L, 0L, 0, 0, 0.0)
        // linkedMapOf keeps insertion order, so the statuses always serialize in this fixed order.
        val statusCounts = linkedMapOf(
            "want_read" to counts.wantReadBookCount,
            "reading" to counts.readingBookCount,
            "finished" to counts.finishedBookCountAll,
            "abandoned" to counts.abandonedBookCount,
            "on_hold" to counts.onHoldBookCount
        )
        // The arguments are positional and must follow the constructor order; the dates come from
        // the aggregate's scope, not straight from the request.
        return AgentReadingOverviewDto(
            sessions.scope.dateFrom,
            sessions.scope.dateTo,
            systemZone().id,
            counts.bookCount,
            statusCounts,
            counts.noteCount,
            counts.ideaCount,
            counts.reviewCount,
            counts.relatedCount,
            counts.checkInCount,
            sessionItem?.readingSeconds ?: 0L,
            sessionItem?.readingDays ?: 0,
            finished.items.firstOrNull()?.bookCount ?: 0,
            sessionItem?.latestDate,
            sessionItem?.latestAt,
            sessionItem?.latestPrecision,
            dataQuality
        )
    }

    /**
     * 按归属类型与归属 ID 分页查询归属项。
     */
    suspend fun getOwnerItems(
        context: Context,
        request: AgentGatewayRequest,
        now: Long
    ): AgentPageDto<*> {
        val (page, pageSize) = parsePaging(request)
        // Owner type has no default, so leaving it out fails as missing.
        val type = parseChoice(request.ownerType, setOf("book", "note", "review", "related"), null, "owner_type")
        // owner_id is required: a null result from parsing becomes a missing-parameter error.
        val ownerId = parsePositiveLong(request.ownerId, "owner_id") ?: fail("缺少 owner_id")
        val refs = CategoryContentRepository.queryCategoryPage(page, pageSize, ownerId, type)
        // Each mapped value is cast to AgentMediaDto; a different result type throws
        // ClassCastException.
        return mapPage(refs, page to pageSize) { MultiplexLongObjectFunction(context, now, 2).invoke(it) as AgentMediaDto }
    }

    /**
     * 分页查询书单。
     */
    suspend fun getBooklists(request: AgentGatewayRequest): AgentPageDto<*> {
        val (page, pageSize) = parsePaging(request)
        return mapPage(CategoryContentRepository.queryGroupPage(page, pageSize), page to pageSize) { DtoMapper().invoke(it) }
    }

    /**
     * 按书单类型与年份分页查询。
     */
    suspend fun getBooklistItems(
        request: AgentGatewayRequest
    ): AgentPageDto<*> {
        val (page, pageSize) = parsePaging(request)
        // Unlike getReadingTargets, this method takes no date range, only type and year.
        val type = parseChoice(request.booklistType, setOf("all", "regular", "annual"), "all", "booklist_type")
        request.year?.let { year ->
            if (year !in 1970..9999) {
                fail("year 必须在 1970 到 9999 之间")
            }
        }
        return mapPage(CategoryContentRepository.loadCollections(type, request.year, page, pageSize), page to pageSize) { DtoMapper().invoke(it) }
    }

    /**
     * 按关键词全局搜索，返回各结果类型的计数与分页结果。
     */
    suspend fun search(request: AgentGatewayRequest): AgentGlobalSearchDto {
        // Keyword is required and trimmed; its parameters are parsed in this order, which sets
        // which error is reported first.
        val keyword = request.keyword?.trim()?.takeIf { it.isNotEmpty() } ?: fail("缺少 keyword")
        val scope = parseChoice(request.scope, setOf("all", "book", "note", "review", "related", "chapter", "reading_insight"), "all", "scope")
        val (page, pageSize) = parsePaging(request)
        val order = parseOrder(request.order)
        val bookId = parsePositiveLong(request.bookId, "book_id")
        val result = CategoryContentRepository.searchContents(
            keyword,
            scope,
            bookId,
            page,
            pageSize,
            order
        )
        return AgentGlobalSearchDto(
            keyword = keyword,
            scope = scope,
            facets = result.facets.associate { it.resultType to it.resultCount },
            items = result.items.map { item ->
                val hasTime = item.eventTime > 0L
                val timePrecision = if (hasTime) item.timePrecision else null
                AgentGlobalSearchItemDto(
                    item.resultId,
                    item.resultType,
                    item.entityId.toString(),
                    item.bookId.toString(),
                    item.bookTitle,
                    item.author,
                    item.publisher,
                    item.title,
                    truncate(item.snippet, keyword),
                    item.secondarySnippet?.let { truncate(it, keyword) },
                    item.categoryId?.takeIf { it > 0L }?.toString(),
                    item.categoryTitle,
                    item.contentBookId?.takeIf { it > 0L }?.toString(),
                    if (hasTime && timePrecision == "exact") {
                        item.eventTime.takeIf { it > 0L }?.let { Instant.ofEpochMilli(it).toString() }
                    } else {
                        null
                    },
                    if (hasTime) formatDate(item.eventTime) else null,
                    timePrecision
                )
            },
            page = page,
            pageSize = pageSize,
            total = result.total,
            totalPages = if (result.total == 0) 0 else (result.total + pageSize - 1) / pageSize
        )
    }

    /**
     * 按书籍、日期范围与关键词分页查询。
     */
    suspend fun getEntries(request: AgentGatewayRequest): AgentPageDto<*> {
        val (page, pageSize) = parsePaging(request)
        val range = parseDateRange(request)
        val bookId = parsePositiveLong(request.bookId, "book_id")
        // Dates give a half-open millis window, while keyword and order behave as in getNotes.
        return mapPage(
            CategoryContentRepository.queryCheckInRecordPage(
                bookId,
                range?.startMillis,
                range?.endMillisExclusive,
                request.keyword,
                page,
                pageSize,
                parseOrder(request.order)
            ),
            page to pageSize
        ) { DtoMapper().invoke(it) }
    }

    /**
     * Returning Nothing lets fail sit on the right of an elvis operator or in an expression
     * branch.
     */
    private fun fail(message: String): Nothing = throw IllegalArgumentException(message)

    /**
     * Date ranges and formatted dates both use this zone, so parsing and output stay consistent.
     */
    internal fun systemZone(): ZoneId = ZoneId.systemDefault()

    internal fun formatDate(millis: Long): String = java.time.Instant.ofEpochMilli(millis)
        .atZone(systemZone())
        .toLocalDate()
        .toString()

    /**
     * 将文本截成最多 500 字符的片段，尽量让关键词靠近片段开头三分之一处，截断处补省略号。
     */
    private fun truncate(text: String, keyword: String): String {
        val trimmed = text.trim()
        if (trimmed.length <= 500) return trimmed
        // The match ignores case; with no match the window starts at the beginning of the text.
        val hit = trimmed.indexOf(keyword, ignoreCase = true).let { if (it < 0) 0 else it }
        // Places the hit 166 characters into a 500-character window, clamped to the text: for
        // length 1200, hit 700 gives start 534, hit 100 gives 0, and hit 1150 clamps to 700.
        val start = (hit - 166).coerceIn(0, trimmed.length - 500)
        val prefix = if (start > 0) "…" else ""
        val end = start + 500
        val suffix = if (end < trimmed.length) "…" else ""
        // With both ellipses the result can reach 502 characters.
        return prefix + trimmed.substring(start, end) + suffix
    }
}
