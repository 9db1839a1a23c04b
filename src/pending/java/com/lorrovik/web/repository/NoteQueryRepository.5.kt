package com.lorrovik.web.repository

import app.chapter.ChapterTree
import app.model2.NoteEntity
import provider.DatabaseProvider
import sql.RawSqlQuery

object NoteQueryRepository {

    /**
     * 加载指定书籍的章节，将传入的笔记按章节树顺序排列。
     *
     * 排序逻辑：
     * 1. 通过 ChapterTree 构建章节列表
     * 2. 按章节 ID 分组笔记，组内使用 [sortNoteList] 排序
     * 3. 按章节列表顺序拼接，不属于任何已知章节的笔记追加到末尾
     *
     * @param bookId 书籍 ID
     * @param notes 待排序的笔记
     * @param noteViewMode 笔记视图模式（为 1 或 3 时章节列表不包含全部章节）
     * @param sortMode 排序方式
     * @return 按章节树顺序排序后的笔记列表
     */
    suspend fun loadAndSortNotes(
        bookId: Long,
        notes: List<NoteEntity>,
        noteViewMode: Int,
        sortMode: Int,
        builder: ChapterGroupBuilder
    ): List<NoteEntity> {
        // Throws instead of returning an empty list when the database is not set.
        val db = DatabaseProvider.database ?: throw IllegalStateException("DatabaseProvider not initialized")
        val chapterEntities = db.chapterDao().getChaptersByBookId(bookId)
        val chapterMap = chapterEntities.associateBy { it.id }

        // 通过 ChapterTree 构建章节列表
        val displayAllDate = noteViewMode != 1 && noteViewMode != 3
        val chapterList = chapterEntities.map { it.toChapter() }
        val chapters = ChapterTree.buildChapterList(4, chapterList, displayAllDate)
        val orderedChapterIds = chapters.map { it.id }

        // 按章节分组
        val notesByChapter = LinkedHashMap<Long, MutableList<NoteEntity>>()
        val noChapterNotes = mutableListOf<NoteEntity>()
        for (note in notes) {
            val cid = note.chapterId
            // Notes with chapterId 0, or with a chapter not among this book's chapters, go to the
            // no-chapter group that is appended at the end.
            if (cid == 0L || !chapterMap.containsKey(cid)) {
                noChapterNotes.add(note)
            } else {
                val list = notesByChapter.getOrPut(cid) { mutableListOf() }
                list.add(note)
            }
        }

        // 按章节顺序排列，组内按 sortMode 排序
        val result = mutableListOf<NoteEntity>()
        for (chapterId in orderedChapterIds) {
            // Chapters with no notes are skipped.
            val chapterNoteList = notesByChapter[chapterId] ?: continue
            // Sorting runs per group, so sortMode orders notes only within a chapter, never across
            // chapters.
            sortNoteList(sortMode, noteViewMode, builder, chapterNoteList)
            result.addAll(chapterNoteList)
        }
        // 无章节的笔记追加到末尾
        if (noChapterNotes.isNotEmpty()) {
            sortNoteList(sortMode, noteViewMode, builder, noChapterNotes)
            result.addAll(noChapterNotes)
        }
        return result
    }

    /**
     * 批量将笔记从章节中移除（将 chapterId 设为 0，并写入更新时间）。
     *
     * 章节 ID 去重后每 500 个一批执行。
     *
     * @param lastUpd 最后更新时间
     * @param chapterIds 需要清除章节关联的章节 ID 列表
     */
    suspend fun detachNotesFromChapters(lastUpd: Long, chapterIds: List<Long>) {
        // An empty list makes no DAO call.
        if (chapterIds.isEmpty()) return
        // Duplicates are dropped, and each DAO call gets at most 500 ids; for example, 1200
        // distinct ids give calls of 500, 500 and 200.
        chapterIds.distinct().chunked(500).forEach { chunk ->
            getNoteDao().detachNotesFromChapters(lastUpd, chunk)
        }
    }

    // ========== 笔记筛选与分页查询 ==========

    /**
     * 分页查询笔记列表。
     *
     * @param filter 动态筛选条件
     * @param sortField 排序字段
     * @param sortOrder 排序方向
     * @param page 页码（从 1 开始）
     * @param pageSize 每页条数
     * @return 分页结果
     */
    suspend fun getNotePage(
        filter: NoteFilter,
        sortField: String,
        sortOrder: String,
        page: Int,
        pageSize: Int
    ): WebNoteRepository.NotePagedResult {
        val (whereClause, whereArgs) = buildNoteFilterQuery(filter)
        val orderByClause = buildOrderBy(sortField, sortOrder)
        // Page is 1-based; for example, page 3 with pageSize 20 gives offset 40.
        val offset = (page - 1) * pageSize

        // 分页数据 SQL
        val dataSql = """
            SELECT n.* FROM note n
            $whereClause
            $orderByClause
            LIMIT $pageSize OFFSET $offset
        """.trimIndent()
        val dataQuery = RawSqlQuery(dataSql, whereArgs.toTypedArray())

        // 总数 SQL
        val countSql = """
            SELECT COUNT(*) FROM note n
            $whereClause
        """
        // Uses the same WHERE clause and arguments as the data query, so total counts every match
        // and ignores LIMIT/OFFSET.
        val countQuery = RawSqlQuery(countSql, whereArgs.toTypedArray())

        val noteList = getNoteDao().queryNotes(dataQuery)
        val total = getNoteDao().countNotes(countQuery)

        // 按 chapterId 分组统计每章笔记数
        val chapterStats = countNotesPerChapter(whereClause, whereArgs)

        return WebNoteRepository.NotePagedResult(noteList, total, chapterStats)
    }
}
