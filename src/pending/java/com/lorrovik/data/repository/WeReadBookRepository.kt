/*
 * Turns cloud reading data into local Book and Chapter records. fetchChaptersLimited checks the
 * cookie, picks one of two list sources and trims the result to the limit. buildChapterList sorts
 * the flat chapter updates and skips any entry deeper than level 5. It appends each remaining
 * chapter, plus at most one nested anchor, through ChapterHelper with a shared level map, then
 * fills path info. convertSyncBooks requests book info in chunks of 100, throws on the first
 * failed response, maps each entry to a Book and sorts the combined result.
 */
package com.lorrovik.data.repository

import app.book.storage.dao.DatabaseHolder
import com.lorrovik.common.model.dto.weread_web.ChapterInfosDto
import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.model.vo.Chapter
import app.error.ApiException

/**
 * 微信读书仓储层：统一对接登录鉴权、书架同步、书籍详情拉取与章节树构建。
 *
 * 该仓库是微信读书能力的数据服务中心，主要职责如下：
 * 1. 登录态管理：负责获取扫码登录信息、检查扫码状态、校验 Cookie 有效性，以及清除登录信息等操作；
 * 2. 构建请求上下文：为不同的微信读书业务场景提供统一的请求上下文构建方法；
 * 3. 同步书架/书籍信息：将云端书籍数据转换为本地书籍数据；
 * 4. 章节处理：获取章节数据，构建基于锚点和层级的章节列表。
 */
class WeReadBookRepository : DatabaseHolder() {


    /**
     * limit 为 -1 或大于结果数量时返回全部结果，否则只返回前 limit 条。
     */
    suspend fun fetchChaptersLimited(cookie: String, limit: Int, fetchBookData: Boolean): List<ChapterInfosDto.DataDTO.UpdatedDTO> {
        val validCookie = getValidCookie(cookie, true)
        // When fetchBookData is false the ids come from parseShelfBookIds, otherwise from
        // fetchBookIds, both using the checked cookie.
        val bookIds = if (!fetchBookData) parseShelfBookIds(validCookie) else fetchBookIds(validCookie)
        // For example, a limit of 10 with 4 results returns all 4, and a limit of 2 returns the
        // first 2; a limit of 0 returns an empty list.
        if (limit == -1 || limit > bookIds.size) {
            return bookIds
        }
        return bookIds.subList(0, limit)
    }


    /**
     * 构建完整的章节列表。
     *
     * 该方法负责将服务器返回的扁平章节更新数据转换为本地应用使用的章节结构，主要处理以下逻辑：
     * 1.  从服务器获取原始的章节更新数据（[ChapterInfosDto.DataDTO][ChapterInfosDto.DataDTO]），请求失败时按空数据处理。
     * 2.  对章节和锚点数据进行基础校验和清洗。
     * 3.  遍历章节更新数据，识别主章节和内容锚点。
     * 4.  根据主章节的层级和锚点数据，推断内容锚点的层级，并过滤无效或重复的锚点。
     * 5.  最终为每个章节填充路径信息。
     *
     * @return 包含层级信息的章节列表。
     */
    suspend fun buildChapterList(bookId: String, cookie: String): List<Chapter> {
        // Any exception from the request gives an empty update list, so the method returns an
        // empty chapter list instead of failing.
        val updatedList: List<ChapterInfosDto.DataDTO.UpdatedDTO> = try {
            requestBookIds(bookId, cookie).data.firstOrNull()?.updated ?: arrayListOf()
        } catch (e: Exception) {
            arrayListOf()
        }
        val chapterList = arrayListOf<Chapter>()
        val levelMap = linkedMapOf<String, Int>()

        // The nested-anchor lookahead below scans by index in this sorted list, so it depends on
        // this order.
        val sortedUpdates = updatedList.sortedWith(SortComparator2(6))

        for ((index, chapter) in sortedUpdates.withIndex()) {
            // A level of 0 or below counts as 1; entries above level 5 are skipped together with
            // all their anchors.
            val level = if (chapter.level > 0) chapter.level else 1
            if (level > 5) {
                continue
            }

            val bizUid = chapter.chapterUid
            // A blank title falls back to the uid, so uid 12 gives "第12章".
            val title = if (!chapter.title.isBlank()) chapter.title.trim() else "第${chapter.chapterUid}章"

            val node = Chapter().apply {
                this.title = title
                this.uid = bizUid
                this.order = chapter.chapterIdx
                this.sourceType = 1
                this.sourceUid = bizUid.toString()
                this.sourceOrder = chapter.chapterIdx.toLong()
            }
            // levelMap is passed to every appendChapter and resolveChapterLevel call, so the order
            // of appends affects later level resolution.
            ChapterHelper.appendChapter(chapterList, levelMap, node, level)

            // 第一个标题与章节标题不同的有效锚点
            val firstAnchor = chapter.anchors.withIndex().firstOrNull { (_, anchor) ->
                val aTitle = anchor.title.trim()
                val aAnchor = anchor.anchor.trim()
                !aTitle.isBlank() && !aAnchor.isBlank()
                        && ChapterHelper.normalizeTitle(aTitle) != ChapterHelper.normalizeTitle(title)
            }

            // 该锚点恰为下一级，且在遇到同级或更高级章节之前存在同层级的后续章节时，才视为嵌套锚点
            var nestedIndex: Int? = null
            if (firstAnchor != null) {
                // Example: a chapter at level 2 whose anchor resolves to level 3 becomes nested if
                // a later entry at level 3 appears before any entry at level 2 or 1.
                val aLevel = ChapterHelper.resolveChapterLevel(levelMap, firstAnchor.value, level)
                if (aLevel <= 5 && aLevel == level + 1) {
                    for (i in index + 1 until sortedUpdates.size) {
                        // Uses the same default of 1 for non-positive levels as the chapter
                        // itself.
                        val nextLevel = sortedUpdates[i].level.takeIf { it > 0 } ?: 1
                        if (nextLevel <= level) {
                            break
                        }
                        if (nextLevel == aLevel) {
                            nestedIndex = firstAnchor.index
                            break
                        }
                    }
                }
            }

            // With a nested anchor, the anchor node built below carries bizUid, chapterIdx and
            // sourceOrder, and the chapter node's source fields are reset.
            if (nestedIndex != null) {
                node.uid = 0L
                node.sourceUid = ""
                node.sourceOrder = 0L
            }

            chapter.anchors.forEachIndexed { anchorIdx, anchor ->
                val aTitle = anchor.title.trim()
                val aAnchor = anchor.anchor.trim()
                // This is the same filter used for firstAnchor, so nestedIndex can only point at
                // an anchor that passes it.
                if (aTitle.isBlank() || aAnchor.isBlank() || ChapterHelper.normalizeTitle(aTitle) == ChapterHelper.normalizeTitle(
                        title
                    )
                ) return@forEachIndexed
                val aLevel = ChapterHelper.resolveChapterLevel(levelMap, anchor, level)
                if (aLevel > 5) return@forEachIndexed

                // Only the anchor at nestedIndex becomes a node; every other anchor is dropped.
                val isValidNested = nestedIndex != null && anchorIdx == nestedIndex
                if (!isValidNested) return@forEachIndexed

                // For example, chapterIdx 7 and anchorIdx 2 give 7002.
                val fallbackOrder = chapter.chapterIdx * 1000 + anchorIdx
                val anchorNode = Chapter().apply {
                    this.title = aTitle
                    this.uid = if (isValidNested) bizUid else 0L
                    this.order = if (isValidNested) chapter.chapterIdx else fallbackOrder
                    this.sourceType = 1
                    this.sourceUid = if (isValidNested) bizUid.toString() else ""
                    this.sourceAnchor = aAnchor
                    this.sourceOrder = if (isValidNested) chapter.chapterIdx.toLong() else fallbackOrder.toLong()
                }
                ChapterHelper.appendChapter(chapterList, levelMap, anchorNode, aLevel)
            }
        }

        // Each entry's path starts from its own title.
        chapterList.forEach { chapter ->
            ChapterHelper.fillPathInfo(chapter, listOf(chapter.title))
        }

        return chapterList
    }

    @Throws(ApiException::class)
    suspend fun convertSyncBooks(
        cookie: String,
        bookIds: List<String>
    ): List<Book> = bookIds.chunked(100).flatMap { chunk ->
        val books = requestBookInfos(cookie, chunk).let { response ->
            if (!response.isSuccess) throw ApiException(response.errCode, response.errMsg)
            // A missing books list is treated as empty, so that chunk adds nothing.
            response.books.orEmpty()
        }
        books.map {
            Book().apply {
                weReadBookId = it.bookId
                weReadBookType = 0
                name = it.title.orEmpty().trim()
                rawName = it.title.orEmpty().trim()
                author = it.author.orEmpty()
                // 将封面地址中的 s_ 替换为 t9_
                cover = it.cover.orEmpty().replace("s_", "t9_")
                // Only finishReading equal to 1 sets the status; otherwise readStatusId keeps the
                // Book default.
                if (it.finishReading == 1) {
                    readStatusId = 3
                }
                //转换微信读书获取到的时间单位为ms
                wereadUpdateTime = it.readUpdateTime * 1000L
                source = 4L
                type = 1
                positionUnit = 1
                currentPositionUnit = 1
                wordCount = it.totalWords
            }
        }
    }.sortedWith(SortComparator2(5)).toList()

}
