package com.lorrovik.solnoro.viewmodel.note

import androidx.lifecycle.ViewModel
import callbacks.SelectionCallback
import androidx.lifecycle.viewModelScope
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.model.vo.Review
import com.lorrovik.data.repository.BookRepository
import com.lorrovik.solnoro.ui.compose.components.IdleState
import com.lorrovik.solnoro.ui.compose.components.SegmentedControlState
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import com.lorrovik.App
import com.lorrovik.common.utils.extensions.htmlToPlainText
import com.lorrovik.data.repository.BookRepository4
import com.lorrovik.solnoro.ui.compose.components.EmptyState
import com.lorrovik.solnoro.ui.compose.components.ErrorResult
import com.lorrovik.solnoro.ui.compose.components.LoadingState
import com.lorrovik.solnoro.viewmodel.group.GroupUiState
import com.lorrovik.solnoro.viewmodel.main.home.HomeEventListener
import com.lorrovik.solnoro.viewmodel.main.home.HomeSyncManager
import com.lorrovik.solnoro.viewmodel.main.home.HomePageUiState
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
        val sequence = syncManager.homeSeq
        if (!syncManager.isValidSequence(sequence)) {
            return
        }
        try {
            group.loadState().modeState.value = LoadingState
            val reviews = withContext(Dispatchers.IO) {
                repository.searchReviews(keyword)
            }.toMutableList()
            // If the job was cancelled during the IO call, this throws before any UI state is
            // written.
            coroutineContext.ensureActive()
            // Drop results that belong to an outdated request or keyword
            if (syncManager.isValidSequence(sequence) && keyword == group.searchKeyword()) {
                group.items.value = reviews
                group.loadState().modeState.value = EmptyState
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the generic Exception catch below does not swallow it.
            throw e
        } catch (e: Exception) {
            // A cancelled job ends here instead of showing an error.
            coroutineContext.ensureActive()
            if (syncManager.isValidSequence(sequence) && keyword == group.searchKeyword()) {
                group.setMessage((e.message ?: "").htmlToPlainText())
                group.loadState().modeState.value = ErrorResult(e)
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
        state: HomePageUiState,
        onLoaded: SelectionCallback
    ) {
        val directive = state.directive
        if (!state.isEnabled()) {
            return
        }
        // Switching to another book cancels in-flight jobs so the old book's results cannot land.
        // Reselecting the same book keeps them running.
        if (currentBookId != directive.requestId) {
            cancelJobs()
        }
        currentBookId = directive.requestId
        syncManager.onSelectionChanged(state, onLoaded)
        if (!state.isAttached() || syncManager.lastDirective?.requestId != directive.requestId) {
            return
        }
        // An active load is left running rather than starting a duplicate.
        if (loadJob?.isActive == true) {
            return
        }
        groupViewModel.pagingState().setPageIndex(currentPage)
        // A loading indicator without a running job is stale
        if (groupViewModel.pagingState().modeState.value is LoadingState) {
            groupViewModel.pagingState().modeState.value = EmptyState
        }
    }


    // ---- The review list page (BookReviewsFragment): its state and actions ----

    /** The one-review delete confirmation: up for [reviewId], with the text it asks with. */
    sealed class DeleteReviewConfirmDialogState {
        data class Show(val message: String, val reviewId: Long) : DeleteReviewConfirmDialogState()
        object Hidden : DeleteReviewConfirmDialogState()
    }

    /** What the review list page shows: the reviews or the keyword's results, the sort, the dialogs. */
    class UiState {
        val reviews = mutableStateOf<List<Review>>(emptyList())
        val searchResults = mutableStateOf<List<Review>>(emptyList())
        val keywordState = mutableStateOf("")
        fun keyword(): String = keywordState.value

        /** The sort in use: 0 newest first, 1 oldest first (the saved bookReviewListSortRule). */
        val sortState = mutableIntStateOf(if (App.settings().sharedPreferences.getInt(SORT_RULE_KEY, 2) == 1) 1 else 0)
        /** Whether the sort sheet is up. */
        val sortRule = mutableStateOf(false)
        val sortItems: List<String>
            get() = listOf(
                App.instance.getString(com.lorrovik.solnoro.R.string.review_sort_newest_first),
                App.instance.getString(com.lorrovik.solnoro.R.string.review_sort_oldest_first),
            )

        val deleteDialog = mutableStateOf<DeleteReviewConfirmDialogState>(DeleteReviewConfirmDialogState.Hidden)

        /** Where the list was scrolled to (first item and its offset). */
        val scrollIndex = mutableIntStateOf(0)
        val scrollOffset = mutableIntStateOf(0)

        /** The load state of each list (its mode: loading, idle or error). */
        private val reviewPaging = SegmentedControlState(1, 1)
        private val searchPaging = SegmentedControlState(1, 1)
        fun reviewListOptions(): SegmentedControlState = reviewPaging
        fun searchResultOptions(): SegmentedControlState = searchPaging

        /** What the list is loaded for: the sort and the keyword; a change reloads it. */
        fun reviewQueryModel(): Pair<Int, String> = sortState.intValue to keyword()

        /** The count the list reported last, and how many it shows. */
        val totalCount = mutableIntStateOf(0)

        /** The filter picked on the page (BookReviewsCallback 1). */
        val filterIndex = mutableIntStateOf(0)

        /** The review a row's AI action is about, under its title (BookReviewsCallback 4). */
        val reviewWithKeyword = mutableStateOf<ReviewWithKeyword?>(null)

        /** Whether the page's header is expanded (BookReviewsCallback 5). */
        val expanded = mutableStateOf(false)
    }

    val uiState = UiState()

    /** The page's state as its callbacks (BookReviewsCallback) read it. */
    val groupUiState get() = uiState

    /** The running search of the search field's keyword. */
    var searchJob: Job? = null

    /** The search field's keyword is set: the list shows what it finds (every review again when it is blank). */
    suspend fun saveSearchKeyword(keyword: String) {
        uiState.keywordState.value = keyword
        refresh()
    }

    /** Stores the score given to [book] on the page. */
    suspend fun updateBookScore(book: Book) {
        BookRepository(App.instance).updateBook(book)
    }

    private val scrollToTop = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val scrollToTopEvent: SharedFlow<Unit> get() = scrollToTop

    /** Loads the reviews (or the keyword's results) in the sort in use. */
    fun refresh() {
        val keyword = uiState.keyword()
        val paging = if (keyword.isBlank()) uiState.reviewListOptions() else uiState.searchResultOptions()
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            paging.modeState.value = LoadingState
            try {
                if (keyword.isBlank()) {
                    uiState.reviews.value = repository.queryReviews(0, 0, if (uiState.sortState.intValue == 1) 1 else 2)
                } else {
                    uiState.searchResults.value = repository.searchReviews(keyword)
                }
                paging.modeState.value = IdleState
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                paging.modeState.value = ErrorResult(e)
            }
        }
    }

    fun hideDeleteReviewConfirmDialog() {
        uiState.deleteDialog.value = DeleteReviewConfirmDialogState.Hidden
    }

    /** Deletes the review [reviewId]; the list drops it and the other pages hear of it. */
    fun delReview(reviewId: Long) {
        hideDeleteReviewConfirmDialog()
        viewModelScope.launch {
            try {
                repository.deleteReviewById(reviewId)
                uiState.reviews.value = uiState.reviews.value.filter { it.id != reviewId }
                uiState.searchResults.value = uiState.searchResults.value.filter { it.id != reviewId }
                LiveEventBus.get<Any>("action_review_changed").post(reviewId)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                uiState.reviewListOptions().modeState.value = ErrorResult(e)
            }
        }
    }

    /** Applies the sort picked in the sort sheet, saves it, and shows the list from its top. */
    fun switchSort(index: Int) {
        if (uiState.sortState.intValue == index) return
        uiState.sortState.intValue = index
        App.settings().sharedPreferences.edit().putInt(SORT_RULE_KEY, if (index == 1) 1 else 2).apply()
        scrollToTop.tryEmit(Unit)
    }

    /** The list reported [total] reviews, [count] of them shown. */
    fun onTotalCountChanged(total: Int, count: Int) {
        uiState.totalCount.intValue = total
    }

    companion object {
        const val SORT_RULE_KEY = "bookReviewListSortRule"
    }
}
