/*
 * Drives a search screen: it holds the screen state in a StateFlow and one-shot events in a
 * SharedFlow, runs keyword searches against the repository, and keeps one section per search kind.
 * searchPreview and performSearch both bump searchVersion, probe every kind in the scope in
 * parallel, keep only the kinds that returned items, pick a selected kind and publish a fresh
 * state. The preview then loads only the selected kind through loadKind, while the full search
 * fetches a first page for every available kind. loadKind and loadMore mark a section at once and
 * launch a request whose result is dropped if the section's requestVersion changed meanwhile.
 */
package com.lorrovik.solnoro.ui.search.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrovik.solnoro.ui.search.data.DeleteResult
import com.lorrovik.solnoro.ui.search.data.SearchChapterRepository
import com.lorrovik.solnoro.ui.search.data.SearchDataException
import com.lorrovik.solnoro.ui.search.data.SearchRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import reading.BookItem
import reading.ChapterItem
import reading.CollectionItem
import reading.NoteItem
import reading.ReviewItem
import reading.SearchCursor
import com.lorrovik.solnoro.ui.search.data.SearchItem
import reading.SearchKind
import app.model5.SearchRequest
import reading.SearchScope
import reading.SearchSection
import reading.SearchUiState
import reading.TagItem
import searchkind.resolveKind
import searchscope.kindsOf

/**
 * 全局搜索页面的 ViewModel。
 *
 * 职责：
 * 1. 管理搜索 UI 状态（关键词、搜索范围、各分类的结果）。
 * 2. 处理分类结果的加载与分页加载（loadMore）。
 * 3. 删除搜索结果中的条目并通过事件流反馈错误。
 */
class SearchViewModel(
    val repository: SearchRepository,
    scope: SearchScope,
    val kind: SearchKind,
    val dataSource: SearchChapterRepository,
) : ViewModel() {
    /**
     * Every update reads this value, copies it with changes and writes it back; uiState exposes
     * the same state read-only.
     */
    val mutableUiState: MutableStateFlow<SearchUiState> =
        MutableStateFlow(SearchUiState(scope = scope))

    val uiState: StateFlow<SearchUiState> = mutableUiState.asStateFlow()

    /**
     * With replay left at zero, events emitted while nothing collects are not kept; the one extra
     * buffer slot lets a single emit return without waiting for a slow collector.
     */
    val mutableEvents: MutableSharedFlow<Any> = MutableSharedFlow(extraBufferCapacity = 1)

    val events: SharedFlow<Any> = mutableEvents.asSharedFlow()

    /** 每次搜索递增的版本号，用于丢弃过期的搜索结果。 */
    var searchVersion: Long = 0

    /** 完整搜索进行中；对应版本的搜索结束后置为 false。 */
    var isSearching: Boolean = false

    /**
     * Job of the latest retrySearch launch, cancelled before a new one starts.
     */
    var searchJob: Job? = null

    /** 防抖间隔（毫秒）。 */
    val debounceMillis: Long = 300L

    /**
     * 预览搜索：查询各分类是否有结果，只建立分类列表，
     * 随后加载选中分类的内容。
     */
    suspend fun searchPreview(query: String) {
        // Starts as the constructor's kind and is replaced below only when the selection rules
        // call for it.
        var targetKind: SearchKind? = kind
        val keyword = query.trim()
        // A blank or whitespace-only query leaves the state and searchVersion untouched.
        if (keyword.isEmpty()) return

        // Any later search increments searchVersion again, so comparing against this captured
        // value tells whether these results are stale.
        val version = ++searchVersion
        // Snapshot taken before the loading flag is set; the failure branch copies from it, and
        // the stored query keeps the raw text while keyword holds the trimmed one.
        val state = mutableUiState.value
        mutableUiState.value = state.copy(
            query = query,
            isLoading = true,
            message = null,
            hasError = false,
            version = version,
        )

        // runCatching inside each async turns a failing kind into a failed Result, so one kind's
        // error does not cancel the others, and coroutineScope waits for all of them.
        val results = coroutineScope {
            kindsOf(state.scope).associateWith { target ->
                async {
                    runCatching {
                        repository.search(SearchRequest(keyword, state.scope, target, state.filters[target], null))
                    }
                }
            }.mapValues { it.value.await() }
        }
        // A newer search has started, so these results are dropped without touching the state.
        if (version != searchVersion) return

        val succeeded = results.filterValues { it.isSuccess }
        // Only when every kind failed: the previous kinds and sections stay and hasError is
        // raised.
        if (succeeded.isEmpty()) {
            mutableUiState.value = state.copy(
                query = query,
                keyword = keyword,
                isLoading = false,
                hasError = true,
                version = version,
            )
            return
        }

        val selected = state.selectedKind
        // Keeps scope order; a kind counts as available only if its request succeeded with a
        // non-empty item list, so failed kinds drop out too.
        val available = kindsOf(state.scope).filter { target ->
            !results[target]?.getOrNull()?.items.isNullOrEmpty()
        }
        // The previous selection wins if it has results. Otherwise resolveKind chooses when an
        // earlier keyword exists or the constructor kind has no results; on a first search where
        // the constructor kind has results, that kind stays selected.
        if (available.contains(selected)) {
            targetKind = selected
        } else if (!state.keyword.isBlank() || !available.contains(kind)) {
            targetKind = resolveKind(selected, available, kindsOf(state.scope))
        }

        // Only the chosen kind is marked loading and stamped with this version; the others get
        // requestVersion 0 until they are loaded.
        val sections = available.associateWith { target ->
            SearchSection(
                isLoading = target == targetKind,
                requestVersion = if (target == targetKind) version else 0L,
                queryVersion = version,
            )
        }
        // A new SearchUiState rather than a copy, so any field not passed here, such as isLoading,
        // takes the class default instead of the snapshot's value.
        mutableUiState.value = SearchUiState(
            query = query,
            keyword = keyword,
            scope = state.scope,
            kinds = available,
            selectedKind = targetKind,
            filters = state.filters,
            sections = sections,
            hasError = succeeded.size != results.size,
            version = version,
        )
        if (targetKind != null) {
            // loadKind reads the state just published; if targetKind is not among the available
            // kinds it does nothing.
            loadKind(targetKind, false)
        }
    }

    /**
     * 完整搜索：先确定有结果的分类，再加载这些分类的第一页内容。
     */
    suspend fun performSearch(query: String) {
        val keyword = query.trim()
        if (keyword.isEmpty()) return

        val version = ++searchVersion
        val state = mutableUiState.value
        mutableUiState.value = state.copy(
            query = query,
            isLoading = true,
            message = null,
            hasError = false,
            version = version,
        )

        // This first round only decides which kinds have results; the sections are filled from the
        // second round below.
        val probes = coroutineScope {
            kindsOf(state.scope).associateWith { target ->
                async {
                    runCatching {
                        repository.search(SearchRequest(keyword, state.scope, target, state.filters[target], null))
                    }
                }
            }.mapValues { it.value.await() }
        }
        // A newer search owns searchVersion and isSearching, so this one stops here.
        if (version != searchVersion) return

        val succeeded = probes.filterValues { it.isSuccess }
        if (succeeded.isEmpty()) {
            mutableUiState.value = state.copy(
                query = query,
                keyword = keyword,
                isLoading = false,
                hasError = true,
                version = version,
            )
            if (searchVersion == version) {
                isSearching = false
            }
            return
        }

        val selected = state.selectedKind
        val available = kindsOf(state.scope).filter { target ->
            !probes[target]?.getOrNull()?.items.isNullOrEmpty()
        }
        // Unlike the preview, the constructor kind is never considered here: the previous
        // selection is kept only if it has results, otherwise resolveKind picks.
        val targetKind = if (!available.contains(selected)) {
            resolveKind(selected, available, kindsOf(state.scope))
        } else {
            selected
        }

        // Each available kind is queried again with a null cursor to get its first page.
        val pages = coroutineScope {
            available.associateWith { target ->
                async {
                    runCatching {
                        repository.search(SearchRequest(keyword, state.scope, target, state.filters[target], null))
                    }
                }
            }.mapValues { it.value.await() }
        }
        // Sections are written only if no newer search started during the second round.
        if (version == searchVersion) {
            val sections = available.associateWith { target ->
                val previous = state.sections[target]
                pages.getValue(target).fold(
                    onSuccess = { page ->
                        if (previous != null) {
                            val items = page.items
                            val cursor = page.cursor
                            // Ids found in the new page are removed from the matching pending sets
                            // and the rest stay, e.g. pendingNoteIds {1, 2} with a page holding
                            // note 2 becomes {1}; note ids trim both pendingNoteIds and
                            // pendingNoteEditIds.
                            val noteIds = items.filterIsInstance<NoteItem>().mapTo(LinkedHashSet()) { it.id }
                            val reviewIds = items.filterIsInstance<ReviewItem>().mapTo(LinkedHashSet()) { it.id }
                            val chapterIds = items.filterIsInstance<ChapterItem>().mapTo(LinkedHashSet()) { it.id }
                            val collectionIds = items.filterIsInstance<CollectionItem>().mapTo(LinkedHashSet()) { it.id }
                            previous.copy(
                                items = items,
                                cursor = cursor,
                                isLoading = false,
                                isLoadingMore = false,
                                isFailed = false,
                                requestVersion = version,
                                pendingNoteIds = previous.pendingNoteIds - noteIds,
                                pendingNoteEditIds = previous.pendingNoteEditIds - noteIds,
                                pendingReviewIds = previous.pendingReviewIds - reviewIds,
                                pendingChapterIds = previous.pendingChapterIds - chapterIds,
                                pendingCollectionIds = previous.pendingCollectionIds - collectionIds,
                            )
                        } else {
                            SearchSection(items = page.items, cursor = page.cursor, requestVersion = version)
                        }
                    },
                    onFailure = {
                        if (previous != null) {
                            // On failure the old items and cursor are kept and only the flags and
                            // version change.
                            previous.copy(
                                isLoading = false,
                                isLoadingMore = false,
                                isFailed = true,
                                requestVersion = version,
                            )
                        } else {
                            SearchSection(isFailed = true, requestVersion = version)
                        }
                    },
                )
            }

            // Any failed probe means an error; if all probes succeeded, an error is reported only
            // if some page request failed, e.g. 4 of 4 probes fine but 1 page failed gives true.
            val hasError = if (succeeded.size == probes.size) {
                pages.values.any { it.isFailure }
            } else {
                true
            }
            mutableUiState.value = SearchUiState(
                query = query,
                keyword = keyword,
                scope = state.scope,
                kinds = available,
                selectedKind = targetKind,
                filters = state.filters,
                sections = sections,
                hasError = hasError,
                version = version,
            )
            if (searchVersion == version) {
                isSearching = false
            }
        }
    }

    /** 处理操作失败：数据已不存在时发出对应事件，其它错误发出错误消息。 */
    suspend fun handleOperationError(e: Throwable) {
        // Data that no longer exists clears the deleting flag and sends ItemMissingEvent; every
        // other error sends its message and leaves isDeleting as it was.
        if (e is SearchDataException) {
            mutableUiState.value = mutableUiState.value.copy(isDeleting = false)
            mutableEvents.emit(ItemMissingEvent)
        } else {
            mutableEvents.emit(ErrorMessageEvent(e.message))
        }
    }

    /** 按条目类型执行普通删除。 */
    suspend fun deleteItem(item: SearchItem): DeleteResult = when (item) {
        is BookItem -> dataSource.deleteBook(item)
        is NoteItem -> dataSource.deleteNote(item)
        is ReviewItem -> dataSource.deleteReview(item)
        is ChapterItem -> dataSource.deleteChapter(item)
        is TagItem, is CollectionItem -> throw IllegalStateException("不支持的普通删除类型")
    }

    /** 笔记分类中包含该笔记时，用 transform 更新笔记分类的结果。 */
    fun updateNoteSection(noteId: Long, transform: (SearchSection) -> SearchSection) {
        val state = mutableUiState.value
        // No-op when there is no Note section or it does not hold that note; transform runs only
        // on a match.
        val section = state.sections[SearchKind.Note] ?: return
        if (section.items.any { it is NoteItem && it.id == noteId }) {
            mutableUiState.value = state.copy(
                sections = state.sections + (SearchKind.Note to transform(section)),
            )
        }
    }

    /** 指定分类中存在满足条件的条目时，用 transform 更新该分类的结果。 */
    fun updateSection(
        target: SearchKind,
        itemId: Long,
        predicate: (SearchItem) -> Boolean,
        transform: (SearchSection) -> SearchSection,
    ) {
        val state = mutableUiState.value
        val section = state.sections[target] ?: return
        // Both the id and the predicate must match, so a caller can narrow the match, for example
        // to one item type.
        if (section.items.any { it.id == itemId && predicate(it) }) {
            mutableUiState.value = state.copy(
                sections = state.sections + (target to transform(section)),
            )
        }
    }

    /** 以当前关键词、范围和分类筛选条件构造搜索请求。 */
    fun buildRequest(target: SearchKind, cursor: SearchCursor?): SearchRequest {
        // Reads the state at call time, so a request built inside a launched coroutine uses the
        // keyword and filters current when it runs, not when it was launched.
        val state = mutableUiState.value
        return SearchRequest(state.keyword, state.scope, target, state.filters[target], cursor)
    }

    /** 输入框内容与已提交的关键词一致时，重新执行完整搜索。 */
    fun retrySearch() {
        val state = mutableUiState.value
        val keyword = state.keyword
        // Retries only when the box still holds the submitted keyword, e.g. query " cat " with
        // keyword "cat" retries, while "cats" does nothing.
        if (keyword.isBlank() || state.query.trim() != keyword) return

        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            // Set before the search starts; performSearch clears it only if no newer search has
            // replaced it.
            isSearching = true
            performSearch(keyword)
        }
    }

    /** 加载指定分类的下一页。 */
    fun loadMore(target: SearchKind) {
        val state = mutableUiState.value
        val section = state.sections[target]
        // No request while a first-page load or another page load is running, or when the cursor
        // is null because there is no next page.
        if (section != null && !section.isLoading && !section.isLoadingMore && section.cursor != null) {
            val updated = section.copy(isLoadingMore = true, isFailed = false)
            mutableUiState.value = state.copy(sections = state.sections + (target to updated))
            viewModelScope.launch {
                // Uses the cursor captured when the load started, not whatever the section holds
                // when the coroutine runs.
                val result = runCatching { repository.search(buildRequest(target, section.cursor)) }
                val current = mutableUiState.value
                // If the section was removed or replaced meanwhile, the page is discarded.
                val latest = current.sections[target] ?: return@launch
                if (latest.requestVersion != section.requestVersion) return@launch
                // A page is appended and its cursor replaces the old one, so a null cursor ends
                // paging; a failure keeps the items and flags the section failed.
                val next = result.fold(
                    onSuccess = { page ->
                        latest.copy(items = latest.items + page.items, cursor = page.cursor, isLoadingMore = false)
                    },
                    onFailure = { latest.copy(isLoadingMore = false, isFailed = true) },
                )
                mutableUiState.value = current.copy(sections = current.sections + (target to next))
            }
        }
    }

    /**
     * 加载指定分类的第一页。
     *
     * keepItems 为 true 且已有可用结果时保留现有条目，否则清空后重新加载。
     */
    fun loadKind(target: SearchKind, keepItems: Boolean) {
        val state = mutableUiState.value
        val keyword = state.keyword
        val sections = state.sections
        // Does nothing while no keyword has been committed or when the kind is not among the
        // available kinds.
        if (!keyword.isBlank() && state.kinds.contains(target)) {
            val section = sections[target] ?: SearchSection()
            val items = section.items
            // Items are kept only if asked for and the section is loaded, and a failed section
            // must still hold items: keepItems true with a failed, empty section clears it.
            val keep = keepItems && section.isLoaded() && (!section.isFailed || items.isNotEmpty())
            // The cursor is reset even when items are kept, so loadMore stays blocked until the
            // fresh first page arrives.
            val updated = section.copy(
                items = if (!keep) emptyList() else items,
                cursor = null,
                isLoading = !keep,
                isLoadingMore = false,
                isFailed = false,
                requestVersion = state.version,
                pendingNoteIds = if (!keep) emptySet() else section.pendingNoteIds,
                pendingNoteEditIds = if (!keep) emptySet() else section.pendingNoteEditIds,
                pendingReviewIds = if (!keep) emptySet() else section.pendingReviewIds,
                pendingChapterIds = if (!keep) emptySet() else section.pendingChapterIds,
                pendingCollectionIds = if (!keep) emptySet() else section.pendingCollectionIds,
            )
            mutableUiState.value = state.copy(sections = sections + (target to updated))
            viewModelScope.launch {
                val result = runCatching { repository.search(buildRequest(target, null)) }
                val current = mutableUiState.value
                val latest = current.sections[target] ?: return@launch
                if (latest.requestVersion != updated.requestVersion) return@launch
                val next = result.fold(
                    onSuccess = { page -> latest.copy(items = page.items, cursor = page.cursor, isLoading = false) },
                    onFailure = { latest.copy(isLoading = false, isFailed = true) },
                )
                mutableUiState.value = current.copy(sections = current.sections + (target to next))
            }
        }
    }
}
