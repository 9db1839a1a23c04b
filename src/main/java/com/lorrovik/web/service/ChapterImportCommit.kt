/*
 * Imports a parsed chapter catalog into a book inside one database transaction, creating the
 * selected chapters and any ancestors they need. commitNode walks each root depth-first. It reuses
 * a chapter whose " / "-joined title path is already in the loaded map and inserts a new one
 * otherwise. The created, skipped and matched counts are returned.
 */
package com.lorrovik.web.service

import app.chapter.ChapterTree
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.web.dto.ChapterImportCommitRequest
import com.lorrovik.web.dto.WebChapterImportCommitResultDto
import provider.DatabaseProvider
import app.error2.CodedException
import app.error2.CodedException40001
import kotlinx.coroutines.runBlocking
import app.model2.ChapterEntity

internal suspend fun WebApi.chapterImportCommit(bookId: Long, request: ChapterImportCommitRequest): WebChapterImportCommitResultDto {
    NoteService.ensureBookExists(bookId)
    val roots = WebChapterImporter.parseChapters(request.catalog)
    val selection = request.selectedKeys.toSet()
    // An empty catalog is reported before an empty selection.
    if (roots.isEmpty()) throw CodedException40001("目录内容不能为空")
    if (selection.isEmpty()) throw CodedException40001("请至少选择一个章节")

    val now = System.currentTimeMillis()
    val tree = WebChapterImporter.loadChapterMap(bookId)
    var skipped = 0
    var matched = 0
    var created = 0

    // Reuses chapters already present under the same path, creates the rest and walks into the children.
    fun commitNode(node: ParsedImportNode, parentId: Long, ancestors: List<String>): Long? {
        // A subtree with no selected key is skipped whole and every node in it counted; for
        // example, a parent with two unselected children adds 3. Unselected ancestors of a
        // selected node are still reused or created.
        if (!WebChapterImporter.containsKeyInSubtree(node, selection)) {
            skipped += WebChapterImporter.countNodes(node)
            return null
        }
        val title = node.title
        val path = (ancestors + title).joinToString(" / ")
        // Matching goes by title path, such as "Part 1 / Chapter 2", not by node key.
        val existing = tree.chapterByPath[path]
        val id = if (existing != null) {
            // Counts only selected nodes that already existed, not reused ancestors.
            if (node.key in selection) matched++
            existing.id
        } else {
            // runBlocking is needed because this runs inside a non-suspending transaction
            // Runnable. The order is one more than the value returned for this parent.
            val nextIndex = runBlocking { DatabaseProvider.database.chapterDao().getMaxChapterId(bookId, parentId) }.toInt() + 1
            // Reloads all chapters on each insert, so level and path include chapters created
            // earlier in this walk.
            val all = runBlocking { DatabaseProvider.database.chapterDao().getChapterVosByBookId(bookId) }
            val bookLevels = all.mapTo(ArrayList()) { it.toChapter() }
            val level = ChapterTree.getAncestorCount(parentId, bookLevels) + 1
            ChapterTree.checkLevel(level)
            val levelPath = ChapterTree.getPathTitles(parentId, bookLevels) + title
            val chapter = ChapterEntity()
            chapter.bookId = bookId
            chapter.parentId = parentId
            chapter.title = title
            chapter.chapterOrder = nextIndex.toLong()
            chapter.chapterLevel = level
            chapter.sourcePath = levelPath.joinToString(" / ")
            chapter.createdDate = now
            chapter.id = runBlocking { DatabaseProvider.database.chapterDao().insert(chapter) }
            // Later nodes with the same title path reuse this chapter instead of inserting a
            // duplicate.
            tree.chapterByPath[path] = chapter
            created++
            chapter.id
        }
        // Children take this chapter's id as parent, whether it was reused or newly created.
        node.children.forEach { child -> commitNode(child, id, ancestors + title) }
        return id
    }

    // Roots attach to parent 0; a null database throws instead of skipping the import.
    DatabaseProvider.database?.runInTransaction(Runnable {
        roots.forEach { node -> commitNode(node, 0, emptyList()) }
    }) ?: throw IllegalStateException("DatabaseProvider not initialized")
    // The event is posted after the transaction and only when something was inserted.
    if (created > 0) LiveEventBus.get<Any>("action_chapter_changed").post("WebApi")
    return WebChapterImportCommitResultDto(created, skipped, matched)
}
