/*
 * Answers agent gateway calls by mapping each api_name to a handler and returning a result object
 * or throwing AgentGatewayException. Each handler first runs shared validators (resolvePaging,
 * parsePositiveLong, normalizeOrder, requireBookId), so bad input fails with code 40001 and HTTP
 * 400 before any repository call. List handlers load one page from BookDataRepository and fetch
 * related tags, groups or booklists in batches for that page's ids. They then join those in memory
 * through buildPageDto. Book detail handlers load the book row through AgentGatewayRequestParser
 * and turn missing books into code 40002 with HTTP 404.
 */
package com.lorrovik.web.service

import android.content.Context
import com.lorrovik.web.dto.agent.AgentGatewayRequest
import com.lorrovik.web.model.agent.AgentApiListDto
import com.lorrovik.web.model.agent.AgentApiParameterDto
import com.lorrovik.web.model.agent.AgentBookInfoDto
import com.lorrovik.web.model.agent.AgentBookProgressDto
import com.lorrovik.web.model.agent.AgentBooklistMembershipDto
import com.lorrovik.web.model.agent.AgentChapterDto
import com.lorrovik.web.model.agent.AgentErrorDescriptorDto
import com.lorrovik.web.model.agent.AgentGatewayException
import com.lorrovik.web.model.agent.AgentNamedResourceDto
import com.lorrovik.web.model.agent.AgentPageDto
import com.lorrovik.web.model.agent.AgentStatisticCapabilitiesDto
import com.lorrovik.web.model.agent.AgentTagDto
import com.lorrovik.web.repository.BookCountRepository
import com.lorrovik.web.repository.BookDataRepository
import com.lorrovik.web.repository.NoteQueryRepository
import com.lorrovik.web.repository.PagedResult
import provider.DatabaseProvider
import pelrebex.BookNoteTagCountQuery
import pelrebex.PelreBexBookRow
import java.math.BigDecimal
import java.math.RoundingMode
import java.time.Instant
import java.time.ZoneId

/**
 * Stateless singleton; every method reads only its arguments and the repositories it calls, so
 * calls may run in any order.
 */
object AgentApiDispatcher {

    /**
     * Routes on the exact api_name string, so a trailing slash or a change in case lands in the
     * else branch and raises 40001. Each branch returns whatever its handler builds. The same call
     * can therefore yield a DTO, a page wrapper, a list or a map.
     */
    suspend fun dispatch(
        context: Context,
        request: AgentGatewayRequest,
        userId: Long
    ): Any {
        // "/_list" builds a fixed catalog with no database access: skill identity and version
        // strings, the two request parameters, the response envelope field names, the error code
        // table, the API descriptors and the statistic capabilities. In the error table, only
        // 50001 has its last flag set to true.
        return when (request.apiName) {
            "/_list" -> AgentApiListDto(
                "solnoro-reading",
                "1.1.0",
                "1.0.0",
                "/skills/solnoro-reading.zip",
                listOf(
                    AgentApiParameterDto(
                        name = "api_name",
                        type = "string",
                        required = true,
                        description = "要调用的能力名称"
                    ),
                    AgentApiParameterDto(
                        name = "skill_version",
                        type = "string",
                        required = true,
                        description = "当前安装的纸间 Skill 版本"
                    )
                ),
                listOf(
                    "errcode",
                    "errmsg",
                    "data",
                    "request_id",
                    "quota",
                    "membership_info",
                    "upgrade_info"
                ),
                listOf(
                    AgentErrorDescriptorDto(0, "成功", "读取 data", false),
                    AgentErrorDescriptorDto(40001, "参数错误", "根据 errmsg 和接口参数合同修正请求", false),
                    AgentErrorDescriptorDto(40002, "资源不存在", "重新搜索资源或向用户确认", false),
                    AgentErrorDescriptorDto(40301, "Agent 访问未开启", "请用户在纸间 Skills 页面开启访问", false),
                    AgentErrorDescriptorDto(40302, "不允许浏览器页面调用", "改用本地原生 HTTP Agent 客户端", false),
                    AgentErrorDescriptorDto(42601, "Skill 版本不兼容", "按 upgrade_info 升级后再调用", false),
                    AgentErrorDescriptorDto(42901, "免费额度耗尽", "按 membership_info 向用户说明开通方式", false),
                    AgentErrorDescriptorDto(50001, "内部错误", "说明失败并允许用户稍后手动重试", true)
                ),
                AgentApiCatalog.apiDescriptors,
                AgentStatisticCapabilitiesDto(
                    AgentStatisticSupport.eventTypes.toList(),
                    AgentStatisticSupport.groupByOptions.toList(),
                    AgentStatisticSupport.eventDimensions,
                    precisionNotes = listOf(
                        "reading_session 根据记录来源返回 exact 或 date_only",
                        "book_purchased 是日期字段，返回 date_only",
                        "其他事件返回 exact；只有 exact 事件包含 occurred_at",
                        "hour 和 time_segment 只统计 exact 阅读记录"
                    )
                )
            )

            "/book/info" -> buildBookInfo(requireBookId(request))
            "/book/progress" -> buildBookProgress(requireBookId(request))
            "/book/chapters" -> listChapters(requireBookId(request))
            "/statistics/records" -> AgentStatisticSupport.queryStatisticRecords(request)
            "/statistics/aggregate" -> AgentStatisticSupport.queryStatisticAggregate(request)
            "/library/search" -> listBooks(request, requireKeyword = true)
            "/library/list" -> listBooks(request, requireKeyword = false)
            "/library/sources" -> AgentGatewayService.getBooks(request)
            "/library/tags" -> AgentGatewayService.getTags(request)
            "/library/groups" -> AgentGatewayService.getBooklists(request)
            "/library/booklists" -> AgentGatewayService.getBooklistItems(request)
            "/notes/books" -> listBookNotes(request)
            "/notes/list" -> listNotes(request)
            "/reviews/list" -> listReviews(request)
            "/exports/notes" -> {
                // book_id is checked before format, so a request missing both reports the missing
                // book_id.
                val bookId = requireBookId(request)
                // Only a null format is rejected here; " PDF " becomes "pdf", and an empty value
                // is passed on as an empty string.
                val format = request.format?.trim()?.lowercase()
                    ?: throwBadRequest("缺少 format")
                AgentGatewayRequestParser.createExport(context, bookId, format, userId)
            }

            "/search/global" -> AgentGatewayService.search(request)
            "/media/list" -> AgentGatewayService.getOwnerItems(context, request, userId)
            "/related/list" -> AgentGatewayService.getNotes(request)
            "/related/categories" -> AgentGatewayService.getBookshelf(request)
            "/reading/overview" -> AgentGatewayService.getReadingOverview(request)
            "/reading/plans" -> AgentGatewayService.getReadingHistory(request)
            "/reading/targets" -> AgentGatewayService.getReadingTargets(request)
            "/reading/checkins" -> AgentGatewayService.getEntries(request)
            "/system/quota" -> AgentQuotaManager.getQuota(context)
            else -> throwBadRequest("不支持的 api_name：${request.apiName}")
        }
    }

    /**
     * Throws 40301 with HTTP 403 when the skill is not enabled for this user and version, and
     * returns normally otherwise; dispatch does not invoke this check itself.
     */
    fun checkAgentEnabled(context: Context, userId: Long) {
        if (!AgentSkillManager.isEnabledForVersion(context, userId)) {
            throw AgentGatewayException(
                errorCode = 40301,
                message = "Agent 访问已关闭",
                httpStatus = 403
            )
        }
    }

    /**
     * book_id is optional here: absent or blank means reviews of all books, while a present but
     * invalid value fails with 40001.
     */
    suspend fun listReviews(request: AgentGatewayRequest): Any {
        val pages = resolvePaging(request)
        val reviews = BookDataRepository.loadReviewPage(
            page = pages.first,
            pageSize = pages.second,
            bookId = parsePositiveLong(request.bookId, "book_id"),
            keyword = request.keyword,
            sortOrder = normalizeOrder(request.order)
        )
        // Reviews are returned as loaded; the identity transform only adapts them to the page
        // wrapper.
        return buildPageDto(
            page = reviews,
            paging = pages,
            transform = { it }
        )
    }

    /**
     * Pages through books and pairs each with its note count; sort defaults to "updated" and is
     * only trimmed and lowercased before reaching the repository.
     */
    suspend fun listBookNotes(request: AgentGatewayRequest): Any {
        val pages = resolvePaging(request)
        val sort = request.sort?.trim()?.lowercase() ?: "updated"
        val order = normalizeOrder(request.order)
        val books = BookDataRepository.loadBookPage(
            page = pages.first,
            pageSize = pages.second,
            sortField = sort,
            sortOrder = order
        )
        return buildPageDto(
            page = books,
            paging = pages,
            transform = { book ->
                mapOf(
                    "book" to book,
                    "note_count" to book.noteCount
                )
            }
        )
    }

    /**
     * Every filter is optional; each id filter is null when absent and rejected when it is not a
     * positive integer.
     */
    suspend fun listNotes(request: AgentGatewayRequest): Any {
        val pages = resolvePaging(request)
        val notes = BookDataRepository.loadNotePage(
            page = pages.first,
            pageSize = pages.second,
            bookId = parsePositiveLong(request.bookId, "book_id"),
            chapterId = parsePositiveLong(request.chapterId, "chapter_id"),
            keyword = request.keyword,
            tagId = parsePositiveLong(request.tagId, "tag_id"),
            hasIdea = request.hasIdea,
            sortOrder = normalizeOrder(request.order)
        )
        // Tags for the whole page come from one batch query and are grouped by owner id, so a note
        // with no tags gets an empty list rather than a missing key.
        val noteIds = notes.items.map { it.id }
        val tagsByNoteId = BookDataRepository.queryTagsForNotes(noteIds).groupBy { it.ownerId }
        return buildPageDto(
            page = notes,
            paging = pages,
            transform = { note ->
                mapOf(
                    "note" to note,
                    "tags" to (tagsByNoteId[note.id] ?: emptyList())
                )
            }
        )
    }

    /**
     * Serves both "/library/search" (keyword required) and "/library/list"; in list mode any
     * supplied keyword is dropped and not used as a filter.
     */
    suspend fun listBooks(
        request: AgentGatewayRequest,
        requireKeyword: Boolean
    ): Any {
        val pages = resolvePaging(request)
        // A keyword of only spaces counts as missing: "  " trims to empty and fails with 40001.
        val keyword = if (requireKeyword) {
            request.keyword?.trim()?.takeIf { it.isNotEmpty() }
                ?: throwBadRequest("搜索时必须提供 keyword")
        } else {
            null
        }
        // Maps the status name, case-insensitively, to the same ids that readingStatusOf maps
        // back: " Reading " becomes 2. A blank status means no filter, and an unknown name fails
        // with 40001.
        val readingStatus = request.status?.trim()?.takeIf { it.isNotEmpty() }?.let {
            when (it.lowercase()) {
                "want_read" -> 1
                "reading" -> 2
                "finished" -> 3
                "abandoned" -> 4
                "on_hold" -> 5
                else -> throwBadRequest("status 仅支持 want_read、reading、finished、abandoned 或 on_hold")
            }
        }
        // booklist_id is passed as collectionId; all id filters go through parsePositiveLong, so
        // any one invalid id aborts the request before loading.
        val books = BookDataRepository.loadBookPage(
            page = pages.first,
            pageSize = pages.second,
            keyword = keyword,
            readStatusId = readingStatus,
            sourceId = parsePositiveLong(request.sourceId, "source_id"),
            tagId = parsePositiveLong(request.tagId, "tag_id"),
            groupId = parsePositiveLong(request.groupId, "group_id"),
            collectionId = parsePositiveLong(request.booklistId, "booklist_id"),
            sortField = request.sort?.trim()?.lowercase() ?: "updated",
            sortOrder = normalizeOrder(request.order)
        )
        // The tag query is skipped for an empty page, and duplicate ids are removed before
        // querying. The group and booklist queries below still run with the page's id list.
        val bookIds = books.items.map { it.id }
        val bookTags = if (bookIds.isEmpty()) {
            emptyList()
        } else {
            val database = DatabaseProvider.database
                ?: throw IllegalStateException("DatabaseProvider not initialized")
            BookCountRepository.queryTagsByBookIds(bookIds.distinct())
        }
        // Each lookup falls back to an empty list below, so a book without tags, groups or
        // booklists still has all three keys.
        val tagsByBookId = bookTags.groupBy { it.bookId }
        val groupsByBookId = BookDataRepository.queryGroupsForBooks(bookIds).groupBy { it.bookId }
        val booklistsByBookId = BookDataRepository.queryCollectionsForBooks(bookIds).groupBy { it.bookId }
        return buildPageDto(
            page = books,
            paging = pages,
            transform = { book ->
                mapOf(
                    "book" to book,
                    "tags" to (tagsByBookId[book.id] ?: emptyList()),
                    "groups" to (groupsByBookId[book.id] ?: emptyList()),
                    "booklists" to (booklistsByBookId[book.id] ?: emptyList())
                )
            }
        )
    }

    /**
     * Returns nothing on success; the only effect is the 40002 and HTTP 404 exception when the dao
     * finds no book with this id.
     */
    suspend fun ensureBookExists(bookId: Long) {
        val database = DatabaseProvider.database
            ?: throw IllegalStateException("DatabaseProvider not initialized")
        database.bookDao().getBookById(bookId)
            ?: throw AgentGatewayException(
                errorCode = 40002,
                message = "未找到指定书籍",
                httpStatus = 404
            )
    }

    /**
     * Reports reading status, a percentage and the date of the latest reading, with its precision.
     */
    suspend fun buildBookProgress(bookId: Long): AgentBookProgressDto {
        val database = DatabaseProvider.database
            ?: throw IllegalStateException("DatabaseProvider not initialized")
        // The book's row with its counts and latest read times (index 20 of the given query); a
        // missing or deleted book gives null.
        val book = AgentGatewayRequestParser.runQuery(BookNoteTagCountQuery(bookId, 20)) as PelreBexBookRow?
            ?: throw AgentGatewayException(
                errorCode = 40002,
                message = "未找到指定书籍",
                httpStatus = 404
            )
        val totalPosition = book.totalPosition
        val totalPages = book.totalPagination
        val progressType = book.currentPositionUnit
        val status = readingStatusOf(book.readStatusId)
        val statusDate = resolveStatusDate(book)
        val currentProgress = book.readPosition
        // Type 0 already stores a percentage; position and page progress are scaled against their totals.
        val percent: Double? = when (progressType) {
            0 -> currentProgress
            1 -> totalPosition.takeIf { it > 0 }?.let { currentProgress / it * 100 }
            else -> totalPages.takeIf { it > 0 }?.let { currentProgress / it * 100 }
        }
        // The percentage is clamped to 0..100, then rounded half-up to two decimals: 33.3333
        // becomes 33.33 and 112.0 becomes 100.0. A null percent stays null.
        val roundedPercent = percent?.let {
            BigDecimal(it.coerceIn(0.0, 100.0)).setScale(2, RoundingMode.HALF_UP).toDouble()
        }
        // The total field uses totalPages only for type 2; every other type reports totalPosition.
        // Type 0 maps to the "progress" unit, type 1 to "position" and any other type to
        // "pagination".
        return AgentBookProgressDto(
            book.id.toString(),
            status.first,
            status.second,
            roundedPercent,
            book.readPosition,
            if (progressType == 2) totalPages else totalPosition,
            when (progressType) {
                0 -> "progress"
                1 -> "position"
                else -> "pagination"
            },
            book.readingSeconds,
            statusDate.date,
            statusDate.occurredAt,
            statusDate.precision
        )
    }

    /**
     * Combines the book row with separate queries for its groups, booklists and tags into one
     * detail DTO.
     */
    suspend fun buildBookInfo(bookId: Long): AgentBookInfoDto {
        val database = DatabaseProvider.database
            ?: throw IllegalStateException("DatabaseProvider not initialized")
        // The book's row with its counts and latest read times (index 20 of the given query); a
        // missing or deleted book gives null.
        val book = AgentGatewayRequestParser.runQuery(BookNoteTagCountQuery(bookId, 20)) as PelreBexBookRow?
            ?: throw AgentGatewayException(
                errorCode = 40002,
                message = "未找到指定书籍",
                httpStatus = 404
            )
        // The batch queries are reused with a one-element id list, so their results need no
        // grouping here.
        val groups = BookDataRepository.queryGroupsForBooks(listOf(bookId))
        val booklists = BookDataRepository.queryCollectionsForBooks(listOf(bookId))
        val purchaseDate = book.purchaseDate
        val status = readingStatusOf(book.readStatusId)
        // A purchase date of 0 or less means unset: both the day and the price are then null. A
        // set date is turned into a day in the device's default time zone.
        val purchaseDay = purchaseDate.takeIf { it > 0L }?.let {
            Instant.ofEpochMilli(it).atZone(ZoneId.systemDefault()).toLocalDate().toString()
        }
        val price = book.price.takeIf { purchaseDate > 0L }
        val purchasePrecision = if (purchaseDate > 0L) "unspecified" else null
        val tags = BookCountRepository.queryTagsByBookIds(listOf(bookId))
        return AgentBookInfoDto(
            id = book.id.toString(),
            name = book.name,
            author = book.author,
            authorIntro = book.authorIntro,
            translator = book.translator,
            press = book.press,
            isbn = book.isbn,
            publicationDate = book.pubDate,
            summary = book.summary,
            bookType = if (book.bookType == 1) "ebook" else "paper",
            sourceId = book.sourceId.toString(),
            sourceName = book.sourceName,
            readStatus = status.first,
            readStatusDisplay = status.second,
            score = book.score,
            wordCount = book.wordCount,
            purchaseDate = purchaseDay,
            purchasePrice = price?.toDouble(),
            tags = tags.map { AgentTagDto(it.tagId.toString(), it.tagName) },
            groups = groups.map { AgentNamedResourceDto(it.id.toString(), it.name) },
            booklists = booklists.map { AgentBooklistMembershipDto(it.id.toString(), it.name, it.recommend.orEmpty()) },
            noteCount = book.noteCount,
            reviewCount = book.reviewCount,
            relatedCount = book.relatedCount,
            checkInCount = book.checkInCount,
            chapterCount = book.chapterCount,
            lifetimeReadingSeconds = book.readingSeconds,
            createdAt = formatInstant(book.createdDate),
            updatedAt = formatInstant(book.updatedDate)
        )
    }

    suspend fun listChapters(bookId: Long): List<AgentChapterDto> {
        ensureBookExists(bookId)
        val database = DatabaseProvider.database
            ?: throw IllegalStateException("DatabaseProvider not initialized")
        val chapters = database.chapterDao().getChapterVosByBookId(bookId)
        // The live notes of each chapter of the book, counted in one query.
        val noteCounts = NoteQueryRepository.countNotesPerChapter("WHERE n.book_id = ? AND n.is_deleted = 0", listOf(bookId))
            .associate { it.chapterId to it.noteCount }
        // Chapters keep the order the dao returns. A parentId of 0 is reported as null, and a
        // chapter with no live notes gets a count of 0.
        return chapters.map { chapter ->
            AgentChapterDto(
                chapter.id.toString(),
                chapter.parentId.takeIf { it != 0L }?.toString(),
                chapter.title,
                chapter.chapterLevel,
                chapter.chapterOrder,
                chapter.isStarred,
                noteCounts[chapter.id] ?: 0
            )
        }
    }

    /**
     * Times of 0 or less become null; others become ISO-8601 UTC text, so 1000 becomes
     * "1970-01-01T00:00:01Z".
     */
    fun formatInstant(millis: Long): String? {
        return millis.takeIf { it > 0L }?.let { Instant.ofEpochMilli(it).toString() }
    }

    /**
     * The time from which the book's latest exact read is its latest read: its latest date-only read.
     * An exact read older than a later date-only read is not the latest read, so only its date counts.
     */
    private val PelreBexBookRow.exactTimeFrom: Long
        get() = latestDateOnlyReadAt

    // The exact time is only reported when it is set and not earlier than the book's threshold.
    fun resolveStatusDate(book: PelreBexBookRow): DateWithPrecision {
        val date = book.latestReadEventAt
        val time = book.latestExactReadAt
        // With no read event recorded, all three fields are null, even if an exact time exists.
        if (date <= 0L) {
            return DateWithPrecision(null, null, null)
        }
        // Example: an exact read at 09:00 followed by a date-only read logged for a later day
        // fails this test. The result is then date_only with no occurred_at, while date still
        // comes from latestReadEventAt.
        val exact = time > 0L && time >= book.exactTimeFrom
        val precision = if (exact) "exact" else "date_only"
        // The date is in the device's default zone, while occurred_at from formatInstant is in
        // UTC. Near midnight the two can show different days.
        val localDate = Instant.ofEpochMilli(date).atZone(ZoneId.systemDefault()).toLocalDate().toString()
        return DateWithPrecision(localDate, if (exact) formatInstant(time) else null, precision)
    }

    /**
     * Returns the API code and its display label; any id outside 1..5, including 0, becomes
     * "unknown" instead of failing.
     */
    fun readingStatusOf(status: Int): Pair<String, String> {
        return when (status) {
            1 -> Pair("want_read", "想读")
            2 -> Pair("reading", "在读")
            3 -> Pair("finished", "读完")
            4 -> Pair("abandoned", "弃读")
            5 -> Pair("on_hold", "搁置")
            else -> Pair("unknown", "未知")
        }
    }

    /**
     * Blank and absent book_id both give "missing book_id"; a non-numeric or non-positive value
     * fails earlier with the parse message.
     */
    fun requireBookId(request: AgentGatewayRequest): Long {
        return parsePositiveLong(request.bookId, "book_id")
            ?: throwBadRequest("缺少 book_id")
    }

    /**
     * Defaults to page 1 of 20. Callers read first as the page and second as the page size, and
     * both are checked before any query runs.
     */
    fun resolvePaging(request: AgentGatewayRequest): Pair<Int, Int> {
        val page = request.page ?: 1
        val pageSize = request.pageSize ?: 20
        if (page < 1) {
            throwBadRequest("page 必须大于或等于 1")
        }
        // page_size 0 or 101 fails with 40001; only 1 through 100 pass.
        if (pageSize !in 1..100) {
            throwBadRequest("page_size 必须在 1 到 100 之间")
        }
        return Pair(page, pageSize)
    }

    /**
     * Treats null or blank as "not given" and returns null, so the value acts as an optional
     * filter. Any other value must parse, after trimming, to a positive Long.
     */
    fun parsePositiveLong(value: String?, field: String): Long? {
        val normalized = value?.takeIf { it.isNotBlank() } ?: return null
        // " 42 " gives 42; "0", "-3", "4.5" and "abc" all fail with 40001, named by the field.
        val resolved = normalized.trim().toLongOrNull()?.takeIf { it > 0L }
            ?: throwBadRequest("$field 必须是有效的正整数字符串")
        return resolved
    }

    /**
     * A null order defaults to "desc", but an empty or blank string does not: it trims to "" and
     * is rejected.
     */
    fun normalizeOrder(value: String?): String {
        val normalized = value?.trim()?.lowercase() ?: "desc"
        if (normalized != "asc" && normalized != "desc") {
            throwBadRequest("order 仅支持 asc 或 desc")
        }
        return normalized
    }

    /**
     * Wraps one repository page with the requested page and size. Each item goes through
     * transform, so handlers can attach related data.
     */
    fun <T : Any> buildPageDto(
        page: PagedResult<T>,
        paging: Pair<Int, Int>,
        transform: (T) -> Any
    ): AgentPageDto<Any> {
        // totalPages is a ceiling division: total 45 with size 20 gives (45 + 19) / 20 = 3. A page
        // past the end still reports the real total with an empty items list.
        return AgentPageDto(
            items = page.items.map(transform),
            page = paging.first,
            pageSize = paging.second,
            total = page.total,
            totalPages = if (page.total == 0) 0 else ((page.total + paging.second - 1) / paging.second)
        )
    }

    /**
     * Declared as Nothing, so calls can sit on the right of ?: or in a when branch. Every
     * validation failure shares code 40001 and HTTP 400, and only the message differs.
     */
    fun throwBadRequest(message: String): Nothing {
        throw AgentGatewayException(
            errorCode = 40001,
            message = message,
            httpStatus = 400
        )
    }

}
