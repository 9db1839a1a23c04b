/*
 * Drives the screen listing the notes of one tag: paged loading, search within the tag, a
 * multi-select mode with batch delete and batch tagging, the per-note menu and the AI sheets. The
 * screen's visible values live in the shared TagNoteListState, which methods update after their
 * repository calls finish, while the ViewModel's fields keep bookkeeping such as the loaded
 * offset, the scope ids and the running jobs. loadByTag must run first, because it sets tagId and
 * initialized, which reloadNotes and editTag check. Late async results are dropped by counters
 * (loadingCount, scopeVersion) that are bumped whenever a load restarts. isBatchApplying blocks
 * selection changes while a batch write runs.
 */
package com.lorrovik.solnoro.viewmodel.main.note

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrovik.App
import com.lorrovik.common.model.vo.Note
import com.lorrovik.common.model.vo.Tag
import com.lorrovik.common.utils.extensions.errorMessage as formatErrorMessage
import com.lorrovik.data.repository.BatchTagChangeResult
import com.lorrovik.data.repository.BatchTagOperation
import com.lorrovik.data.repository.NoteRepository
import com.lorrovik.data.repository.NoteSelectionScope
import com.lorrovik.data.repository.TagRepository
import com.lorrovik.solnoro.ui.compose.components.ErrorResult
import com.lorrovik.solnoro.ui.compose.components.IdleState
import com.lorrovik.solnoro.ui.compose.components.LoadingState
import com.lorrovik.solnoro.ui.compose.components.RefreshingState
import reading2.SearchSortOrder as SearchItem
import fb.TagConstants
import data.FeatureFlags
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.awaitSingle
import kotlinx.coroutines.withContext
import menu.NoteMenuAction
import menu.NoteMenuItem
import app.settings.PrefsHelper
import app.network2.StringResources as ResourceUtils
import app.search.model.SearchItem as SearchArg
import java.util.UUID
import android.content.Context
import android.content.Intent
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.awaitSingleOrNull
import java.util.concurrent.CancellationException

/**
 * 标签笔记列表页面的 ViewModel
 * 管理标签笔记列表的懒加载、排序、选择状态和批量操作
 */
class NoteListViewModel : ViewModel() {

    /**
     * The note that the more-actions sheet and its AI picks act on; onMoreAction does nothing
     * while this is null, and ui3ClearEditState resets it.
     */
    var currentNote: Note? = null

    /** 是否已完成初始化 */
    var initialized = false

    /** 已加载的选中笔记概要及其对应的选中集合 */
    var summarySnapshot: SelectionSummarySnapshot? = null

    /**
     * Bumped by clearSelectionSummary so that summary work started before a clear can tell it is
     * outdated.
     */
    var summaryVersion = 0

    /**
     * Job cancelled together with the summary in clearSelectionSummary.
     */
    var summaryJob: Job? = null

    /** 选择范围加载计数器 */
    var scopeVersion = 0

    /**
     * Loads the scope ids in enterSelectionMode; it is cancelled on re-entry and on exit, and
     * scopeVersion decides whether its results are still written.
     */
    var scopeJob: Job? = null

    /**
     * Loads the batch tag sheet data; each new load and closeBatchTagSheet cancel the previous
     * one, so an old result cannot land in the sheet.
     */
    var batchTagJob: Job? = null

    /** 已加载笔记的偏移量 */
    var loadedOffset = 0

    /** 当前加载计数器 */
    var loadingCount = 0

    /** 当前加载的协程 Job（用于取消） */
    var loadJob: Job? = null

    /**
     * cancelLoading cancels this job only while it is still active.
     */
    var searchJob: Job? = null

    /** 当前标签 ID */
    var tagId = 0L

    /**
     * The one object the screen reads; methods write into it and never replace it, since it is a
     * val.
     */
    val state = TagNoteListState()

    /**
     * Both repositories are created on first use; tag reads and writes go through this one, note
     * queries through noteRepository.
     */
    val tagRepository: TagRepository by lazy { TagRepository() }

    val noteRepository: NoteRepository by lazy { NoteRepository() }

    /** 本页面会话的请求标识 */
    val requestKey: String = UUID.randomUUID().toString()

    /** 当前选择范围内的笔记ID集合 */
    var scopeIds: Set<Long> = emptySet()

    var tagName = ""

    var tag = Tag()

    var positions = IntArray(0)

    /** 标签列表 */
    val tagList = ArrayList<Tag>()

    /** 标签选择项 */
    val selectorItems = ArrayList<Any>()

    /** 搜索当前标签下的笔记 */
    suspend fun searchNotes(keyword: String) {
        val state = state
        try {
            // Status turns to loading before the query; success returns it to idle and failure
            // sets an error, but a cancelled search leaves it loading until cancelLoading resets
            // it.
            state.searchPaging.status.value = LoadingState
            val searchArg = SearchArg()
            searchArg.searchItem = SearchItem.NOTE
            // The search is narrowed to this tag by passing its id as text in filterArg, with the
            // item type set to notes.
            searchArg.filterArg = tagId.toString()
            // The Rx query runs on the IO scheduler while the coroutine suspends for its single
            // result.
            val results = noteRepository.searchNotes(searchArg, keyword)
                .subscribeOn(Schedulers.io())
                .awaitSingle()
            // Results that are not Note are dropped and the rest are sorted by id, highest first:
            // ids 3, 9, 5 come out as 9, 5, 3.
            state.updateSearchResults(
                results.filterIsInstance<Note>().sortedWith(compareByDescending<Note> { it.id }).toMutableList()
            )
            // The whole result arrives at once, so search paging never offers more.
            state.searchPaging.updateHasMore(false)
            state.searchPaging.status.value = IdleState
        } catch (e: Exception) {
            // Cancellation is swallowed here rather than rethrown, so a cancelled search shows no
            // message and sets no error.
            if (e !is CancellationException) {
                state.showMessage(formatErrorMessage(e.message))
                state.searchPaging.status.value = ErrorResult(e)
            }
        }
    }

    /** 重新加载选择范围，并同步选中集合、概要和批量标签数据 */
    suspend fun refreshSelectionScope() {
        val state = state
        // Captured before clearSelectionSummary wipes the snapshot, so a summary is reloaded only
        // if one was loaded before the refresh.
        val hadSummary = summarySnapshot != null
        clearSelectionSummary()
        try {
            // Scope ids are queried again for the current tag and filter, because notes may have
            // entered or left the scope since multi-select began.
            val ids = noteRepository.queryScopeNoteIds(NoteSelectionScope(tagId, state.currentFilter))
            scopeIds = ids
            state.scopeCount.intValue = ids.size
            // The selection is cut down to ids still in scope: selected {1, 2, 7} with scope {1,
            // 2, 3} becomes {1, 2}.
            state.updateSelectedIds(state.selectedIds intersect ids)
            if (state.selectedIds.isEmpty()) {
                // With nothing selected the batch tag sheet has no notes to work on, so an open
                // sheet shows the empty-selection notice instead of reloading.
                if (state.isBatchTagSheetVisible) {
                    state.emptySelectionNotice.value = EmptySelectionNotice(true)
                }
            } else {
                if (hadSummary) {
                    val selected = state.selectedIds.toSet()
                    // The summary is loaded for a frozen copy of the selection so it can be
                    // compared afterwards.
                    val summary = noteRepository.loadSelectionSummary(selected)
                    // 加载期间选中集合未变时才更新概要
                    if (state.isSelectionMode && state.selectedIds == selected) {
                        // The snapshot keeps the summary together with the set it was loaded for.
                        summarySnapshot = SelectionSummarySnapshot(summary, selected)
                        state.selectionSummary.value = summary
                    }
                }
                if (state.isBatchTagSheetVisible) {
                    // The open sheet shows loading, then the tag data of the current selection.
                    state.updateBatchTagState(BatchTagLoading)
                    val data = tagRepository.queryBatchTagData(state.selectedIds)
                    state.updateBatchTagState(BatchTagLoaded(data))
                    val tagIds = data.tags.mapTo(LinkedHashSet()) { it.id }
                    // Checked tags that are no longer among the loaded tags are dropped, so
                    // confirmBatchTags cannot apply a tag the sheet no longer lists.
                    state.updateCheckedTagIds(state.checkedTagIds intersect tagIds)
                }
            }
            // Shown after any successful refresh, whichever branch ran.
            state.showMessage(ResourceUtils.getString(2131887019))
        } catch (e: CancellationException) {
            // Cancellation is rethrown so it reaches the caller and no error message is shown.
            throw e
        } catch (e: Exception) {
            // A failure appears as an error in the sheet only when the sheet is open, and as a
            // message in every case.
            if (state.isBatchTagSheetVisible) {
                state.updateBatchTagState(BatchTagError(e.message))
            }
            state.showMessage(formatErrorMessage(e.message))
        }
    }

    /** 应用批量标签操作的结果；笔记移出当前标签时重新加载列表 */
    suspend fun applyBatchTagResult(
        noteIds: Set<Long>,
        tags: List<Tag>,
        removedTagIds: Set<Long>,
        operation: BatchTagOperation,
        removeFromList: Boolean
    ): ReloadResult {
        val state = state
        // When the notes leave this tag's list, removeNotes takes them out and refills the page,
        // and its result is returned directly.
        if (removeFromList) {
            return removeNotes(noteIds)
        }
        // Both lists are copied before switching threads, so the background mapping works on a
        // fixed snapshot.
        val notes = state.notes.toList()
        val searchResults = state.searchResults.toList()
        val (newNotes, newSearchResults) = withContext(Dispatchers.Default) {
            // Only notes whose id is in noteIds go through operation.applyTo; the others come back
            // unchanged, so both lists keep their order and size.
            val update = { note: Note ->
                if (note.id in noteIds) operation.applyTo(note, tags, removedTagIds) else note
            }
            Pair(notes.map(update), searchResults.map(update))
        }
        state.updateNotes(newNotes)
        state.updateSearchResults(newSearchResults)
        // The selection is cleared after any batch tag change.
        state.updateSelectedIds(emptySet())
        // The first value is whether the scope has no ids left, as in removeNotes; the second is
        // false because no note left the list and nothing needs loading.
        return ReloadResult(scopeIds.isEmpty(), false)
    }

    /** 停止正在进行的列表加载和搜索 */
    suspend fun cancelLoading() {
        val state = state
        // Bumping the counter makes any load that is past its fetch drop its page, since loadMore
        // and updateSortRule compare against the value they captured.
        loadingCount++
        loadJob?.cancelAndJoin()
        // cancelAndJoin has already waited for the job to finish, so no old load can write to the
        // list after this point.
        loadJob = null
        searchJob?.takeIf { it.isActive }?.cancelAndJoin()
        // Only a loading status is reset to idle; an error status stays.
        if (state.noteListPaging.currentStatus is LoadingState) {
            state.noteListPaging.status.value = IdleState
        }
        if (state.searchPaging.currentStatus is LoadingState) {
            state.searchPaging.status.value = IdleState
        }
    }

    /** 生成批量标签操作的提示文字 */
    fun buildBatchTagMessage(result: BatchTagChangeResult, failedCount: Int, cancelled: Boolean): String {
        // Checks run in order: cancelled, then failures, then no change, then the change count.
        // With failedCount 2 and 5 changed relations, the failure text formatted with 2 is
        // returned.
        if (cancelled) {
            return ResourceUtils.getString(2131887018)
        }
        if (failedCount > 0) {
            // Strings with a count are formatted through App.instance, and plain ones come from
            // ResourceUtils.
            return App.instance.getString(2131887017, failedCount)
        }
        if (result.changedRelationCount == 0) {
            return ResourceUtils.getString(2131887010)
        }
        return App.instance.getString(2131887016, result.changedRelationCount)
    }

    /** 设置标签列表 */
    fun setTags(tags: List<Tag>) {
        // The raw tags, their selector items and the state's tag list are rebuilt together from
        // the same input, so the three stay in step index for index.
        tagList.clear()
        tagList.addAll(tags)
        selectorItems.clear()
        selectorItems.addAll(tags.map { it.toSelectorItem() })
        state.updateTags(tags)
    }

    /** 切换笔记选中状态 */
    fun toggleSelection(noteId: Long) {
        val state = state
        // Ignored outside multi-select, while scope ids load, during a batch operation, or for a
        // note outside the scope; otherwise the id is added if absent and removed if present.
        if (state.isSelectionMode && !state.isScopeLoading && !state.isBatchApplying && scopeIds.contains(noteId)) {
            var selectedIds = state.selectedIds
            if (scopeIds.contains(noteId)) {
                selectedIds = if (selectedIds.contains(noteId)) selectedIds - noteId else selectedIds + noteId
            }
            state.updateSelectedIds(selectedIds)
        }
    }

    /** 更新批量标签面板的搜索词 */
    fun updateTagKeyword(keyword: String) = state.updateTagKeyword(keyword)

    /** 关闭批量标签面板 */
    fun closeBatchTagSheet() {
        // Cancelling first keeps a load that is still running from filling the sheet after it
        // closes.
        batchTagJob?.cancel()
        batchTagJob = null
        val state = state
        state.batchTagSheetVisible.value = false
        // Resetting to loading with no checked tags, no keyword and no notice makes the next
        // opening start from a clean sheet.
        state.updateBatchTagState(BatchTagLoading)
        state.updateCheckedTagIds(emptySet())
        state.updateTagKeyword("")
        state.emptySelectionNotice.value = null
    }

    /** 更新单条笔记数据（使用 clone 创建新对象） */
    fun updateNote(newNote: Note) {
        val state = state
        // The same note can be in both the main list and the search results, so each list is
        // searched and replaced separately.
        val noteIndex = state.notes.indexOfFirst { it.id == newNote.id }
        if (noteIndex != -1) {
            // The list status passes through refreshing and back to idle around the swap.
            state.noteListPaging.status.value = RefreshingState
            val list = state.notes.toMutableList()
            // What newNote.clone() returns goes into a fresh list, so the state gets a new list
            // instead of the caller's instance.
            list[noteIndex] = newNote.clone()
            state.updateNotes(list)
            state.noteListPaging.status.value = IdleState
        }
        val searchIndex = state.searchResults.indexOfFirst { it.id == newNote.id }
        if (searchIndex != -1) {
            state.searchPaging.status.value = RefreshingState
            val list = state.searchResults.toMutableList()
            list[searchIndex] = newNote.clone()
            state.updateSearchResults(list)
            state.searchPaging.status.value = IdleState
        }
    }

    /** 删除单条笔记 */
    fun removeNote(deletedNote: Note) {
        // The id is removed from the repository's session under requestKey, the same key every
        // page fetch here passes.
        noteRepository.removeFromSession(requestKey, setOf(deletedNote.id))
        val state = state
        val notes = state.notes
        if (notes.any { it.id == deletedNote.id }) {
            state.noteListPaging.status.value = RefreshingState
            state.updateNotes(notes.filter { it.id != deletedNote.id }.toMutableList())
            // One loaded note fewer moves the offset down by one, never below zero, in line with
            // removeNotes, which sets it to the number of notes left.
            loadedOffset = (loadedOffset - 1).coerceAtLeast(0)
            state.noteListPaging.status.value = IdleState
        }
        val searchResults = state.searchResults
        if (searchResults.any { it.id == deletedNote.id }) {
            state.searchPaging.status.value = RefreshingState
            state.updateSearchResults(searchResults.filter { it.id != deletedNote.id }.toMutableList())
            state.searchPaging.status.value = IdleState
        }
    }

    /** 从列表中移除笔记，并补齐被移除的数量 */
    suspend fun removeNotes(noteIds: Set<Long>): ReloadResult {
        val state = state
        // The session is updated before any refill fetch uses requestKey.
        noteRepository.removeFromSession(requestKey, noteIds)
        val currentNotes = state.notes.toList()
        val currentSearchResults = state.searchResults.toList()
        val previousCount = currentNotes.size
        // Filtering runs on Dispatchers.Default over the copies taken above; scopeIds is only
        // written back after the switch returns.
        val (remainingNotes, remainingSearchResults, remainingScopeIds) = withContext(Dispatchers.Default) {
            Triple(
                currentNotes.filter { it.id !in noteIds },
                currentSearchResults.filter { it.id !in noteIds },
                scopeIds - noteIds
            )
        }
        scopeIds = remainingScopeIds
        state.scopeCount.intValue = remainingScopeIds.size
        // The selection is cleared because the selected notes are the ones just removed.
        state.updateSelectedIds(emptySet())
        var notes: List<Note> = remainingNotes.toMutableList()
        // Only removed notes that were loaded count: with 20 loaded and ids {4, 9, 50} removed,
        // where 50 was never loaded, missingCount is 2 and loadedOffset becomes 18.
        val missingCount = previousCount - remainingNotes.size
        loadedOffset = remainingNotes.size
        val needsMore: Boolean
        // A refill runs only if loaded notes disappeared and the scope still holds more ids than
        // the list now shows.
        if (missingCount > 0 && remainingScopeIds.size > remainingNotes.size) {
            needsMore = try {
                // Asks for exactly missingCount notes from the new offset and passes the ids
                // already shown; in the example that is 2 notes from offset 18.
                val page = noteRepository.fetchNotePage(
                    tagId,
                    state.sortRule.intValue,
                    loadedOffset,
                    missingCount,
                    requestKey,
                    remainingNotes.map { it.id }
                )
                val merged = NoteListMerger.merge(remainingNotes, previousCount, page.notes)
                notes = merged
                loadedOffset = page.nextOffset
                state.noteListPaging.updateHasMore(page.hasMore)
                // More loading is still needed when the merged list is shorter than before and the
                // repository reports more pages.
                merged.size < previousCount && page.hasMore
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // A failed refill keeps the shortened list and reports that more is needed, so
                // paging stays open for another try.
                state.noteListPaging.updateHasMore(true)
                true
            }
        } else {
            // When every scope id is already loaded, paging closes; if nothing was missing but the
            // scope is larger, hasMore keeps its value.
            if (remainingScopeIds.size <= remainingNotes.size) {
                state.noteListPaging.updateHasMore(false)
            }
            needsMore = false
        }
        state.updateNotes(notes)
        state.updateSearchResults(remainingSearchResults.toMutableList())
        // Both statuses end idle whichever path ran.
        state.noteListPaging.status.value = IdleState
        state.searchPaging.status.value = IdleState
        return ReloadResult(remainingScopeIds.isEmpty(), needsMore)
    }

    /** 切换排序 */
    fun updateSortRule(sortRule: Int) {
        val state = state
        // Picking the current rule again saves nothing and reloads nothing.
        if (state.sortRule.intValue == sortRule) {
            return
        }
        // The rule is saved under TAG_SORT_RULE_KEY, the key loadByTag reads it from.
        PrefsHelper.putIntPref(App.settings.sharedPreferences, "sp", TAG_SORT_RULE_KEY, sortRule)
        state.sortRule.intValue = sortRule
        state.sortVersion.intValue++
        loadingCount++
        loadJob?.cancel()
        val paging = state.noteListPaging
        // Paging resets to page one with hasMore true and a loading status, and the list is
        // emptied, before the first page of the new order is fetched from offset 0.
        paging.updatePage(1)
        paging.updateHasMore(true)
        paging.status.value = LoadingState
        state.updateNotes(ArrayList())
        loadedOffset = 0
        // Captured after the bump; if another sort change or reload happens during the fetch, the
        // counters differ and this page is dropped.
        val version = loadingCount
        loadJob = viewModelScope.launch {
            try {
                val page = noteRepository.fetchNotePage(tagId, sortRule, 0, paging.pageSize, requestKey, emptyList())
                if (version != loadingCount) return@launch
                state.updateNotes(page.notes)
                loadedOffset = page.nextOffset
                paging.updateHasMore(page.hasMore)
                paging.status.value = IdleState
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // Other failures mark the list with an error, while cancellation passes through
                // untouched.
                paging.status.value = ErrorResult(e)
            }
        }
    }

    /** 加载更多 */
    fun loadMore(sortRule: Int, tagId: Long, pageSize: Int) {
        // Nothing is fetched once hasMore is false, and a call made while a load runs is ignored,
        // so pages never overlap.
        if (state.noteListPaging.hasMore.value) {
            val job = loadJob
            if (job == null || !job.isActive) {
                // The version is captured before launch, and any loadingCount bump before the
                // fetch returns throws the page away.
                val version = loadingCount
                loadJob = viewModelScope.launch {
                    val paging = state.noteListPaging
                    try {
                        // Uses the tagId, sortRule and pageSize passed in, which shadow the
                        // fields, and continues from loadedOffset.
                        val page = noteRepository.fetchNotePage(
                            tagId, sortRule, loadedOffset, pageSize, requestKey, emptyList()
                        )
                        if (version != loadingCount) return@launch
                        // The new page is appended after the notes already shown, and its
                        // nextOffset becomes the next starting point.
                        state.updateNotes(state.notes + page.notes)
                        loadedOffset = page.nextOffset
                        paging.updateHasMore(page.hasMore)
                        paging.status.value = IdleState
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        paging.status.value = ErrorResult(e)
                    }
                }
            }
        }
    }

    /** 加载选中笔记的批量标签数据 */
    fun loadBatchTagData() {
        val state = state
        // Read once, so the query uses the selection as it is at call time.
        val selectedIds = state.selectedIds
        // An empty selection leaves the sheet state untouched.
        if (selectedIds.isEmpty()) {
            return
        }
        batchTagJob?.cancel()
        state.updateBatchTagState(BatchTagLoading)
        batchTagJob = viewModelScope.launch {
            try {
                val data = tagRepository.queryBatchTagData(selectedIds)
                state.updateBatchTagState(BatchTagLoaded(data))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                state.updateBatchTagState(BatchTagError(e.message))
            }
        }
    }

    /** 批量操作进行中时不退出多选模式 */
    fun requestExitSelectionMode() {
        if (state.isBatchApplying) {
            return
        }
        exitSelectionMode()
    }

    /** 进入多选模式，可带一条初始选中的笔记 */
    fun enterSelectionMode(noteId: Long?) {
        val state = state
        if (state.isBatchApplying) {
            return
        }
        // Bumping before cancelling makes an older scope job that is still finishing discard its
        // ids and leave the loading flag alone.
        scopeVersion++
        scopeJob?.cancel()
        scopeJob = null
        val version = scopeVersion
        // The scope is built from the tag and filter as they are now, so later filter changes do
        // not alter this load.
        val scope = NoteSelectionScope(tagId, state.currentFilter)
        state.selectionMode.value = true
        state.updateScopeLoading(true)
        state.updateSelectedIds(if (noteId != null) setOf(noteId) else emptySet())
        // Until the ids arrive, the count equals the initial selection: 1 with a note id, 0
        // without.
        state.scopeCount.intValue = state.selectedIds.size
        scopeJob = viewModelScope.launch {
            try {
                val ids = noteRepository.queryScopeNoteIds(scope)
                if (version != scopeVersion) return@launch
                scopeIds = ids
                state.scopeCount.intValue = ids.size
                // The initial note stays selected only if it belongs to the scope.
                state.updateSelectedIds(state.selectedIds intersect ids)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                if (version == scopeVersion) {
                    state.showMessage(formatErrorMessage(e.message))
                }
            } finally {
                // Only the latest job clears the loading flag, so an older job ending late cannot
                // mark a newer load as finished.
                if (version == scopeVersion) {
                    state.updateScopeLoading(false)
                }
            }
        }
    }

    /** 加载标签笔记（首次） */
    fun loadByTag(tagId: Long) {
        // A second call for the same tag does nothing, while a different tag id runs the whole
        // setup again.
        if (initialized && this.tagId == tagId) {
            return
        }
        initialized = true
        this.tagId = tagId
        // The sort rule is 2 when none has been saved.
        val sortRule = App.settings.sharedPreferences.getInt(TAG_SORT_RULE_KEY, 2)
        val state = state
        state.sortRule.intValue = sortRule
        state.noteDisplayStyle.intValue = App.settings.noteStyle
        state.updateDisplayConfig(App.settings.noteDisplay)
        // Tags with ids below 1 need no query.
        if (tagId < 1L) {
            // 内置标签的 ID 不大于 0，名称从内置名称数组的末尾倒数取得
            val builtInTag = Tag()
            builtInTag.id = tagId
            val names = TagConstants.TAG_NAMES
            // With n names, tag 0 takes index n - 1 and tag -2 takes n - 3, which requires -tagId
            // to be smaller than n.
            val name = names[names.size - 1 + tagId.toInt()]
            builtInTag.name = name
            state.tag.value = builtInTag
        } else {
            viewModelScope.launch {
                try {
                    // A null tag from the repository leaves the current tag in place.
                    tagRepository.getTagById(tagId)?.let { state.tag.value = it }
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    state.showMessage(formatErrorMessage(e.message))
                }
            }
        }
        // Only the delete entry uses this colour, for both text and icon; every other entry uses
        // normalColor.
        val deleteColor = 2131100018
        val moreIcon = 2131231337
        // Order is fixed: six constant entries, then speak if flagged, the send entries, the AI
        // entry if enabled, share, and delete last.
        val menuItems = ArrayList<NoteMenuItem>()
        val normalColor = 2131100757
        menuItems.add(NoteMenuItem().apply {
            title = ResourceUtils.getString(2131887685)
            textColor = normalColor
            icon = 2131231104
            iconTint = normalColor
            action = NoteMenuAction.EDIT
        })
        menuItems.add(NoteMenuItem().apply {
            title = ResourceUtils.getString(2131888143)
            textColor = normalColor
            icon = 2131231191
            iconTint = normalColor
            action = NoteMenuAction.MULTI_SELECT
        })
        menuItems.add(NoteMenuItem().apply {
            title = ResourceUtils.getString(2131887023)
            textColor = normalColor
            icon = 2131230995
            iconTint = normalColor
            action = NoteMenuAction.BOOK
        })
        menuItems.add(NoteMenuItem().apply {
            title = ResourceUtils.getString(2131889182)
            textColor = normalColor
            icon = 2131231373
            iconTint = normalColor
            action = NoteMenuAction.SET_TAG
        })
        menuItems.add(NoteMenuItem().apply {
            title = ResourceUtils.getString(2131887416)
            textColor = normalColor
            icon = 2131231065
            iconTint = normalColor
            action = NoteMenuAction.COPY
        })
        menuItems.add(NoteMenuItem().apply {
            title = ResourceUtils.getString(2131888266)
            textColor = normalColor
            icon = 2131231431
            iconTint = normalColor
            action = NoteMenuAction.WEREAD_ORIGINAL
        })
        // The speak entry appears only while the feature flag is on.
        if (FeatureFlags.isEnabled("ENABLE_TTS")) {
            menuItems.add(NoteMenuItem().apply {
                title = ResourceUtils.getString(2131889118)
                textColor = normalColor
                icon = 2131231428
                iconTint = normalColor
                action = NoteMenuAction.SPEAK
            })
        }
        // 只列出已配置的发送目标
        val sendTargets = ArrayList<NoteMenuAction>()
        // ifBlank { null } != null holds only for a setting with non-whitespace text; each
        // configured target adds its action in this order.
        if (App.settings.flomoApiKey.ifBlank { null } != null) {
            sendTargets.add(NoteMenuAction.SEND_TO_FLOMO)
        }
        if (App.settings.writethonToken.ifBlank { null } != null) {
            sendTargets.add(NoteMenuAction.SEND_TO_WRITEATHON)
        }
        if (App.settings.inBoxUrl.ifBlank { null } != null) {
            sendTargets.add(NoteMenuAction.SEND_TO_INBOX)
        }
        val sendTitles = hashMapOf(
            NoteMenuAction.SEND_TO_FLOMO to ResourceUtils.getString(2131887776),
            NoteMenuAction.SEND_TO_WRITEATHON to ResourceUtils.getString(2131889561),
            NoteMenuAction.SEND_TO_INBOX to ResourceUtils.getString(2131887971)
        )
        if (sendTargets.isNotEmpty()) {
            // A single target gets its own entry, titled for it and shown with the more icon.
            if (sendTargets.size == 1) {
                menuItems.add(NoteMenuItem().apply {
                    title = sendTitles[sendTargets.first()]!!
                    textColor = normalColor
                    icon = moreIcon
                    iconTint = normalColor
                    action = sendTargets.first()
                })
            } else {
                // 多个发送目标时合并为带子菜单的一项
                val sendItem = NoteMenuItem().apply {
                    title = ResourceUtils.getString(2131888928)
                    textColor = normalColor
                    icon = moreIcon
                    iconTint = normalColor
                }
                // Sub-entries carry a title, a colour and an action but no icon.
                val subItems = ArrayList<NoteMenuItem>()
                for (target in sendTargets) {
                    subItems.add(NoteMenuItem().apply {
                        title = sendTitles[target]!!
                        textColor = normalColor
                        action = target
                    })
                }
                sendItem.subItems = subItems
                menuItems.add(sendItem)
            }
        }
        // The AI assistant entry appears only when the assistant is enabled.
        if (App.isAiAssistantEnabled()) {
            menuItems.add(NoteMenuItem().apply {
                title = ResourceUtils.getString(2131886828)
                textColor = normalColor
                icon = 2131231365
                iconTint = normalColor
                action = NoteMenuAction.AI_ASSISTANT
            })
        }
        menuItems.add(NoteMenuItem().apply {
            title = ResourceUtils.getString(2131889030)
            textColor = normalColor
            icon = 2131231345
            iconTint = normalColor
            action = NoteMenuAction.SHARE
        })
        menuItems.add(NoteMenuItem().apply {
            title = ResourceUtils.getString(2131887515)
            textColor = deleteColor
            icon = 2131231388
            iconTint = deleteColor
            action = NoteMenuAction.DELETE
        })
        // The whole list is published in one assignment.
        state.menuItems.value = menuItems
        // Loading then starts at offset 0 with the stored sort rule and the paging's page size.
        loadedOffset = 0
        val currentSortRule = state.sortRule.intValue
        state.noteListPaging.page.intValue
        loadMore(currentSortRule, tagId, state.noteListPaging.pageSize)
    }

    /** 批量操作进行中时保留选中概要 */
    fun dismissSelectionSummary() {
        if (!state.isBatchApplying) {
            clearSelectionSummary()
        }
    }

    /** 退出多选模式并清空选择相关状态 */
    fun exitSelectionMode() {
        // The same version bump as in enterSelectionMode, so a scope load still in flight is
        // discarded; the scope ids are cleared with it.
        scopeVersion++
        scopeJob?.cancel()
        scopeJob = null
        scopeIds = emptySet()
        val state = state
        state.selectionMode.value = false
        state.updateScopeLoading(false)
        state.scopeCount.intValue = 0
        state.updateSelectedIds(emptySet())
        // Closing the sheet also cancels its data load, and clearing the summary cancels summary
        // work.
        closeBatchTagSheet()
        clearSelectionSummary()
    }

    /** 清除选中笔记的概要 */
    fun clearSelectionSummary() {
        // Bumped so that anything started for the old summary can tell it is outdated.
        summaryVersion++
        summaryJob?.cancel()
        summaryJob = null
        summarySnapshot = null
        state.selectionSummary.value = null
    }


    // ---- What the tag notes page (TagNoteListActivity) calls besides the above ----

    /** The one-note delete confirmation: up for [note], with the text it asks with. */
    sealed class DeleteNoteConfirmDialogState {
        /**
         * Show carries the note itself, so deleteNote needs nothing beyond the dialog state.
         */
        data class Show(val message: String, val note: Note) : DeleteNoteConfirmDialogState()
        object Hidden : DeleteNoteConfirmDialogState()
    }

    /** Back leaves multi-select first, then search. */
    fun exitMultiSelectOrSearch() {
        // Multi-select is left through requestExitSelectionMode, so during a batch operation back
        // does nothing.
        if (state.isSelectionMode) {
            requestExitSelectionMode()
        } else if (state.isSearchMode) {
            state.searchMode.value = false
            // Leaving search also clears the filter and the results.
            state.currentFilter = ""
            state.updateSearchResults(emptyList())
        }
    }

    /** Loads the tag's notes again from the first page. */
    fun reloadNotes() {
        // Before loadByTag has run there is no tag to load.
        if (!initialized) return
        // The same cancel-and-bump as in updateSortRule drops a late page from the old load, and
        // clearing loadJob lets loadMore's guard start the new one.
        loadingCount++
        loadJob?.cancel()
        loadJob = null
        loadedOffset = 0
        state.updateNotes(emptyList())
        state.noteListPaging.updatePage(1)
        state.noteListPaging.updateHasMore(true)
        state.scrollToTop()
        loadMore(state.sortRule.intValue, tagId, state.noteListPaging.pageSize)
    }

    /** Reloads the notes; without [force] only when none are shown yet. */
    fun loadData(force: Boolean) {
        if (force || state.notes.isEmpty()) reloadNotes()
    }

    /** A note changed elsewhere: the tag is read again (its name may have changed) and the list reloaded. */
    fun editTag() {
        if (!initialized) return
        // Built-in tags, with ids below 1, take their names from the fixed array, so only real
        // tags are read again.
        if (tagId >= 1L) {
            viewModelScope.launch {
                try {
                    // Unlike loadByTag, a null result here is written to the state as it is.
                    state.tag.value = tagRepository.getTagById(tagId)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    state.showMessage(formatErrorMessage(e.message))
                }
            }
        }
        reloadNotes()
    }

    fun dismissDeleteNoteConfirmDialog() {
        state.deleteNoteConfirmDialog.value = null
    }

    /** Deletes the note the confirmation was up for; the other pages hear of it. */
    fun deleteNote(dialogState: DeleteNoteConfirmDialogState.Show) {
        // The dialog closes before the delete starts, so it cannot be confirmed twice.
        dismissDeleteNoteConfirmDialog()
        val note = dialogState.note
        viewModelScope.launch {
            try {
                // The list changes only after the delete succeeds; a failure leaves the note shown
                // and shows a message.
                noteRepository.deleteNote(note.id).await()
                com.jeremyliao.liveeventbus.LiveEventBus.get<Any>("action_note_list_changed").post("")
                removeNote(note)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                state.showMessage(formatErrorMessage(e.message))
            }
        }
    }

    /** Asks before deleting the selected notes, with how many notes and books they are. */
    fun requestBatchDelete() {
        // A frozen copy: the preview and the later delete both use this set, so selection changes
        // while the dialog is up do not change what gets deleted.
        val selected = state.selectedIds.toSet()
        // Nothing is asked with an empty selection or during a batch operation.
        if (selected.isEmpty() || state.isBatchApplying) return
        viewModelScope.launch {
            try {
                val preview = noteRepository.loadSelectionSummary(selected)
                state.batchDeleteConfirmState.value = BatchDeleteConfirmation(preview, selected)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                state.showMessage(formatErrorMessage(e.message))
            }
        }
    }

    fun dismissBatchDeleteConfirm() {
        state.batchDeleteConfirmState.value = null
    }

    /** Deletes the selected notes, then takes them out of the list and leaves multi-select. */
    fun confirmBatchDelete() {
        // Without a pending confirmation nothing happens.
        val confirmation = state.batchDeleteConfirm ?: return
        dismissBatchDeleteConfirm()
        // Until the finally block clears it, the flag blocks selection toggles, select-all,
        // entering or leaving multi-select and new batch requests.
        state.isBatchApplying = true
        viewModelScope.launch {
            try {
                noteRepository.deleteNotes(confirmation.targetNoteIds.toList()).await()
                // removeNotes runs before exitSelectionMode because it reads scopeIds, which
                // exitSelectionMode empties.
                removeNotes(confirmation.targetNoteIds)
                com.jeremyliao.liveeventbus.LiveEventBus.get<Any>("action_note_list_changed").post("")
                state.isBatchApplying = false
                exitSelectionMode()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // On failure the selection and multi-select stay as they were, so the delete can
                // be tried again.
                state.showMessage(formatErrorMessage(e.message))
            } finally {
                state.isBatchApplying = false
            }
        }
    }

    /** Selects every note of the scope, or none when all are selected. */
    fun toggleSelectAll() {
        if (!state.isSelectionMode || state.isScopeLoading || state.isBatchApplying) return
        // Equal sizes count as all selected: with a scope of 5, five selected clears the selection
        // and three selected selects all 5.
        state.updateSelectedIds(if (state.selectedIds.size == scopeIds.size) emptySet() else scopeIds)
    }

    /** Shows the batch tag sheet for the selected notes and loads its tags. */
    fun openBatchTagSheet() {
        // The sheet becomes visible before any load starts.
        state.batchTagSheetVisible.value = true
        state.requestBatchTagSheet()
        if (state.selectedIds.isEmpty()) {
            // An empty selection shows the notice and sends no query.
            state.emptySelectionNotice.value = EmptySelectionNotice(true)
        } else {
            loadBatchTagData()
        }
    }

    /** Checks or unchecks [tag] in the batch tag sheet. */
    fun toggleTagSelection(tag: Tag) {
        val checked = state.checkedTagIds
        state.updateCheckedTagIds(if (tag.id in checked) checked - tag.id else checked + tag.id)
    }

    /** Makes a tag of the name typed in the sheet and offers it there. */
    fun createTag(name: String) {
        // The name is trimmed and blank names are ignored.
        val tagName = name.trim()
        if (tagName.isEmpty()) return
        viewModelScope.launch {
            try {
                // Once the tag is added, the keyword is cleared and the sheet data reloaded so the
                // new tag shows up; loadBatchTagData does nothing when no notes are selected.
                tagRepository.appendTag(Tag().apply { this.name = tagName }).awaitSingleOrNull()
                state.updateTagKeyword("")
                com.jeremyliao.liveeventbus.LiveEventBus.get<Any>("action_tag_changed").post("")
                loadBatchTagData()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                state.showMessage(formatErrorMessage(e.message))
            }
        }
    }

    /** Deletes [tag] (its links to notes go with it). */
    fun deleteTag(tag: Tag) {
        viewModelScope.launch {
            try {
                tagRepository.delete(tag.id).await()
                // The deleted tag is dropped from the checked ids so a later confirm cannot
                // include it.
                state.updateCheckedTagIds(state.checkedTagIds - tag.id)
                com.jeremyliao.liveeventbus.LiveEventBus.get<Any>("action_tag_changed").post("")
                loadBatchTagData()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                state.showMessage(formatErrorMessage(e.message))
            }
        }
    }

    /** Opens the tag management screen. */
    fun openTagManager(context: Context) {
        context.startActivity(Intent(context, com.lorrovik.solnoro.ui.tag.activity.TagManageActivity::class.java))
    }

    /** The batch tag sheet's mode changed (add or remove the checked tags). */
    fun changeBatchTagMode(mode: BatchTagOperation) {
        state.batchTagMode.value = mode
    }

    /** Adds the checked tags to each selected note (or, in remove mode, takes them off), then shows the notes with them. */
    fun confirmBatchTags() {
        // Both the note set and the tag list are fixed before launching.
        val noteIds = state.selectedIds.toSet()
        // Confirming does nothing until the sheet's data has loaded.
        val loaded = state.batchTagState.value as? BatchTagLoaded ?: return
        // Only checked tags present in the loaded data are applied.
        val tags = loaded.data.tags.filter { it.id in state.checkedTagIds }
        // With nothing to apply, the sheet just closes.
        if (noteIds.isEmpty() || tags.isEmpty()) {
            closeBatchTagSheet()
            return
        }
        val operation = state.batchTagMode.value
        // Only remove mode fills removedTagIds; in add mode the set is empty, so removeFromList
        // below is false.
        val removedTagIds = if (operation == BatchTagOperation.REMOVE) tags.mapTo(HashSet()) { it.id } else emptySet()
        state.isBatchApplying = true
        viewModelScope.launch {
            try {
                // Notes are processed one at a time, and a note that no longer exists is skipped.
                for (noteId in noteIds) {
                    val note = withContext(Dispatchers.IO) { noteRepository.getNoteById(noteId) } ?: continue
                    val current = noteRepository.getNoteTags(noteId).awaitSingleOrNull().orEmpty()
                    if (operation == BatchTagOperation.REMOVE) {
                        val kept = current.filter { it.id !in removedTagIds }
                        // A save happens only when at least one of the tags was on the note.
                        if (kept.size != current.size) tagRepository.saveNoteTags(note, kept).await()
                        continue
                    }
                    // Add mode appends only the tags a note lacks: a note with {A} and chosen {A,
                    // B} is saved as {A, B}, and a note with nothing new is not saved.
                    val added = tags.filter { tag -> current.none { it.id == tag.id } }
                    if (added.isNotEmpty()) tagRepository.saveNoteTags(note, current + added).await()
                }
                // When this page's own tag is removed, the notes leave this list, so
                // applyBatchTagResult goes through removeNotes.
                applyBatchTagResult(noteIds, tags, removedTagIds, operation, tagId in removedTagIds)
                com.jeremyliao.liveeventbus.LiveEventBus.get<Any>("action_tag_changed").post("")
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                state.showMessage(formatErrorMessage(e.message))
            } finally {
                // Runs on success, failure and cancellation, so the flag is cleared and the sheet
                // closed in each case.
                state.isBatchApplying = false
                closeBatchTagSheet()
            }
        }
    }

    fun closeSortSheet() {
        state.sortSheetVisible.value = false
    }

    /** Applies the order picked in the sort sheet ([TagNoteListState.sortOptions]: newest first, oldest first). */
    fun changeSort(context: Context, index: Int) {
        closeSortSheet()
        // Index 1 maps to rule 1; any other index, including 0, maps to rule 2, the default
        // loadByTag uses.
        updateSortRule(if (index == 1) 1 else 2)
    }

    /** Leaves multi-select as the page closes. */
    fun cancelMultiSelect() {
        exitSelectionMode()
    }

    /** Forgets the note being edited. */
    fun ui3ClearEditState() {
        currentNote = null
    }

    companion object {
        /**
         * The chosen sort rule is kept under this key; updateSortRule writes it and loadByTag
         * reads it.
         */
        const val TAG_SORT_RULE_KEY = "tagNoteListSortRule"
    }

    /** Closes the more-actions sheet. */
    fun dismissMoreActionSheet() {
        state.moreActionSheetState.isVisible.value = false
    }

    /** Closes the book lens sheet and drops its reply. */
    fun dismissBookLensSheet() = state.bookLensSheetState.hide()

    /** Closes the auto tag sheet and drops its suggestions. */
    fun dismissAutoTagSheet() = state.autoTagSheetState.hide()

    // ---- The note's AI sheets on the tag notes page: more actions, book lens, auto tags (AiPromptHelper) ----

    private val aiPromptHelper by lazy { com.lorrovik.solnoro.helper.AiPromptHelper() }
    /**
     * One job serves both AI sheets: starting any AI request cancels the previous one, so two
     * replies never stream at once.
     */
    private var aiJob: Job? = null

    /** A pick in the more-actions sheet for [currentNote]: 0 opens the book lens, 1 the auto tags (and asks for them). */
    fun onMoreAction(action: Int) {
        dismissMoreActionSheet()
        val note = currentNote ?: return
        // Actions other than 0 and 1 only close the sheet.
        when (action) {
            0 -> state.bookLensSheetState.apply {
                content = note.content
                // The book lens sheet only opens here; its request is made by requestBookLens.
                state = com.lorrovik.solnoro.ui.compose.state.BookLensBottomSheetState.State.Show(note)
            }
            1 -> showAutoTags(note)
        }
    }

    /** Opens the auto tag sheet for [note] and asks the AI for its tags. */
    fun showAutoTags(note: Note) {
        state.autoTagSheetState.apply {
            content = note.content
            state = com.lorrovik.solnoro.ui.compose.state.AutoTagBottomSheetState.State.Show(note)
        }
        // Unlike the book lens, auto tags are requested as soon as the sheet opens.
        requestAutoTags(note)
    }

    /** The AI tools that the tag notes page reaches through (its presenter's updateTags). */
    val aiModule by lazy { NoteAiModule(this) }

    /** Asks the AI to read [note] (AiPromptHelper.explainNote); the reply streams into the book lens sheet. */
    fun requestBookLens(note: Note, prompt: String) {
        // The reply goes to the book lens sheet's result through streamAiReply, which first
        // cancels any other AI request.
        streamAiReply(state.bookLensSheetState.result) { aiPromptHelper.explainNote(note, note.belongBook) }
    }

    /** Asks again for tags for the note the auto tag sheet is up for. */
    fun retryAutoTag() {
        // A retry happens only while the sheet is showing a note.
        val shown = state.autoTagSheetState.state as? com.lorrovik.solnoro.ui.compose.state.AutoTagBottomSheetState.State.Show ?: return
        requestAutoTags(shown.note)
    }

    /** Tags [note] with the suggested [tags]: the names no tag has yet become tags, then the note keeps its tags and these. */
    fun applyAutoTags(note: Note, tags: List<String>) {
        viewModelScope.launch {
            try {
                // The existing tags are read once, for matching by name.
                val existing = tagRepository.getTags().awaitSingleOrNull().orEmpty()
                // Names are trimmed, empty ones dropped and duplicates kept once, then matched to
                // an existing tag by exact name or created with the id appendTag returns: [" A",
                // "A", "", "B"] with A existing gives A and a new B.
                val added = tags.map { it.trim() }.filter { it.isNotEmpty() }.distinct().map { name ->
                    existing.firstOrNull { it.name == name } ?: Tag().apply {
                        this.name = name
                        id = tagRepository.appendTag(this).awaitSingle()
                    }
                }
                // The note's own tags come first and duplicates by id are dropped, so a suggested
                // tag the note already has is not added twice.
                val noteTags = (note.tags + added).distinctBy { it.id }
                tagRepository.saveNoteTags(note, noteTags).await()
                // The note's tag list is updated in place before updateNote puts its clone into
                // the lists.
                note.tags.clear()
                note.tags.addAll(noteTags)
                updateNote(note)
                dismissAutoTagSheet()
                com.jeremyliao.liveeventbus.LiveEventBus.get<Any>("action_tag_changed").post("")
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                state.showMessage(formatErrorMessage(e.message))
            }
        }
    }

    /** Asks the AI for tags for [note] (AiPromptHelper.generateTags, with the tags that exist); the reply goes to the auto tag sheet. */
    private fun requestAutoTags(note: Note) {
        streamAiReply(state.autoTagSheetState.result) {
            // The names of existing tags go with the request so the reply can reuse them.
            val names = tagRepository.getTags().awaitSingleOrNull().orEmpty().mapTo(ArrayList()) { it.name }
            aiPromptHelper.generateTags(note.content, note.belongBook.name, note.belongBook.author, note.chapter.displayPathTitle(), names)
        }
    }

    /**
     * Runs one AI request into [result]: loading, the text as it streams, then the completed text; a failure
     * as its error. Without a provider key the request is not sent and the sheet offers the AI settings.
     */
    private fun streamAiReply(
        result: androidx.compose.runtime.MutableState<com.lorrovik.openai_sdk.ChatResult?>,
        request: suspend () -> kotlinx.coroutines.flow.Flow<String>,
    ) {
        // The previous request is cancelled even when this one is then refused.
        aiJob?.cancel()
        if (!App.isAiAssistantEnabled()) {
            // Without the assistant enabled, the sheet gets a message instead of a reply.
            result.value = com.lorrovik.openai_sdk.OnApiKeyMessage(ResourceUtils.getString(2131887707))
            return
        }
        // Initialization runs before any request is launched.
        App.ensureInitialized()
        aiJob = viewModelScope.launch {
            result.value = com.lorrovik.openai_sdk.ChatResult.Loading
            try {
                // Each emission replaces the text, so the completed result carries the last value
                // emitted; an empty flow completes with empty text.
                var text = ""
                request().collect { reply ->
                    text = reply
                    result.value = com.lorrovik.openai_sdk.OnStreamContent(reply)
                }
                result.value = com.lorrovik.openai_sdk.OnCompleted(text)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // Failures other than cancellation become the sheet's error, while cancellation
                // leaves the last value in place.
                result.value = com.lorrovik.openai_sdk.ChatResult.Error(e)
            }
        }
    }
}
