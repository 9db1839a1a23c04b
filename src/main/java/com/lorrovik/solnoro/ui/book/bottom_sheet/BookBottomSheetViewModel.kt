/*
 * Drives a book search bottom sheet: `search` reads query, platform and generation from the
 * Compose state, launches a coroutine that asks a fresh `BookSearchEventSource` for results, then
 * hands them to `applyResults` or, on failure, to `handleSearchError`. `applyResults` turns mixed
 * result types into UI items, recomputes the selection and writes a new state copy through
 * `setState`. Errors and other one-shot reactions go out as `SheetAction`s on `eventFlow`,
 * separate from `uiState`. `lastKey` and `pendingRequest` are cleared together whenever the
 * request key changes or paging is exhausted.
 */
package com.lorrovik.solnoro.ui.book.bottom_sheet

import android.app.Activity
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.model.vo.SortableItem
import app.douban.DoubanBook
import app.error.SearchRequestException
import app.error.SearchStateException
import reading2.BookSource
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class BookBottomSheetViewModel : ViewModel() {
    var lastKey: String? = null
    /**
     * Tied to one request key: `search` drops it once the current query, generation or platform
     * yields a different key.
     */
    var pendingRequest: PendingFanqieVerification? = null
    var loadJob: Job? = null
    var searchJob: Job? = null
    var backgroundJob: Job? = null
    var isSaving = false
    var isSearching = false
    val uiState: MutableState<BookSearchSheetUiState> = mutableStateOf(BookSearchSheetUiState())
    /**
     * With the extra buffer, `tryEmit` succeeds without suspending while there is room; with no
     * collector, emitted actions are not kept.
     */
    private val _eventFlow = MutableSharedFlow<SheetAction>(extraBufferCapacity = 64)
    val eventFlow: SharedFlow<SheetAction> = _eventFlow.asSharedFlow()

    /**
     * Example: query " dune ", generation 3, platform `LOCAL` gives "dune|3|LOCAL", so surrounding
     * whitespace never changes the key.
     */
    fun currentRequestKey(searchGeneration: Int, platform: BookSource, query: String): String {
        return query.trim() + "|" + searchGeneration + "|" + platform.name
    }

    // Strips any repeated "出错了：" prefixes; returns null when nothing meaningful remains.
    fun cleanErrorMessage(message: String?): String? {
        // A null message becomes empty here and so ends as null.
        var text = message?.trim() ?: ""
        // Each pass trims again, so stacked prefixes separated by spaces are all removed.
        while (text.startsWith("\u51fa\u9519\u4e86\uff1a")) {
            text = text.removePrefix("\u51fa\u9519\u4e86\uff1a").trim()
        }
        return if (text.isNotBlank()) text else null
    }

    /**
     * Request and state exceptions are checked first and never show their own message; only other
     * exceptions surface text.
     */
    fun handleSearchError(e: Exception) {
        if (e is SearchRequestException) {
            emit(SheetEvents.REQUEST_ERROR)
            return
        }
        if (e is SearchStateException) {
            emit(ToastRes(2131887109))
            return
        }
        val message = cleanErrorMessage(e.message)
        // A blank or prefix-only message falls back to the toast without arguments; otherwise the
        // cleaned text is passed as its single argument.
        emit(if (message == null) ToastRes(2131887112) else ToastRes(2131887111, listOf(message)))
    }

    fun createEventSource(): BookSearchEventSource = BookSearchEventSource()

    fun applyResults(results: List<SortableItem>, hasMore: Boolean) {
        val items = results.map { item ->
            val source = currentState().args.bookSearchType
            when (item) {
                is Book -> BookSearchResultUiItem(
                    BookKeys.stableKeyOf(item),
                    item,
                    item.name,
                    item.cover,
                    item.summary,
                    item.author,
                    item.translator,
                    item.press,
                    item.pubDate,
                    if (source == BookSource.BOTH) {
                        // In `BOTH` mode a `Book` with id 0 is marked as coming from the network
                        // and any other id as local.
                        if (item.id == 0L) CoverSource.Net else CoverSource.Local
                    } else {
                        null
                    }
                )
                is DoubanBook -> BookSearchResultUiItem(
                    BookKeys.stableKeyOf(item),
                    item,
                    item.title,
                    item.cover,
                    item.summary,
                    sourceBadgeType = if (source == BookSource.BOTH) CoverSource.Net else null
                )
                else -> BookSearchResultUiItem("unknown-" + item.hashCode(), item, item.toString(), "", "")
            }
        }
        // Example: earlier selection {a, b}, new keys {b, c}, and c matches a selected id: result
        // is {b, c}, dropping a. Single-select mode always clears the selection.
        val selectedKeys: Set<String> = if (currentState().args.isSupportMultipleSelect) {
            // Keep earlier selections still present in the results, plus the items matching the current ids.
            val retained = currentState().selectedKeys.intersect(items.map { it.key }.toSet())
            val matched = items.filter { item ->
                currentState().args.selectedBookIds.any { id -> BookKeys.matchesId(item.key, id) }
            }
            retained + matched.map { it.key }.toSet()
        } else {
            emptySet()
        }
        // A successful result clears any error or status text; the load-more control needs both
        // `hasMore` and paging enabled.
        setState(
            currentState().copy(
                results = items,
                selectedKeys = selectedKeys,
                hasMore = hasMore,
                errorMessage = null,
                statusText = null,
                hasSearched = true,
                showLoadMore = hasMore && currentState().pagingEnabled
            )
        )
        // With no further pages, pending paging and verification state is discarded.
        if (!hasMore) {
            cancelLoad()
            pendingRequest = null
            lastKey = null
        }
    }

    fun setState(state: BookSearchSheetUiState) {
        uiState.value = state
    }

    fun search(activity: Activity) {
        val query = currentState().query
        val platform = currentState().args.bookSearchType
        val searchGeneration = currentState().searchGeneration
        val requestKey = currentRequestKey(searchGeneration, platform, query)
        val pending = pendingRequest
        // A verification waiting on another query, generation or platform no longer applies.
        if (pending != null && pending.searchKey != requestKey) {
            pendingRequest = null
            lastKey = null
        }
        // Only `LOCAL` searches run with a blank query; the other platforms reset to the
        // unsearched empty state instead.
        if (query.isBlank() && platform != BookSource.LOCAL) {
            searchJob?.cancel()
            cancelLoad()
            setState(
                currentState().copy(
                    results = emptyList(),
                    selectedKeys = emptySet(),
                    hasMore = false,
                    errorMessage = null,
                    statusText = null,
                    hasSearched = false,
                    showLoadMore = false
                )
            )
            return
        }
        // Cancelling first means only the newest search can write results.
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            try {
                // Unlike the values captured above, `currentState().platform` is read when the
                // coroutine runs.
                val result = createEventSource().search(activity, query, searchGeneration, platform, currentState().platform)
                applyResults(result.items, result.hasMore)
            } catch (e: Exception) {
                // Rethrown so a cancelled search ends quietly instead of reporting an error.
                if (e is CancellationException) throw e
                handleSearchError(e)
            }
        }
    }

    fun currentState(): BookSearchSheetUiState = uiState.value

    fun emit(action: SheetAction) {
        // The boolean result is ignored, so an action is lost if the buffer is full.
        _eventFlow.tryEmit(action)
    }

    fun cancelLoad() {
        loadJob?.cancel()
        loadJob = null
    }
}
