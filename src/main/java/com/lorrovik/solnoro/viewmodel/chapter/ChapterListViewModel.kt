/*
 * Drives a book's chapter-tree screen. loadChapters reads the book's chapters on the IO scheduler,
 * updateChapters links them into a tree of root chapters, and refreshVisibleItems flattens that
 * tree into the Compose-observed chapterItems using the current filter and expanded ids. Star,
 * filter, expand and collapse actions change chapterFilter or expandedChapterIds and then run
 * refreshVisibleItems again, so chapterList and expandedChapterIds are the state every visible row
 * derives from. Deletion takes two calls: requestDelete fills pendingDelete for a dialog, and
 * confirmDelete writes the pruned tree and posts a chapter-changed event. restoreChapterListState
 * applies saved values once per saved flag.
 */
package com.lorrovik.solnoro.viewmodel.chapter

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import android.content.Intent
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.lorrovik.App
import com.lorrovik.common.model.vo.Chapter
import com.lorrovik.common.model.vo.ChapterItem
import com.lorrovik.common.utils.extensions.errorMessage
import com.lorrovik.data.repository.ChapterDeleteAction
import com.lorrovik.data.repository.ChapterDeletionResult
import com.lorrovik.data.repository.ChapterTreeDraftChange
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.web.repository.ChapterRepository
import com.lorrovik.solnoro.ui.note.compose.ChapterListItemUiModel
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.note.activity.NoteListOfChapterActivity
import io.reactivex.schedulers.Schedulers
import liststate.ChapterListState
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import kotlin.coroutines.cancellation.CancellationException
import kotlin.jvm.internal.Ref

class ChapterListViewModel constructor(
    val savedStateHandle: SavedStateHandle,
) : ViewModel() {
    /**
     * These two jobs only switch showRefreshing or showLoading on; cancelLoadingJobs cancels both
     * and resets both flags.
     */
    var refreshJob: Job? = null

    var loadingJob: Job? = null

    val chapterComposeModel = ChapterComposeModel()

    /** 负责该页面的[Chapter]数据加载. */
    val chapterRepository: ChapterRepository by lazy { ChapterRepository() }

    /**
     * -1 means no book has been set; restoreChapterListState fills it from saved state, and
     * loadChapters passes it to the DAO unchanged.
     */
    var bookId: Long = -1L

    /** 当前书籍的根[Chapter]章节列表. */
    val chapterList = ArrayList<Chapter>()

    /** 当前展开的 Chapter 树节点 ID. */
    val expandedChapterIds = LinkedHashSet<Long>()

    /**
     * Rebuilt as a whole new list by refreshVisibleItems; a child row appears only while its
     * parent is expanded, or in the Starred view when its branch holds a starred chapter.
     */
    var chapterItems by mutableStateOf<List<ChapterListItemUiModel>>(emptyList())

    /**
     * True only under the All filter and when at least one chapter has sub-chapters; isAllExpanded
     * depends on it.
     */
    var canExpandAll by mutableStateOf(false)

    var isAllExpanded by mutableStateOf(false)

    var showLoading by mutableStateOf(false)

    var loadErrorMessage by mutableStateOf<String?>(null)

    var showRefreshing by mutableStateOf(false)

    /**
     * Set by refreshVisibleItems; loadChapters uses it to choose between the full loading
     * indicator and the refresh indicator, and to decide whether an error replaces the content.
     */
    var hasLoaded by mutableStateOf(false)

    /** 当前展示的目录过滤条件. */
    var chapterFilter by mutableStateOf(ChapterScreenState.All)

    /** 需要定位的[Chapter]章节. */
    var targetChapterId by mutableStateOf(-1L)

    /**
     * Set by openChapter to the chapter most recently opened.
     */
    var selectedChapter by mutableStateOf<Chapter?>(null)

    /** The list's one-shot state: the message to show and the chapters the pending delete acts on. */
    val listState = ChapterListState(chapterComposeModel)

    /** Shows the chapters of [filter] (all, or the starred ones with their parents). */
    fun selectFilter(filter: ChapterScreenState) {
        chapterFilter = filter
        // expandedChapterIds is left as it is, so switching back to All shows the same expansions.
        refreshVisibleItems()
    }

    /** Stars the row's chapter, or takes its star away, and shows the list again. */
    fun toggleStarred(item: ChapterListItemUiModel) {
        viewModelScope.launch {
            try {
                // The new star state is the opposite of the one held by the row's chapter.
                chapterRepository.updateChapterState(item.chapter.id, !item.chapter.isStarred)
                // The tip is picked from the row's isStarred value: the un-star text when it reads
                // true.
                chapterComposeModel.show(App.instance.getString(if (item.chapter.isStarred) R.string.chapter_tip_un_star else R.string.chapter_tip_star))
                // The whole list is reloaded, so the star flags and the Starred filter follow the
                // stored state.
                loadChapters()
            } catch (e: Exception) {
                // Cancellation is rethrown so that a cancelled coroutine is not reported as a
                // failure.
                if (e is CancellationException) throw e
                chapterComposeModel.show(e.message?.errorMessage() ?: "")
            }
        }
    }

    /** Opens the notes of [chapter] (NoteListOfChapterActivity, with the book, the chapter and its title). */
    fun openChapter(chapter: Chapter) {
        selectedChapter = chapter
        val context = App.instance
        // The application context is not an Activity, so FLAG_ACTIVITY_NEW_TASK is needed to start
        // the screen from it.
        context.startActivity(
            Intent(context, NoteListOfChapterActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("bookId", bookId)
                .putExtra("chapterId", chapter.id)
                .putExtra("chapterName", chapter.title)
        )
    }

    /**
     * Rebuilds chapterList from loaded entities in one of three ways: chapters that already carry
     * sub-chapters, a flat chapter list linked by parentChapterId, or ChapterItem groups. It then
     * prunes the expanded ids, reveals the target chapter if there is one, and refreshes the rows.
     */
    fun updateChapters(items: List<MultiItemEntity>) {
        chapterList.clear()
        val chapters = items.filterIsInstance<Chapter>()
        val rootChapters: List<Chapter> =
            if (chapters.isNotEmpty() && items.none { it is ChapterItem }) {
                if (chapters.any { it.subChapterList.isNotEmpty() }) {
                    // 章节已自带层级，只保留根节点
                    chapters.filter { it.parentChapterId == 0L || it.id == 0L }
                } else {
                    // Chapters with id 0 are left out of both maps, so they never become another
                    // chapter's child.
                    val chapterById = chapters.filter { it.id != 0L }.associateBy { it.id }
                    val childGroups = chapters.filter { it.id != 0L }.groupBy { it.parentChapterId }
                    // Existing links are cleared first, so calling this again does not add the
                    // same children twice.
                    chapters.forEach { chapter ->
                        chapter.subChapterList.clear()
                        chapter.hasChildren = false
                    }
                    // 父章节不存在的章节也作为根节点
                    val roots = chapters.filter { chapter ->
                        chapter.id == 0L || chapter.parentChapterId == 0L ||
                            chapterById[chapter.parentChapterId] == null
                    }
                    roots.forEach { root ->
                        attachChildren(childGroups, root, root.level.takeIf { it > 0 } ?: 1, emptySet())
                    }
                    roots
                }
            } else {
                // Each ChapterItem becomes one root whose Chapter sub-items are its children. The
                // root's level defaults to 1 and a child's to the root's level plus 1. Entities of
                // any other type are dropped.
                items.mapNotNull { entity ->
                    when (entity) {
                        is ChapterItem -> {
                            val subChapters = entity.subItems.orEmpty().filterIsInstance<Chapter>()
                            entity.chapter.subChapterList.clear()
                            entity.chapter.subChapterList.addAll(subChapters)
                            entity.chapter.hasChildren = subChapters.isNotEmpty()
                            entity.chapter.level = entity.chapter.level.takeIf { it > 0 } ?: 1
                            subChapters.forEach { subChapter ->
                                subChapter.level = subChapter.level.takeIf { it > 0 }
                                    ?: (entity.chapter.level + 1)
                            }
                            entity.chapter
                        }

                        is Chapter -> entity
                        else -> null
                    }
                }
            }
        chapterList.addAll(rootChapters)
        // Ids of chapters that no longer have sub-chapters are dropped, so the containsAll check
        // for isAllExpanded compares against the current tree.
        val expandableIds = collectChapterIds()
        expandedChapterIds.retainAll(expandableIds)
        // Only a positive id counts as a target to reveal.
        val targetId = targetChapterId.takeIf { it > 0L }
        if (targetId != null) {
            val ancestorIds = mutableListOf<Long>()
            var path: List<Long>? = null
            // ancestorIds is shared across the roots, but collectAncestors adds ids only along the
            // branch that holds the target, so roots that miss leave it empty.
            for (chapter in chapterList) {
                if (collectAncestors(targetId, ancestorIds, chapter)) {
                    // The ids are collected parent first and then reversed to root first; for
                    // example [20, 10] becomes [10, 20].
                    path = ancestorIds.asReversed()
                    break
                }
            }
            if (path == null) {
                // A target that is not in the tree is cleared, so later loads stop looking for it.
                targetChapterId = -1L
            } else {
                // 定位目标章节时切回全部目录并展开其所有祖先
                chapterFilter = ChapterScreenState.All
                // When the target is itself a root the path is empty, and only the filter changes.
                expandedChapterIds.addAll(path)
            }
        }
        refreshVisibleItems()
    }

    /**
     * Applies the saved values only when "isSaved" is true and resets that flag right away, so one
     * saved state is applied once.
     */
    suspend fun restoreChapterListState() {
        if (savedStateHandle.get<Boolean>("isSaved") == true) {
            savedStateHandle["isSaved"] = false
            bookId = savedStateHandle.get<Long>("bookId") ?: -1L
            expandedChapterIds.clear()
            val expandedParentIds = savedStateHandle.get<LongArray>("expandedParentIds") ?: LongArray(0)
            expandedChapterIds.addAll(expandedParentIds.toTypedArray())
            // valueOf throws for an unknown name; runCatching turns that into the All filter.
            chapterFilter = runCatching {
                ChapterScreenState.valueOf(savedStateHandle.get<String>("chapterListFilter") ?: "All")
            }.getOrDefault(ChapterScreenState.All)
            targetChapterId = savedStateHandle.get<Long>("targetChapterId") ?: -1L
        }
    }

    fun refreshVisibleItems() {
        // Any loading or refresh indicator is switched off because the rows are about to be
        // replaced.
        cancelLoadingJobs()
        val expandableIds = collectChapterIds()
        canExpandAll = chapterFilter == ChapterScreenState.All && expandableIds.isNotEmpty()
        // Example: expandable ids {1, 4} with expanded ids {1} gives false; after expandAll the
        // set is {1, 4} and it gives true.
        isAllExpanded = chapterFilter == ChapterScreenState.All && canExpandAll &&
            expandedChapterIds.containsAll(expandableIds)

        val displayList = ArrayList<ChapterListItemUiModel>()
        if (chapterFilter == ChapterScreenState.Starred) {
            // 收藏过滤：仅保留命中收藏章节的子树，避免展示无关节点.
            chapterList.forEach { chapter ->
                flattenStarredChapters(1, chapter, this, displayList)
            }
        } else {
            chapterList.forEach { chapter ->
                flattenChapters(1, chapter, this, displayList)
            }
        }
        // Assigning a new list instance is what the mutableStateOf delegate sees, so the screen
        // recomposes.
        chapterItems = displayList
        // Showing rows successfully clears any error and marks the screen as loaded.
        loadErrorMessage = null
        hasLoaded = true
    }

    /**
     * Shows the full loading indicator only on the first load while nothing is displayed, and
     * otherwise the refresh indicator; the data is then read, mapped to entities and passed to
     * updateChapters.
     */
    suspend fun loadChapters() {
        cancelLoadingJobs()
        loadErrorMessage = null
        if (!hasLoaded && chapterItems.isEmpty() && loadErrorMessage == null) {
            loadingJob = viewModelScope.launch {
                showLoading = true
            }
        } else {
            refreshJob = viewModelScope.launch {
                showRefreshing = true
            }
        }
        try {
            val repository = chapterRepository
            val id = bookId
            // The query and the buildChapterItems mapping both run on the IO scheduler; await
            // suspends until the single result or an error arrives.
            val items = repository.chapterDao.getChapterListByBookId(1, id)
                .subscribeOn(Schedulers.io())
                .map { chapters -> repository.buildChapterItems(id, chapters) }
                .await()
            // A null result throws here and is handled by the catch below like any other failure.
            updateChapters(items!!)
        } catch (e: Exception) {
            if (e is CancellationException) {
                throw e
            }
            // An error without a message is shown as "未知错误".
            val errorMSG = e.message?.errorMessage() ?: "未知错误"
            cancelLoadingJobs()
            // 已有内容时只提示，不替换为错误状态.
            if (!hasLoaded && chapterItems.isEmpty()) {
                loadErrorMessage = errorMSG
            }
            chapterComposeModel.show("目录加载失败：$errorMSG")
        }
    }

    /** Loads the book's chapters again in the view model's scope (the chapter and note change events). */
    fun refreshChapters() {
        // Runs loadChapters in viewModelScope, so it is cancelled when the view model is cleared.
        viewModelScope.launch { loadChapters() }
    }

    /** Expands every chapter that has sub-chapters. */
    fun expandAll() {
        // collectChapterIds returns only chapters that have sub-chapters, so leaves never enter
        // the set.
        expandedChapterIds.addAll(collectChapterIds())
        refreshVisibleItems()
    }

    /** Collapses every chapter. */
    fun collapseAll() {
        expandedChapterIds.clear()
        refreshVisibleItems()
    }

    /** Expands the row's chapter, or collapses it when it is expanded. */
    fun toggleExpanded(item: ChapterListItemUiModel) {
        val id = item.chapter.id
        // remove returns false when the id was absent, so one call either collapses or expands.
        if (!expandedChapterIds.remove(id)) {
            expandedChapterIds.add(id)
        }
        refreshVisibleItems()
    }

    /** The chapter delete waiting for the user's confirmation; null while no dialog shows. */
    val pendingDelete = mutableStateOf<ChapterDeleteRequest?>(null)

    /** Asks to delete the chapter with its sub-chapters; its notes are detached unless the user picks otherwise. */
    fun requestDelete(chapter: Chapter) {
        // The count covers descendants only, not the chapter itself.
        val descendantCount = Ref.IntRef()
        countChapters(descendantCount, chapter)
        // The selection holds just this chapter until dismissDelete or confirmDelete clears it.
        listState.selection.clear()
        listState.selection.add(chapter)
        // The request starts with the Detach disposition; updateDeleteDisposition can change it
        // before confirmation.
        pendingDelete.value = ChapterDeleteRequest(
            chapter = chapter,
            chapterCount = 1,
            chapterTitle = chapter.title,
            descendantCount = descendantCount.element,
            disposition = ChapterDeleteAction.Detach,
        )
    }

    fun updateDeleteDisposition(disposition: ChapterDeleteAction) {
        // Does nothing when no delete is pending.
        pendingDelete.value = pendingDelete.value?.copy(disposition = disposition)
    }

    fun dismissDelete() {
        pendingDelete.value = null
        listState.selection.clear()
    }

    /**
     * Deletes the pending chapter and its sub-chapters: the book's chapter tree is written without
     * them, their notes are deleted or detached as chosen, the result is shown and the chapter
     * change is posted (which reloads this page).
     */
    fun confirmDelete() {
        // The pending request is cleared before the async work, so a second confirm returns at
        // once.
        val request = pendingDelete.value ?: return
        pendingDelete.value = null
        listState.selection.clear()
        val chapter = request.chapter
        viewModelScope.launch {
            try {
                val removedIds = ArrayList<Long>()
                // Collects the chapter's id and all its descendants' ids depth first; their count
                // is the chapter count reported.
                fun collect(item: Chapter) {
                    removedIds.add(item.id)
                    item.subChapterList.forEach { collect(it) }
                }
                collect(chapter)
                // The per-chapter note counts are summed into one total for the result message.
                val noteCount = ChapterRepository.countNotesByChapter(removedIds).values.sum()
                // A root being deleted is dropped here; removeChapter then unlinks it from every
                // nested list, taking its subtree with it. This changes the in-memory tree before
                // the write.
                val roots = chapterList.filter { it.id != chapter.id }
                roots.forEach { root -> removeChapter(root, chapter.id) }
                // With Delete the set names the deleted chapter's id; with Detach it is empty.
                val deleteNoteIds =
                    if (request.disposition == ChapterDeleteAction.Delete) setOf(chapter.id) else emptySet()
                chapterRepository.applyChapterTreeDraft(ChapterTreeDraftChange(bookId, roots, deleteNoteIds))
                    .subscribeOn(Schedulers.io())
                    .await()
                showDeletionResult(this@ChapterListViewModel, ChapterDeletionResult(removedIds.size, noteCount), request.disposition)
                // The posted payload is this class's simple name.
                LiveEventBus.get<String>("action_chapter_changed").post(ChapterListViewModel::class.java.simpleName)
            } catch (e: Exception) {
                if (e is CancellationException) {
                    throw e
                }
                chapterComposeModel.show(e.message?.errorMessage() ?: "")
                // Reloads because the in-memory tree was already pruned and may no longer match
                // what is stored.
                refreshChapters()
            }
        }
    }

    /** Takes the chapter with [id] out of [parent]'s sub-chapter tree. */
    private fun removeChapter(parent: Chapter, id: Long) {
        // Removes every match at every depth, not only the first.
        parent.subChapterList.removeAll { it.id == id }
        parent.subChapterList.forEach { removeChapter(it, id) }
    }

    /** Loads the chapters again after a failed first load. */
    fun retry() {
        refreshChapters()
    }

    /**
     * Returns, in depth-first order, the ids of chapters that have sub-chapters; these are the ids
     * that can be expanded.
     */
    fun collectChapterIds(): LinkedHashSet<Long> {
        return LinkedHashSet<Long>().apply {
            chapterList.forEach { chapter -> collectIds(this, chapter) }
        }
    }

    /**
     * Safe to call when no job exists; both job fields and both indicator flags always end up
     * reset.
     */
    fun cancelLoadingJobs() {
        loadingJob?.cancel()
        loadingJob = null
        refreshJob?.cancel()
        refreshJob = null
        showLoading = false
        showRefreshing = false
    }

    companion object {
        /**
         * 【递归统计章节数量】
         * 
         * 递归遍历章节树，统计该章节所有后代章节的数量（不包括章节本身）。
         * 
         * @param chapterCount 用于累积统计结果的计数器（以Ref方式传递以支持在递归中修改）
         * @param chapter 需要统计的根章节
         */
        fun countChapters(
            chapterCount: Ref.IntRef,
            chapter: Chapter
        ) {
            // =============== 遍历子章节并递归统计 ===============
            // 对每个子章节的处理：
            // 1. 将计数器加1（统计当前子章节）
            // 2. 递归调用此方法统计该子章节的所有后代
            chapter.subChapterList.forEach { subChapterItem ->
                // 增加计数器（当前子章节）
                chapterCount.element++

                // 递归统计该子章节的所有后代
                countChapters(chapterCount, subChapterItem)
            }
        }

        /**
         * True when the chapter or any of its descendants has a non-zero id.
         */
        fun hasPersistedChapter(chapter: Chapter): Boolean {
            return chapter.id != 0L || chapter.subChapterList.any { hasPersistedChapter(it) }
        }

        /**
         * 【查找并返回对应的[Chapter]】
         */
        fun findChapter(id: Long, chapter: Chapter): Chapter? {
            // Depth-first search that checks the chapter itself before its children, so the first
            // match in tree order is returned.
            if (chapter.id == id) {
                return chapter
            }
            chapter.subChapterList.forEach { subChapter ->
                val ancestor = findChapter(id, subChapter)
                if (ancestor != null) {
                    return ancestor
                }
            }
            return null
        }

        /**
         * 【收集可递归展开的章节 ID】
         */
        fun collectIds(ids: LinkedHashSet<Long>, chapter: Chapter) {
            // A chapter without sub-chapters is neither added nor descended into.
            if (chapter.subChapterList.isNotEmpty()) {
                ids.add(chapter.id)
                chapter.subChapterList.forEach { subChapter ->
                    collectIds(ids, subChapter)
                }
            }
        }

        /**
         * 【展平章节树结构】
         * 
         * 将层级化的章节树结构转换为扁平的列表，用于UI展示。
         * 根据扩展状态决定是否展示子章节，实现树形UI的展开/收起效果。
         * 
         * @param depth 章节未设置层级时使用的深度，决定缩进级别
         * @param chapter 当前处理的章节
         * @param viewModel 提供已展开章节ID集合的页面模型
         * @param displayChapters 展平后的章节展示列表
         */
        fun flattenChapters(
            depth: Int,
            chapter: Chapter,
            viewModel: ChapterListViewModel,
            displayChapters: ArrayList<ChapterListItemUiModel>,
        ) {
            // 计算最终的深度级别：如果章节已有level则使用，否则使用传入的depth
            val level = chapter.level.takeIf { it > 0 } ?: depth
            // Whether the row shows as expandable depends only on the linked sub-chapter list, not
            // on the hasChildren field.
            val hasChildren = chapter.subChapterList.isNotEmpty()

            // =============== 处理展开状态 ===============
            // 条件：1）有子章节 2）在已展开的章节ID集合中
            val expand = hasChildren && viewModel.expandedChapterIds.contains(chapter.id)
            // Example: descendantNoteCount 12 shows 12, while 0 falls back to the chapter's own
            // noteCount.
            val noteCount = chapter.descendantNoteCount.takeIf { it > 0 } ?: chapter.noteCount

            // =============== 添加当前章节到展示列表 ===============
            displayChapters.add(
                ChapterListItemUiModel("chapter_${chapter.id}", chapter, level, hasChildren, expand, noteCount)
            )

            // Children are visited only when expanded, and their level is this row's level plus 1
            // unless they set their own.
            if (expand) {
                // =============== 递归展平子章节 ===============
                // 深度增加1，实现树形结构的层级效果
                chapter.subChapterList.forEach { subChapter ->
                    flattenChapters(level + 1, subChapter, viewModel, displayChapters)
                }
            }
        }

        /**
         * 【展平收藏章节树结构】
         * 
         * 仅展平包含收藏章节的分支，所有节点均以不可展开的形式展示。
         */
        fun flattenStarredChapters(
            depth: Int,
            chapter: Chapter,
            viewModel: ChapterListViewModel,
            displayChapters: ArrayList<ChapterListItemUiModel>,
        ) {
            // A branch with no starred chapter adds nothing. Rows are added as not expandable, and
            // every starred-holding child is shown whatever expandedChapterIds holds.
            if (hasStarredChapter(chapter)) {
                val level = chapter.level.takeIf { it > 0 } ?: depth
                // Children of a starred chapter that hold no starred chapter themselves are left
                // out.
                val starredChildren = chapter.subChapterList.filter { hasStarredChapter(it) }
                val noteCount = chapter.descendantNoteCount.takeIf { it > 0 } ?: chapter.noteCount
                displayChapters.add(
                    ChapterListItemUiModel("chapter_${chapter.id}", chapter, level, false, false, noteCount)
                )
                starredChildren.forEach { subChapter ->
                    flattenStarredChapters(level + 1, subChapter, viewModel, displayChapters)
                }
            }
        }

        /**
         * 【检查章节树是否包含收藏章节】
         * 
         * 递归检查指定章节或其子章节树中是否包含收藏的章节。
         * 用于在展示层过滤器中，判断是否需要展示某个章节分支。
         * 
         * @param chapter 待检查的章节
         * @return true表示该章节或其子树中存在收藏章节，false表示没有
         */
        fun hasStarredChapter(chapter: Chapter): Boolean {
            // =============== 有效性检查 ===============
            // ID不大于0的章节不参与收藏判断
            if (chapter.id <= 0) {
                // This also hides, in the Starred view, any starred descendants under a chapter
                // whose id is not positive.
                return false
            }

            // =============== 当前章节收藏状态检查 ===============
            // 如果当前章节本身就是收藏状态，立即返回true
            if (chapter.isStarred) {
                return true
            }

            // =============== 递归检查所有子章节 ===============
            // 如果任何一个子章节（或其后代章节）是收藏状态，就返回true
            return chapter.subChapterList.any(::hasStarredChapter)
        }

        /**
         * 【递归添加子节点】
         * 
         * 为指定的章节递归添加所有子节点，建立章节间的层级关系。
         * 使用循环引用检测防止无限递归。
         * 
         * @param childGroups 父章节ID到子章节列表的映射表
         * @param chapter 需要添加子节点的父章节
         * @param level 章节未设置层级时使用的层级深度
         * @param visitedIds 已访问的章节ID集合，用于防止循环引用
         */
        fun attachChildren(
            childGroups: Map<Long, List<Chapter>>,
            chapter: Chapter,
            level: Int,
            visitedIds: Set<Long>
        ) {
            // =============== 层级和ID验证 ===============
            // 章节未设置层级时使用传入的层级深度
            chapter.level = chapter.level.takeIf { it > 0 } ?: level

            // ID为0的章节不挂载子节点
            if (chapter.id == 0L) {
                // The level is still set for an id-0 chapter, but children are never attached to
                // it.
                return
            }

            // =============== 循环引用检测 ===============
            // 检查是否已经访问过此节点，防止无限递归
            if (visitedIds.contains(chapter.id)) {
                // visitedIds holds only the ids on the current path, because each level builds a
                // new set with +, so it catches a chapter that is its own ancestor.
                return
            }

            // =============== 添加子节点并递归处理 ===============
            // 获取当前节点的所有子章节
            val children = childGroups[chapter.id].orEmpty()

            // 设置是否有子节点的标志
            chapter.hasChildren = children.isNotEmpty()

            // 将子节点添加到当前节点的子章节列表
            chapter.subChapterList.addAll(children)

            // =============== 为子节点递归处理 ===============
            // 创建新的访问集合，包含当前节点ID
            val nextVisitedIds = visitedIds + chapter.id

            // 为每个子节点递归调用此方法，层级加1
            children.forEach { child ->
                attachChildren(childGroups, child, chapter.level + 1, nextVisitedIds)
            }
        }

        /**
         * 【收集祖先章节ID链】
         * <p>
         * 深度优先遍历子章节树查找目标章节，并将途中所有有效的祖先章节（ID > 0）
         * 的ID添加到结果列表中（不包括目标章节本身）。
         * </p>
         * 
         * <p>回溯机制：</p>
         * <ol>
         *   <li>如果当前章节ID等于目标ID，返回true表示在该分支找到目标</li>
         *   <li>递归遍历当前章节的所有子章节，检查是否在该子树中找到目标</li>
         *   <li>如果在某个子章节中找到目标（子章节返回true），将当前章节ID添加到结果列表</li>
         *   <li>当前章节作为祖先，继续向上传递true信号</li>
         * </ol>
         * 
         * <p>示例：</p>
         * <pre>
         * 树结构：
         * Root (0)
         *  ├─ Chapter1 (10)
         *  │   ├─ Chapter2 (20)
         *  │   │   └─ TargetChapter (30)
         *  │   └─ Chapter3 (25)
         *  └─ Chapter4 (15)
         * 
         * 收集到 TargetChapter (30) 的祖先：
         * 结果: [20, 10]
         * </pre>
         * 
         * @param chapterId 目标章节ID，方法将查找该ID对应的章节
         * @param ancestors 结果列表，用于收集所有找到的祖先章节ID
         * @param chapter 当前遍历到的章节节点
         * @return true表示当前或当前子树中找到了目标章节，false表示未找到
         * <p>
         * 注意：结果列表中的顺序是从目标章节的直接父节点开始向上到根节点。
         * </p>
         */
        fun collectAncestors(
            chapterId: Long,
            ancestors: MutableList<Long>,
            chapter: Chapter
        ): Boolean {
            // =============== 递归基础条件：命中目标 ===============
            if (chapter.id == chapterId) {
                return true
            }
            // =============== 递归搜索子章节分支 ===============
            // 遍历当前章节所有子章节，检查是否在任何子树中包含目标章节
            chapter.subChapterList.forEach { subChapter ->
                if (collectAncestors(chapterId, ancestors, subChapter)) {
                    // =============== 找到目标，记录当前章节为祖先 ===============
                    if (chapter.id > 0) {
                        // Ancestors whose id is not positive are skipped, so the result holds only
                        // positive ids.
                        ancestors.add(chapter.id)
                    }
                    // 继续向上返回true，通知父章节它的子树中包含目标
                    return true
                }
            }

            // =============== 目标不在此分支 ===============
            // 当前子树中未找到目标章节，返回false
            return false
        }

        /**
         * 【提示章节删除结果】
         */
        fun showDeletionResult(
            viewModel: ChapterListViewModel,
            result: ChapterDeletionResult,
            action: ChapterDeleteAction
        ) {
            // Builds the message shown after a delete from the counts in result and the action
            // chosen.
            val composeModel = viewModel.chapterComposeModel
            val noteCount = result.noteCount
            val chapterCount = result.chapterCount
            // With no notes involved, the chapter count is used both to choose the plural form and
            // as the format argument.
            if (noteCount == 0) {
                val message = App.context.resources
                    .getQuantityString(2131755011, chapterCount, chapterCount)
                composeModel.show(message)
                return
            }
            // Otherwise the string resource depends on whether the notes were detached or deleted,
            // and it is formatted with the chapter count and the note count.
            val resId = when (action) {
                ChapterDeleteAction.Detach -> 2131887239
                ChapterDeleteAction.Delete -> 2131887243
            }
            val message = App.context.getString(resId, chapterCount, result.noteCount)
            composeModel.show(message)
        }
    }
}
