package com.lorrovik.solnoro.viewmodel.note

import androidx.lifecycle.ViewModel
import com.lorrovik.App
import com.lorrovik.common.utils.extensions.htmlToPlainText
import com.lorrovik.data.repository.BookRepository4
import com.lorrovik.solnoro.ui.compose.components.EmptyState
import com.lorrovik.solnoro.ui.compose.components.ErrorResult
import com.lorrovik.solnoro.ui.compose.components.LoadingState
import com.lorrovik.solnoro.viewmodel.group.GroupUiState
import com.lorrovik.solnoro.viewmodel.main.home.HomeEventListener
import com.lorrovik.solnoro.viewmodel.main.home.HomeSyncManager
import com.lorrovik.solnoro.viewmodel.main.home.ShelfPageUiState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext

class BookReviewListViewModel : ViewModel(), HomeEventListener {

    var currentBookId: Long? = null
    var loadJob: Job? = null
    var syncJob: Job? = null
    val groupViewModel = GroupUiState(1)
    val repository by lazy { BookRepository4() }
    val bookRepository by lazy { BookRepository4() }
    var currentPage = 1

    /**
     * This is created without synchronization, so first access must come from a single thread.
     */
    val syncManager: HomeSyncManager by lazy(LazyThreadSafetyMode.NONE) {
        HomeSyncManager(this)
    }

    init {
        groupViewModel.displayMode.intValue = App.settings().reviewDisplayMode()
        groupViewModel.layoutMode.intValue = App.settings().reviewLayoutMode()
        // Sort rule 2 is used when no value has been stored.
        groupViewModel.sortRule.intValue = App.settings().sharedPreferences.getInt(
            "bookReviewListSortRule", 2
        )
    }

    suspend fun loadReviews(keyword: String) {
        val group = groupViewModel
        // The sequence is captured before any async work so that later checks can tell whether a
        // newer request has replaced this one.
        val sequence = syncManager.sequence
        if (!syncManager.isValidSequence(sequence)) {
            return
        }
        try {
            group.loadState().state.value = LoadingState
            val reviews = withContext(Dispatchers.IO) {
                repository.searchReviews(keyword)
            }.toMutableList()
            // If the job was cancelled during the IO call, this throws before any UI state is
            // written.
            coroutineContext.ensureActive()
            // Drop results that belong to an outdated request or keyword
            if (syncManager.isValidSequence(sequence) && keyword == group.searchKeyword()) {
                group.items.value = reviews
                group.loadState().state.value = EmptyState
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the generic Exception catch below does not swallow it.
            throw e
        } catch (e: Exception) {
            // A cancelled job ends here instead of showing an error.
            coroutineContext.ensureActive()
            if (syncManager.isValidSequence(sequence) && keyword == group.searchKeyword()) {
                group.showError(htmlToPlainText(e.message))
                group.loadState().state.value = ErrorResult(e)
            }
        }
    }

    suspend fun fetchReviews(displayMode: Int, layoutMode: Int, sortRule: Int) =
        repository.queryReviews(displayMode, layoutMode, sortRule)

    /**
     * A request counts as current only while its sequence, sort rule and keyword all still match.
     */
    fun isRequestCurrent(sequence: Long, sortRule: Int, keyword: String): Boolean {
        return syncManager.isValidSequence(sequence) &&
            sortRule == groupViewModel.sortRule.intValue &&
            keyword == groupViewModel.searchKeyword()
    }

    fun cancelJobs() {
        loadJob?.cancel()
        loadJob = null
        syncJob?.cancel()
        syncJob = null
    }

    override fun onPageIdChanged(pageId: Long?) {
        if (pageId!! != currentBookId) return
        cancelJobs()
        syncManager.onItemRemoved(pageId)
    }

    override fun onRefreshRequested() {
        cancelJobs()
        syncManager.reset()
    }

    override fun onSelectionChanged(
        state: ShelfPageUiState,
        onLoaded: () -> Unit
    ) {
        val directive = state.directive
        if (!state.isSelected()) {
            return
        }
        // Switching to another book cancels in-flight jobs so the old book's results cannot land.
        // Reselecting the same book keeps them running.
        if (currentBookId != directive.bookId) {
            cancelJobs()
        }
        currentBookId = directive.bookId
        syncManager.onViewReady(state, onLoaded)
        if (!state.shouldLoad() || !syncManager.pageTracker.isCurrent(directive.requestId)) {
            return
        }
        // An active load is left running rather than starting a duplicate.
        if (loadJob?.isActive == true) {
            return
        }
        groupViewModel.pagingState().setPage(currentPage)
        // A loading indicator without a running job is stale
        if (groupViewModel.pagingState().currentState() is LoadingState) {
            groupViewModel.pagingState().state.value = EmptyState
        }
    }

}
