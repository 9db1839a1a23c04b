/*
 * Holds one book's review list for a Compose screen, along with the actions on that list.
 * loadReviews fetches the list through an RxJava Maybe on the IO scheduler. applyReviews or
 * removeReview then replace reviewList and reconcile the selection state (selectedIds, selectedId,
 * selectedReview) with it. isLoading, isRefreshing, errorMessage and isDataReady describe the load
 * to the screen, and cancelJobs clears the two progress flags at the start and end of every load.
 * Deletion goes through the repository, then updates the list locally and notifies listeners
 * through a callback and an event bus.
 */
package com.lorrovik.solnoro.viewmodel.note

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import android.content.Intent
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.App
import com.lorrovik.common.model.vo.Review
import com.lorrovik.common.utils.AppUtils
import com.lorrovik.common.utils.ClipboardUtils
import com.lorrovik.solnoro.ui.compose.model.DialogMessage
import com.lorrovik.solnoro.ui.note.compose.Content
import com.lorrovik.solnoro.ui.note.compose.ReviewListItem
import com.lorrovik.solnoro.ui.note.compose.Title
import com.lorrovik.solnoro.ui.note.fragment.ReviewEditActivity
import com.lorrovik.solnoro.ui.note.fragment.ReviewViewActivity
import com.lorrovik.common.utils.extensions.errorMessage as formatErrorMessage
import com.lorrovik.data.repository.BookGroupSource
import com.lorrovik.data.repository.BookRepository4
import com.lorrovik.solnoro.viewmodel.chapter.ChapterComposeModel
import events.onReviewChanged
import io.reactivex.Maybe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.awaitSingleOrNull
import loading.withLoading
import screen.ScreenState
import app.network2.StringResources.getString

class ReviewViewModel(
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * These jobs only switch isRefreshing or isLoading on; cancelJobs cancels them and clears both
     * flags.
     */
    var refreshJob: Job? = null
    var loadingJob: Job? = null
    val bookRepository by lazy { BookRepository4() }
    val chapterComposeModel = ChapterComposeModel()
    val reviewSource = NoteReviewStateHolder(savedStateHandle)
    var reviewList: List<Review> by mutableStateOf(emptyList())
    /**
     * Keyed by review id; syncSelectedIds removes keys whose review left the list, so with list
     * ids 1 and 3 and keys 1 and 2, only key 1 stays.
     */
    val selectedIds =
        mutableStateMapOf<Long, Boolean>()
    /**
     * Derived from selectedId by updateSelectedReview and cleared together with it in
     * removeReview.
     */
    var selectedReview: Review? = null
    var selectedId: Long? = null
    var selectionMode = false
    var bookId = 0L
    val isRefreshing = mutableStateOf(false)
    val errorMessage = mutableStateOf<String?>(null)
    val isLoading = mutableStateOf(false)
    /**
     * If reading the setting throws, the count falls back to 5; maxSelectCount below falls back to
     * 0 the same way.
     */
    val minCount = mutableIntStateOf(
        runCatching { App.appSetting.textInListShowLineCount }.getOrDefault(5)
    )
    val maxSelectCount = mutableIntStateOf(
        runCatching { App.appSetting.imageWallColumnCount }.getOrDefault(0)
    )
    /**
     * Set true by every successful apply or removal and never reset here, so after the first
     * success a failed load no longer replaces the list with the error state.
     */
    var isDataReady by mutableStateOf(false)

    // Drops entries whose review is no longer in the list
    fun syncSelectedIds() {
        val ids = reviewList.asSequence().map { it.id }.toSet()
        selectedIds.keys.retainAll(ids)
    }

    fun updateSelectedReview() {
        // A null selectedId matches no review, since ids are Long, so the result is null.
        selectedReview = reviewList.firstOrNull { it.id == selectedId }
    }

    fun removeReview(id: Long) {
        reviewList = reviewList.filter { it.id != id }
        syncSelectedIds()
        // Removing the selected review ends selection mode and clears both selection fields; any
        // other removal re-resolves selectedReview against the shorter list.
        if (selectedId != id) {
            updateSelectedReview()
        } else {
            selectionMode = false
            selectedId = null
            selectedReview = null
        }
        errorMessage.value = null
        // Marks data ready even when the list became empty, so the screen shows an empty list
        // rather than the first-load state.
        isDataReady = true
    }

    fun applyReviews(list: List<Review>) {
        // Cancelling first keeps a pending flag job from switching isLoading or isRefreshing back
        // on after the list arrives.
        cancelJobs()
        // toList makes a new list, so later changes to the caller's list do not reach reviewList.
        reviewList = list.toList()
        // Selection is reconciled after the list is replaced, so both steps use the new ids.
        syncSelectedIds()
        updateSelectedReview()
        isRefreshing.value = false
        errorMessage.value = null
        isDataReady = true
    }

    // On failure the error state is only shown when nothing is loaded yet;
    // otherwise a message is shown if requested
    suspend fun loadReviews(showErrorMessage: Boolean) {
        cancelJobs()
        errorMessage.value = null
        // A load before any data arrived shows the full loading state; later loads show refresh
        // progress instead.
        if (!isDataReady && reviewList.isEmpty() && errorMessage.value == null) {
            loadingJob = viewModelScope.launch { isLoading.value = true }
        } else {
            refreshJob = viewModelScope.launch { isRefreshing.value = true }
        }
        try {
            // BookGroupSource runs on the IO scheduler and its result is delivered on the main
            // thread, where applyReviews writes the state.
            val list = Maybe.create(BookGroupSource(bookRepository, bookId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .awaitSingleOrNull()
            // An empty Maybe yields null, and !! turns that into a NullPointerException that the
            // catch block handles like any other failure.
            applyReviews(list!!)
        } catch (e: Exception) {
            val message = e.message
            // Clears both progress flags before deciding how to report the failure.
            cancelJobs()
            if (!isDataReady && reviewList.isEmpty()) {
                errorMessage.value = message ?: "\u672a\u77e5\u9519\u8bef"
            }
            if (showErrorMessage && isDataReady) {
                chapterComposeModel.show(formatErrorMessage(e.message ?: "\u672a\u77e5\u9519\u8bef"))
            }
        }
    }

    suspend fun deleteReview(review: Review): Boolean {
        try {
            // The deletion runs inside withLoading with a progress message; a null result counts
            // as failure and leaves the list untouched.
            val result = chapterComposeModel.withLoading(getString(2131887530)) {
                bookRepository.deleteReviewById(review.id)
            }
            if (result == null) {
                return false
            }
            // Only after a non-null result is the review dropped locally; then the callback (if
            // set) and the action_review_changed event notify other listeners.
            removeReview(review.id)
            chapterComposeModel.show(getString(2131887534))
            onReviewChanged?.invoke()
            LiveEventBus.get<Review>("action_review_changed").post(review)
            return true
        } catch (e: Exception) {
            chapterComposeModel.show(formatErrorMessage(e.message ?: "\u672a\u77e5\u9519\u8bef"))
            return false
        }
    }

    /** Reloads the book's reviews in the background; a failure after the list showed only shows a message. */
    fun refresh() {
        // Launched in viewModelScope, so the load is cancelled when the ViewModel is cleared.
        viewModelScope.launch { loadReviews(true) }
    }

    /** The page's messages as its screen shows them. */
    val screenState = ScreenState(chapterComposeModel)

    /** The screen has shown [model]. */
    fun consume(model: DialogMessage?) {
        screenState.consume(model)
    }

    /** The review that a list item (its title or its text) belongs to. */
    internal fun reviewOf(item: ReviewListItem): Review? = when (item) {
        is Title -> reviewList.firstOrNull { it.id == item.reviewId }
        is Content -> reviewList.firstOrNull { it.id == item.reviewId }
        else -> null
    }

    /** Opens the review of [item] in the review page (ReviewViewActivity). */
    internal fun onReviewClick(item: ReviewListItem) {
        // Items other than Title or Content have no review, so the handler returns without doing
        // anything.
        val review = reviewOf(item) ?: return
        val context = App.instance
        // Android requires FLAG_ACTIVITY_NEW_TASK to start an activity from a context that is not
        // an Activity; the viewer gets the review's own bookId and an empty keyword.
        context.startActivity(
            Intent(context, ReviewViewActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("reviewId", review.id)
                .putExtra("bookId", review.bookId)
                .putExtra("keyword", "")
        )
    }

    /** Opens the review of [item] in the review editor. */
    internal fun onEditReview(item: ReviewListItem) {
        val review = reviewOf(item) ?: return
        val context = App.instance
        // Unlike the viewer, the editor receives this model's bookId rather than review.bookId.
        context.startActivity(
            Intent(context, ReviewEditActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("reviewId", review.id)
                .putExtra("bookId", bookId)
        )
    }

    /** Copies the review of [item] (title and text) to the clipboard. */
    internal fun onCopyReview(item: ReviewListItem) {
        val review = reviewOf(item) ?: return
        ClipboardUtils.shareReview(App.instance, review)
    }

    /** Shares [text] from the list through the system's share sheet. */
    fun onShareReview(text: String) {
        AppUtils.shareText(App.instance, text)
    }

    /** The list showed or hid its add button; the book's page hears of it. */
    fun onRetry(fabVisible: Boolean) {
        LiveEventBus.get<Boolean>("action_note_manager_fab_visibility_changed").post(fabVisible)
    }

    /**
     * Works when no job is set, since both cancels are null-safe, and always leaves isLoading and
     * isRefreshing false.
     */
    fun cancelJobs() {
        loadingJob?.cancel()
        loadingJob = null
        refreshJob?.cancel()
        refreshJob = null
        isRefreshing.value = false
        isLoading.value = false
    }
}
