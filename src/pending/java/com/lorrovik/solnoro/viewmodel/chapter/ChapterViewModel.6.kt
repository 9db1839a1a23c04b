package com.lorrovik.solnoro.viewmodel.chapter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import chaptertree.cloneChapters
import chaptertree.copyChapters
import chaptertree.getChildChapters
import chaptertree.moveChapters
import chaptertree.updateRootChapters
import com.lorrovik.App
import com.lorrovik.common.model.vo.Chapter
import com.lorrovik.web.repository.ChapterRepository
import com.lorrovik.solnoro.R
import history.ConfigHolder
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

class ChapterViewModel : ViewModel() {
    val chapterState = ChapterState()
    val repository: ChapterRepository by lazy { ChapterRepository() }

    // 整理模式下的操作记录（容量 20）。
    val configHolder = ConfigHolder(20)

    suspend fun refreshChapters(roots: List<Chapter>): Boolean {
        val freshRoots = repository.queryChapterNotes(chapterState.bookId.longValue)
        // Compares the freshly built tree with the caller's roots, but the list is replaced even
        // when they match.
        val hasChapterChanged = buildChapterTree(freshRoots) != roots
        updateChapterList(freshRoots)
        // Only a changed tree clears the favorite flag, the history and the drag state.
        if (hasChapterChanged) {
            chapterState.isFavorite.value = false
            clearHistory()
            resetDragState()
        }
        return hasChapterChanged
    }

    fun selectChapter(id: Long) {
        // 整棵树中找不到该章节时，回退为未选中（0）。
        val nextId = if (id == 0L) {
            0L
        } else {
            val allChapters = ArrayList<Chapter>()
            getChapterList().forEach { root -> ChapterIdCollector.collectIds(root, allChapters) }
            val exists = allChapters.any { candidate -> candidate.id == id }
            if (exists) id else 0L
        }
        chapterState.scrollIndex.longValue = nextId
        val currentGroup = chapterState.chapterGroups.intValue
        // A negative group is clamped to 0 before the selection is rebuilt.
        chapterState.updateChapterGroup(if (currentGroup < 0) 0 else currentGroup)
        chapterState.updateSelectedItem(buildChapterListState(chapterState.chapterGroups.intValue, nextId))
    }

    fun updateVisibleList() {
        val roots = chapterState.chapterItems
        val expanded = chapterState.visibleSet
        val visible = ArrayList<Chapter>()
        roots.forEach { item ->
            ChapterIdCollector.collectVisible(expanded, visible, item, depth = 1)
        }
        chapterState.sortedChapters.value = visible
        chapterState.updateLabels(ChapterIdCollector.collectLabels(chapterState.chapterItems, chapterState.labelMap))
    }

    fun updateEmptyFlags() {
        val removed = configHolder.removedIds
        val added = configHolder.addedIds
        // This is true when either removals or additions are pending.
        val hasPendingChange = removed.isNotEmpty() || added.isNotEmpty()
        chapterState.hasMore.value = hasPendingChange
        chapterState.isEmpty.value = configHolder.removedIds.isNotEmpty()
        chapterState.isRefreshing.value = added.isNotEmpty()
    }

    fun countDescendants(roots: List<Chapter>): Int {
        val visited = LinkedHashSet<Long>()
        val counter = Ref.IntRef()
        roots.forEach { root -> accumulateNoteCount(visited, counter, this, root) }
        return counter.element
    }

    fun buildTree(input: ChapterTreeInput): List<Chapter>? {
        // 先按记录的子章节顺序重排各层级，再把选中的章节移动到目标位置。
        var sorted = chapterState.savedChapters.copyChapters()
        for ((parentId, childIds) in chapterState.childIdsByParent()) {
            sorted = sorted.cloneChapters()
            // A recorded parent id that no longer exists in the tree aborts the whole rebuild with
            // null.
            val parent = sorted.getChildChapters(parentId) ?: return null
            val childrenById = parent.associateBy { item -> item.id }
            // Duplicate ids keep only their first position, and ids that are not children of this
            // parent are dropped.
            val orderedChildren = childIds.distinct().mapNotNull { childId -> childrenById[childId] }
            // If none of the recorded ids match but the parent has children, this level keeps its
            // current order.
            if (orderedChildren.isEmpty() && parent.isNotEmpty()) {
                sorted.updateRootChapters()
                continue
            }
            val orderedIds = orderedChildren.map { child -> child.id }.toSet()
            // Children missing from the record keep their relative order after the recorded ones,
            // so children [a, b, c] with record [c, a, c] become [c, a, b].
            val pending = childrenById.values.filterNot { child -> child.id in orderedIds }
            parent.clear()
            parent.addAll(orderedChildren)
            parent.addAll(pending)
            sorted.updateRootChapters()
        }
        val btoBooks = buildSelectionResult()
        val btoBookIds = btoBooks.map { book -> book.id }
        // With nothing selected, the reordered tree is returned without any move.
        return if (btoBookIds.isEmpty()) sorted else sorted.moveChapters(btoBookIds, input.parentId, input.depth)
    }

    fun onDeleteClicked() {
        // A book id of 0 shows a tip instead of deleting.
        if (chapterState.bookId.longValue == 0L) {
            chapterState.showMessage(App.appContext.getString(R.string.delete_chapter_book_nil_tips))
            return
        }
        viewModelScope.launch {
            val bookId = chapterState.bookId.longValue
            repository.deleteNoteById(bookId)
        }
    }

    fun isOrganizeMode(): Boolean = chapterState.mode == ChapterMode.Organize

    fun setExpandedIds(set: Set<Long>, reset: Boolean) {
        chapterState.tagFilter = set
        // Without reset, the label list is emptied rather than set to the ids.
        chapterState.labelList = if (reset) set else emptySet()
    }

    fun resetAndReload() {
        // 清除历史与拖拽状态后，在协程中重新加载章节。
        chapterState.isFavorite.value = false
        clearHistory()
        resetDragState()
        chapterState.showMessage(App.appContext.getString(R.string.notice_chapter_recovered))
        viewModelScope.launch {
            val chapters = repository.queryChapterNotes(chapterState.bookId.longValue)
            updateChapterList(chapters)
        }
    }
}
