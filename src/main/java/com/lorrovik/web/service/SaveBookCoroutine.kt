/*
 * Applies a partial update to one book, where each command field is Empty (leave as is), Null
 * (clear, or reject for required fields) or Value (set). The loaded book is validated and
 * normalized, checked for duplicates and then changed in memory field by field. Only after that
 * does applyBookPatch persist it inside one Room transaction. The book is then reloaded and mapped
 * to the response, and listeners are notified. Every rejection raised by saveBookCoroutine itself
 * happens before the transaction opens, so a refused command leaves the database untouched.
 */
package com.lorrovik.web.service

import androidx.room.withTransaction
import app.observer2.SharedInstanceHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.web.dto.WebBookDto
import app.error2.CodedException
import app.error2.CodedException40001
import app.book2.BookPatchCommand
import app.book2.Empty
import app.book2.Null
import app.book2.Value
import app.book2.BookCoverSource
import provider.DatabaseProvider
import app.util8.ImageUtils
import app.book2.TagUpdateCommand
import app.error2.CodedException40002
import app.model2.TagBookEntity
import com.lorrovik.web.repository.BookCountRepository
import model.BookDTO

/**
 * book 聚合内原子写端点：按 [BookPatchCommand] 三态语义落地。
 * - 25 字段全 `Unchanged` → 直接 load + 组装回包（既不查重也不写库）
 * - 否则：校验并归一后查"同名同 author/translator/press/isbn/pubDate 重复书"（exclude self） → 事务内写库 → 重新 load → 组 [WebBookDto]
 * - `readStatus` 实际发生变化时，readStatusChangedTime 取显式给定值，否则取当前时间
 * - 写库后触发 [SharedInstanceHolder.cachedSource] 回调，并通过 LiveEventBus 发出书籍信息变更事件
 *
 * [BookPatchCommand] 各字段按 Unchanged/Cleared/Value 三种情况逐字段取值。
 */
suspend fun saveBookCoroutine(id: Long, cmd: BookPatchCommand): WebBookDto {
    // 1. 加载现有书籍
    val exist = loadBook(id)

    // 2. 全 Unchanged 短路：直接组装回包，不查重、不写库
    val allUnchanged = listOf(
        cmd.name, cmd.rawName, cmd.author, cmd.coverSourceUrl, cmd.summary, cmd.translator,
        cmd.authorIntro, cmd.isbn, cmd.press, cmd.pubDate, cmd.totalPagination, cmd.readStatus,
        cmd.readStatusChangedTime, cmd.wordCount, cmd.type, cmd.positionUnit,
        cmd.totalPosition, cmd.readPosition, cmd.sourceId, cmd.doubanId, cmd.score,
        cmd.purchaseDate, cmd.price, cmd.tagIds, cmd.groupId,
    ).all { it is Empty }
    // This path returns the stored book unchanged. It also skips the cachedSource callback and the
    // LiveEventBus event, so listeners hear nothing when a request patches no field.
    if (allUnchanged) {
        val fresh = listOf(exist)
        // sortBooksWithDefaults works on lists, so the single book is wrapped in a list and the
        // only element is taken back out.
        return BookGroupSorter.sortBooksWithDefaults(fresh).first()
    }

    // 3. name：Unchanged 保留旧值；Cleared 抛错；去首尾空白后不得为空白
    val resolvedName = when (val v = cmd.name) {
        Empty -> exist.name
        Null -> throw CodedException40001("name 不能为 null")
        is Value<*> -> v.value as String
    }
    // The trimmed name is both checked and stored. For example, "  Dune " becomes "Dune", while "
    // " trims to "" and is rejected as blank.
    val normalizedName = resolvedName.trim()
    if (normalizedName.isBlank()) {
        throw CodedException40001("书名不能为空")
    }

    // 4. 五元组归一后查重（排除自身）
    val normalizedAuthor = BookGroupSorter.resolveSourceLabel(cmd.author, exist.author).trim()
    val normalizedTranslator = BookGroupSorter.resolveSourceLabel(cmd.translator, exist.translator).trim()
    val normalizedPress = BookGroupSorter.resolveSourceLabel(cmd.press, exist.press).trim()
    val normalizedIsbn = BookGroupSorter.resolveSourceLabel(cmd.isbn, exist.isbn).trim()
    val normalizedPubDate = BookGroupSorter.resolveSourceLabel(cmd.pubDate, exist.pubDate).trim()
    // Excluding this id keeps the book from matching itself. The check runs on every non-empty
    // patch, including one that only changes score.
    BookGroupSorter.checkBookNotExists(
        excludeBookId = id,
        name = normalizedName,
        author = normalizedAuthor,
        translator = normalizedTranslator,
        press = normalizedPress,
        isbn = normalizedIsbn,
        pubDate = normalizedPubDate,
    )

    // 5. groupId：仅给定新值时校验（必须为正数且分组存在）
    when (val v = cmd.groupId) {
        // Empty and Null skip validation. Null is still acted on later: applyBookPatch passes 0L
        // to fetchRangeRecords.
        Empty, Null -> Unit
        is Value<*> -> {
            // A zero or negative id is rejected. For example, groupId 0 fails here before
            // ensureGroupExists is reached.
            if ((v.value as Number).toLong() <= 0L) {
                throw CodedException40001("groupId 必须是正数或 null")
            }
            BookGroupSorter.ensureGroupExists((v.value as Number).toLong())
        }
    }

    // 6. sourceId：不可清空，给定新值时校验来源存在
    when (val v = cmd.sourceId) {
        // sourceId may be replaced but never cleared.
        Empty -> Unit
        Null -> throw CodedException40001("sourceId 不能为 null")
        is Value<*> -> BookGroupSorter.findSource((v.value as Number).toLong())
    }

    // 7. tagIds：Cleared 视为空列表，新值经解析后写入
    val tagIds = when (val v = cmd.tagIds) {
        Empty -> Empty
        // Clearing tags is turned into an explicit empty list, so applyBookPatch deletes the
        // existing links and inserts none. A null result from validateTagIds is treated the same
        // way.
        Null -> Value(emptyList<Long>())
        is Value<*> -> Value(BookGroupSorter.validateTagIds(v.value as List<Long>?) ?: emptyList())
    }

    // 8. cover：新值先做路径归一
    val cover = when (val v = cmd.coverSourceUrl) {
        // Null is kept as Null so the cover is later stored as an empty string.
        Empty -> Empty
        Null -> Null
        is Value<*> -> Value(BookCoverSource(ImageUtils.normalizeCoverSourceUrl((v.value as BookCoverSource).value)))
    }

    // 9. readStatusChangedTime：不可清空，给定值必须为正数
    val nextReadStatusChangedTime: Long? = when (val v = cmd.readStatusChangedTime) {
        // Empty gives null, which here means no explicit time was sent.
        Empty -> null
        Null -> throw CodedException40001("readStatusChangedTime 不能为 null")
        is Value<*> -> (v.value as Long).takeIf { it > 0L }
            ?: throw CodedException40001("readStatusChangedTime 必须是正数")
    }

    // 10. type / positionUnit：任一给定时重新计算进度单位
    val resolvedType = when (val v = cmd.type) {
        // When type is not sent, the stored type still feeds resolveProgressType, so a
        // positionUnit-only patch is resolved against the current type.
        Empty -> exist.bookType
        Null -> throw CodedException40001("type 不能为 null")
        is Value<*> -> (v.value as Number).toInt()
    }
    val requestedPositionUnit: Int? = when (val v = cmd.positionUnit) {
        Empty -> null
        Null -> throw CodedException40001("positionUnit 不能为 null")
        is Value<*> -> v.value as Int
    }
    // A null result means neither field was sent. In that case both position-unit columns are left
    // alone rather than recomputed.
    val resolvedPositionUnit: Int? =
        if (cmd.type is Empty && cmd.positionUnit is Empty) {
            null
        } else {
            BookGroupSorter.resolveProgressType(resolvedType, requestedPositionUnit)
        }

    // The same timestamp serves as the default status-change time, updateTime, the tag link dates
    // and the group-link time.
    val now = System.currentTimeMillis()
    // These values are captured before any field is written, so applyBookPatch can detect whether
    // the status or its time changed.
    val oldReadStatus = exist.readStatus
    val oldReadStatusChangedTime = exist.readStatusChangedTime

    // 11. 逐字段写入实体
    if (cmd.name !is Empty) {
        exist.name = normalizedName
    }
    when (val v = cmd.rawName) {
        Empty -> Unit
        // Cleared text fields are stored as empty strings, not null.
        Null -> exist.rawName = ""
        is Value<*> -> exist.rawName = (v.value as String).trim()
    }
    if (cmd.author !is Empty) {
        exist.author = normalizedAuthor
    }
    // The normalized cover from step 8 is used here, not the raw command value.
    when (cover) {
        Empty -> Unit
        Null -> exist.cover = ""
        is Value<*> -> exist.cover = (cover.value as BookCoverSource).value
    }
    when (val v = cmd.summary) {
        Empty -> Unit
        Null -> exist.summary = ""
        is Value<*> -> exist.summary = v.value as String
    }
    if (cmd.translator !is Empty) {
        exist.translator = normalizedTranslator
    }
    when (val v = cmd.authorIntro) {
        Empty -> Unit
        Null -> exist.authorIntro = ""
        is Value<*> -> exist.authorIntro = v.value as String
    }
    if (cmd.isbn !is Empty) {
        exist.isbn = normalizedIsbn
    }
    if (cmd.press !is Empty) {
        exist.press = normalizedPress
    }
    if (cmd.pubDate !is Empty) {
        exist.pubDate = normalizedPubDate
    }
    when (val v = cmd.totalPagination) {
        Empty -> Unit
        // Cleared numeric fields are stored as zero.
        Null -> exist.pageCount = 0
        is Value<*> -> exist.pageCount = (v.value as Number).toInt()
    }
    when (val v = cmd.readStatus) {
        Empty -> Unit
        // This throw comes after earlier fields have been set on the in-memory object, but still
        // before any database write.
        Null -> throw CodedException40001("readStatus 不能为 null")
        is Value<*> -> exist.readStatus = (v.value as Number).toInt()
    }
    when (val v = cmd.wordCount) {
        Empty -> Unit
        Null -> exist.wordCount = 0
        is Value<*> -> exist.wordCount = (v.value as Number).toLong()
    }
    when (val v = cmd.type) {
        Empty -> Unit
        Null -> throw CodedException40001("type 不能为 null")
        is Value<*> -> exist.bookType = (v.value as Number).toInt()
    }
    when (val v = cmd.sourceId) {
        Empty -> Unit
        Null -> throw CodedException40001("sourceId 不能为 null")
        is Value<*> -> exist.sourceId = (v.value as Number).toLong()
    }
    when (val v = cmd.doubanId) {
        Empty -> Unit
        Null -> exist.doubanId = 0
        is Value<*> -> exist.doubanId = (v.value as Number).toInt()
    }
    when (val v = cmd.score) {
        Empty -> Unit
        Null -> exist.score = 0
        is Value<*> -> exist.score = (v.value as Number).toInt()
    }
    when (val v = cmd.purchaseDate) {
        Empty -> Unit
        Null -> exist.purchaseDate = 0L
        is Value<*> -> exist.purchaseDate = (v.value as Number).toLong()
    }
    when (val v = cmd.price) {
        Empty -> Unit
        Null -> exist.price = 0f
        is Value<*> -> exist.price = (v.value as Number).toFloat()
    }
    // The resolved unit is written to both positionUnit and currentPositionUnit.
    if (resolvedPositionUnit != null) {
        exist.positionUnit = resolvedPositionUnit
        exist.currentPositionUnit = resolvedPositionUnit
    }
    // 位置类字段负数按 0 处理
    when (val v = cmd.readPosition) {
        Empty -> Unit
        Null -> exist.readPosition = 0.0
        is Value<*> -> {
            val position = (v.value as Number).toDouble()
            // Negative input is clamped. For example, readPosition -5 is stored as 0.0.
            exist.readPosition = if (position < 0) 0.0 else position
        }
    }
    when (val v = cmd.totalPosition) {
        Empty -> Unit
        Null -> exist.totalPosition = 0
        is Value<*> -> {
            val position = (v.value as Number).toInt()
            exist.totalPosition = if (position < 0) 0 else position
        }
    }
    // An explicit time is applied even when the status itself stays the same.
    if (nextReadStatusChangedTime != null) {
        exist.readStatusChangedTime = nextReadStatusChangedTime
    }
    // readStatus 实际变化时：显式给定时间优先，否则取当前时间
    val readStatusPatched = cmd.readStatus !is Empty
    // Suppose the status changes from 1 to 2 with no time sent: the time becomes now. If the same
    // status is sent again, the time changes only when one is supplied explicitly.
    if (readStatusPatched && exist.readStatus != oldReadStatus) {
        exist.readStatusChangedTime = nextReadStatusChangedTime ?: now
    }

    // 12. 事务内写库
    val db = DatabaseProvider.database
        ?: throw IllegalStateException("DatabaseProvider not initialized")
    // All row, progress, tag and group writes share this transaction, so they commit or roll back
    // together.
    db.withTransaction {
        applyBookPatch(exist, now, oldReadStatus, oldReadStatusChangedTime, tagIds, id, cmd)
    }

    // 13. 从写库后的 DB 重新 load 最新数据组装回包
    val reloadDb = DatabaseProvider.database
        ?: throw IllegalStateException("DatabaseProvider not initialized")
    // The book is read back after the commit, so the response reflects the stored state rather
    // than the in-memory object.
    val freshBook = reloadDb.bookDaoImpl().getBookById(id)!!
    val dto = BookGroupSorter.sortBooksWithDefaults(listOf(freshBook)).first()

    // 14. 触发回调并广播书籍信息变更
    SharedInstanceHolder.cachedSource?.invoke()
    LiveEventBus.get<Any>("action_book_info_changed").post("")
    return dto
}

/** The live book of that id, as the web tier reads it; a missing or deleted book is a 40002 error. */
private suspend fun loadBook(id: Long): BookDTO =
    DatabaseProvider.requireDatabase().bookDaoImpl().getBookById(id)?.takeIf { it.isDeleted != 1 }
        ?: throw CodedException40002("书籍不存在")

/**
 * Writes the patched [book] inside saveBookCoroutine's transaction (the first commit's ReadStatusUpdateAction): the
 * row (its update time [now]), its read progress (BookGroupSorter.updateReadProgress) when the status or its time
 * changed from [oldReadStatus]/[oldReadStatusChangedTime], the book's tags when [tagIds] holds a list (an empty list
 * clears them), and its group link when [cmd] sends groupId (BookGroupSorter.fetchRangeRecords; null takes it out).
 */
private suspend fun applyBookPatch(
    book: BookDTO,
    now: Long,
    oldReadStatus: Int,
    oldReadStatusChangedTime: Long,
    tagIds: TagUpdateCommand,
    bookId: Long,
    cmd: BookPatchCommand,
) {
    // updateTime is set before updateBookInfo, so the written row carries the patch timestamp.
    book.updateTime = now
    BookCountRepository.updateBookInfo(book)
    val database = DatabaseProvider.requireDatabase()
    // doubanId and readStatusChangedTime are passed to this separate DAO call after the general
    // update.
    database.bookDaoImpl().updatePatchedFields(bookId, book.doubanId, book.readStatusChangedTime)
    // Progress is updated when either value differs from its pre-patch value. For example, a patch
    // that only sends an explicit readStatusChangedTime still triggers it.
    if (book.readStatus != oldReadStatus || book.readStatusChangedTime != oldReadStatusChangedTime) {
        BookGroupSorter.updateReadProgress(book, book.readStatusChangedTime)
    }
    if (tagIds is Value<*>) {
        // Existing links are deleted first, so the sent list replaces the old tags rather than
        // adding to them.
        database.webBookDao.deleteTagBook(bookId, now)
        (tagIds.value as List<*>).forEach { tagId ->
            database.webBookDao.insertTagBook(TagBookEntity(0).apply {
                this.bookId = bookId
                this.tagId = tagId as Long
                createdDate = now
                updatedDate = now
            })
        }
    }
    when (val v = cmd.groupId) {
        Empty -> Unit
        // A cleared groupId is passed on as 0L.
        Null -> BookGroupSorter.fetchRangeRecords(bookId, 0L, now)
        is Value<*> -> BookGroupSorter.fetchRangeRecords(bookId, (v.value as Number).toLong(), now)
    }
}
