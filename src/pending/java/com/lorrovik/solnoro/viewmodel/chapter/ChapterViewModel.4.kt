package com.lorrovik.solnoro.viewmodel.chapter

import androidx.lifecycle.ViewModel
import com.lorrovik.common.model.vo.Chapter
import com.lorrovik.data.repository.CatalogClearPreview
import com.lorrovik.solnoro.ui.setting.activity.RepositoryProvider
import misc.copyRootChapters
import concurrent2.OperationStateFactory
import java.util.ArrayList
import java.util.concurrent.CancellationException

class ChapterViewModel : ViewModel() {

    val repository by lazy { RepositoryProvider.provideChapterRepository() }
    val refreshRepository by lazy { RepositoryProvider.provideChapterRepository() }

    var bookId = 0L
    var bookId2 = 0L

    var isDropPending = false
    var loadFailed = false

    var catalogClearPreview: CatalogClearPreview? = null

    val chapterState = ChapterState()

    // 上次加载失败时再查询一次；第二个值表示是否重新查询过或期间又失败过
    suspend fun refreshChapters(): Pair<List<Chapter>, Boolean> {
        val chapterList =
            repository.queryChapterNotes(chapterState.bookIdState.longValue)
        val shouldRefresh = loadFailed
        // Clear the flag before the second query, so a failure recorded while it runs still shows
        // up in the returned flag.
        loadFailed = false
        val refreshedChapterList =
            if (shouldRefresh) repository.queryChapterNotes(chapterState.bookIdState.longValue) else chapterList
        val refreshed = shouldRefresh || loadFailed
        return refreshedChapterList to refreshed
    }

    suspend fun handleError(request: ChapterOrganizerDismissEvent, e: Exception) {
        // Nothing to roll back when no dismiss event is pending.
        val pendingRequest = dismissEvent ?: return
        // 请求已过期时忽略
        val activeRequest =
            pendingRequest.takeIf { it.requestId == request.requestId } ?: return
        val chapterList = try {
            repository.queryChapterNotes(chapterState.bookIdState.longValue)
        } catch (ex: Exception) {
            // Rethrow cancellation so a cancelled coroutine stops here instead of being recorded
            // as a load failure and falling back to the saved chapters.
            if (ex is CancellationException) throw ex
            loadFailed = true
            // 查询失败时沿用请求中保存的章节
            activeRequest.rawChapters
        }
        updateEmptyFlags()
        dismissEvent = activeRequest.copy(
            chapters = copyRootChapters(chapterList),
            snapshot = activeRequest.rawSnapshot
        )
        val activeOperation = chapterState.getActiveOperation()
        chapterState.setState(
            OperationStateFactory.create(
                if (activeOperation != null && activeOperation.requestId == request.requestId) activeOperation else null,
                OrganizerAction.StartRollback
            )
        )
        chapterState.show(getErrorText(e))
    }

    var dismissEvent: ChapterOrganizerDismissEvent? = null
    var uiState: ChapterOrganizerUiState? = null

    fun getChapterList(): List<Chapter> {
        // Organize mode works on its own list, so callers always read the list that is on screen.
        val organizeMode = isOrganizeMode()
        if (organizeMode) {
            return chapterState.organizerChapterList
        }
        return chapterState.displayChapterList
    }

    fun updateChapterList(roots: List<Chapter>) {
        val allChapterList = ArrayList<Chapter>()
        for (chapter in roots) {
            ChapterNode.collectChild(chapter, allChapterList)
        }

        // 含有子章节的章节id
        val parentIds = allChapterList.filterNot { it.subChapterList.isEmpty() }
            .map { it.id }
            .toSet()

        // 章节层级集合
        chapterState.chapterGroups =
            kotlin.collections.Wwwwwwwwwwwwwwwwwww_2.O0000000000(chapterState.chapterGroups, parentIds)
        // 原始章节列表
        chapterState.chapterItems.value = roots
        chapterState.chapterOrder = copyRootChapters(roots)
        // 可见集合
        chapterState.visibleSet =
            kotlin.collections.Wwwwwwwwwwwwwwwwwww_2.O0000000000(chapterState.visibleSet, parentIds)
        chapterState.isPinned.value = true
        chapterState.isChecked.value = false
        updateVisibleList()
    }

    fun selectChapter2(chapterId: Long) {
        val pendingIds = getPendingSelection().toSet()
        // The index is counted in the current list while taking pending selections into account.
        val index = ChapterNode.getChildIndex(chapterId, getChapterList(), pendingIds)
        chapterState.apply {
            scrollToChapterId.longValue = chapterId
            scrollIndex = index
            selectedItem = buildChapterListState(index, chapterId)
        }
    }

    fun updateChapterSelection(
        previousOrder: List<Chapter>,
        checkedSet: Set<Long>,
        visibleSet: Set<Long>
    ) {
        val newplaylist = copyRootChapters(previousOrder)

        val allChapterList = ArrayList<Chapter>()
        for (chapter in newplaylist) {
            ChapterNode.collectChild(chapter, allChapterList)
        }
        // Ids from every level, not just roots, so checked or visible sub-chapters that still
        // exist are kept.
        val newChapterList = allChapterList.mapTo(mutableSetOf()) {
            it.id
        }

        this.chapterState.apply {
            // 章节顺序
            chapterOrder = newplaylist
            chapterItems.value = copyRootChapters(newplaylist)
            // 可见集合
            this.visibleSet =
                kotlin.collections.Wwwwwwwwwwwwwwwwwww_2.O0000000000(visibleSet, newChapterList)
            // 章节层级集合
            chapterGroups = this.visibleSet
            checkedChapterList.value =
                checkedIds.filter { newChapterList.contains(it) }
            selectedIds =
                kotlin.collections.Wwwwwwwwwwwwwwwwwww_2.O0000000000(checkedSet, newChapterList)
            updateVisibleList()
        }
    }

}
