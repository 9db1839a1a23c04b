/*
 * Shows a book's reviews in Compose and keeps them current by refreshing the fragment-scoped
 * ReviewViewModel on lifecycle events and app setting changes. The book id comes from the
 * arguments into the view model, and the display values come from app settings. Each composition
 * derives a load state from the view model and hands a ReviewListUiState plus callback lambdas to
 * ReviewListScreen. A delete dialog records the chosen review in the view model before it opens.
 * Dialog and expand state are written to the view model's savedStateHandle so a rebuilt fragment
 * can restore them.
 */
package com.lorrovik.solnoro.ui.note.fragment

import android.os.Bundle
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.callbacks.onDismiss
import com.afollestad.materialdialogs.callbacks.onShow
import com.lorrovik.App
import com.lorrovik.common.model.vo.Review
import com.lorrovik.solnoro.ui.compose.base.BaseComposeFragment
import com.lorrovik.solnoro.ui.note.activity.NoteManagerActivity
import com.lorrovik.solnoro.ui.note.compose.NoteManagerContentOverscrollBoundary
import com.lorrovik.solnoro.ui.note.compose.ReviewListScreen
import com.lorrovik.solnoro.ui.note.compose.ReviewListActions
import com.lorrovik.solnoro.ui.note.compose.ReviewListItem
import com.lorrovik.solnoro.ui.note.compose.ReviewListUiState
import com.lorrovik.solnoro.viewmodel.note.NoteViewModel
import com.lorrovik.solnoro.viewmodel.note.ReviewViewModel
import com.lorrovik.solnoro.viewmodel.note.ContentLoadState
import kotlinx.coroutines.launch
import lifecycle.onCreateFinished
import lifecycle.onPause
import lifecycle.onResume
import screen.ScreenStateHost

class ReviewListFragment : BaseComposeFragment() {

    /**
     * Scoped to the host activity, so this NoteViewModel is shared with the activity and its other
     * fragments, while the ReviewViewModel below belongs to this fragment alone.
     */
    val noteViewModelLazy = activityViewModels<NoteViewModel>()
    val reviewViewModelLazy = viewModels<ReviewViewModel>()

    fun getReviewViewModel(): ReviewViewModel = reviewViewModelLazy.value

    override fun initData() {
        // A missing argument falls back to 0L, so the view model always gets a book id.
        getReviewViewModel().bookId = requireArguments().getLong(PARAM_BOOK_ID, 0L)
    }

    override fun isChapterFragment(): Boolean = true

    /**
     * Settings are copied into the view model before any refresh is registered, so the first load
     * already sees them.
     */
    override fun initView() {
        getReviewViewModel().maxSelectCount.intValue = App.appSetting.imageWallColumnCount
        getReviewViewModel().minCount.intValue = App.appSetting.textInListShowLineCount
        onCreateFinished(callback = {
            getReviewViewModel().refresh()
        })
        onResume(onPlayCallback = { _, _ ->
            getReviewViewModel().refresh()
        })
        onPause(callback = {
            getReviewViewModel().refresh()
        })
        // If the LiveData already holds a value, it is delivered when the fragment becomes active,
        // so these observers also refresh once at start.
        App.appSetting.typefaceLiveData.observe(this) {
            lifecycleScope.launch {
                getReviewViewModel().refresh()
            }
        }
        App.appSetting.isLoginSuccess.observe(this) {
            lifecycleScope.launch {
                getReviewViewModel().refresh()
            }
        }
        // 首次进入时加载数据，重建时恢复数据
        if (!isRestored) {
            lifecycleScope.launch {
                getReviewViewModel().refresh()
            }
            return
        }
        lifecycleScope.launch {
            noteViewModelLazy.value.reload()
        }
    }

    @Composable
    override fun drawContent() {
        val screenModel = getReviewViewModel().screenState.currentModel()
        // Keyed on the model, so each new screen model is consumed once and not again on every
        // recomposition.
        LaunchedEffect(screenModel) {
            getReviewViewModel().consume(screenModel)
        }
        ScreenStateHost(getReviewViewModel().screenState)
        val noteStateHolder = activity as? NoteManagerActivity
        // If the host is not a NoteManagerActivity or its uiState holds null, both overscroll
        // boundaries default to true.
        val contentOverscrollBoundary = noteStateHolder?.uiState?.value
            ?: NoteManagerContentOverscrollBoundary(true, true)
        val modifier = Modifier
            .fillMaxSize()
            .nestedScroll(rememberNestedScrollInteropConnection())
        val hostActivity = requireActivity()
        val reviewList = getReviewViewModel().reviewList
        val reviewViewModel = getReviewViewModel()
        // Order decides the state: any loaded review wins over loading or errors. Example: empty
        // list, not loading, error "timeout", data not ready gives InitialError. The same error
        // once data is ready falls through to Empty.
        val contentLoadState = when {
            reviewViewModel.reviewList.isNotEmpty() -> ContentLoadState.Content
            reviewViewModel.isLoading.value -> ContentLoadState.InitialLoading
            !reviewViewModel.errorMessage.value.isNullOrBlank() && !reviewViewModel.isDataReady -> ContentLoadState.InitialError
            !reviewViewModel.isDataReady -> ContentLoadState.InitialPending
            else -> ContentLoadState.Empty
        }
        val errorMessage = getReviewViewModel().errorMessage.value
        val refreshing = getReviewViewModel().isRefreshing.value
        val minCount = getReviewViewModel().minCount.intValue
        val maxSelectCount = getReviewViewModel().maxSelectCount.intValue
        val hasAiClient = noteViewModelLazy.value.isAiEnabled()
        val selectedIds = getReviewViewModel().selectedIds

        ReviewListScreen(
            modifier,
            hostActivity,
            ReviewListUiState(
                reviewList,
                contentLoadState,
                errorMessage,
                refreshing,
                minCount,
                maxSelectCount,
                hasAiClient,
                selectedIds,
                contentOverscrollBoundary,
            ),
            ReviewListActions(
                { getReviewViewModel().onReviewClick(it) },
                { getReviewViewModel().onEditReview(it) },
                { getReviewViewModel().onCopyReview(it) },
                this::showReviewActionDialog,
                { getReviewViewModel().refresh() },
                { id, expanded -> getReviewViewModel().selectedIds[id] = expanded },
                { getReviewViewModel().onShareReview(it) },
                { getReviewViewModel().onRetry(it) },
            ),
        )
    }

    override fun onSaveInstanceState(outState: Bundle) {
        with(getReviewViewModel()) {
            // Written before super so the handle holds these values when the state is saved. A new
            // HashMap keeps a snapshot of selectedIds as it is at this moment.
            reviewSource.savedStateHandle.apply {
                // 保存重建后恢复删除对话框与展开状态所需的数据
                set(SAVE_IS_SAVE, true)
                set(PARAM_BOOK_ID, bookId)
                set(PARAM_IS_SHOW_DEL_REVIEW_DIALOG, selectionMode)
                set(PARAM_NOTE_ID, getReviewViewModel().selectedId)
                set(PARAM_SELECT_MAP, HashMap(selectedIds))
            }
        }
        super.onSaveInstanceState(outState)
    }

    /** The delete dialog for the review that [item] (its title or its text) belongs to. */
    internal fun showReviewActionDialog(item: ReviewListItem) {
        // If reviewOf finds no review for the item, no dialog opens.
        getReviewViewModel().reviewOf(item)?.let { showReviewActionDialog(it) }
    }

    fun showReviewActionDialog(review: Review) {
        // The id and review are stored first, so a rebuild while the dialog is open can find which
        // review it was for.
        getReviewViewModel().selectedId = review.id
        getReviewViewModel().selectedReview = review
        MaterialDialog(requireContext()).show {
            title(res = 2131887653)
            message(res = 2131887618)
            positiveButton(text = context.resources.getString(2131887406)) {
                // Deletion runs in the fragment's lifecycleScope, so it is tied to this fragment's
                // lifecycle, not the dialog's.
                lifecycleScope.launch { getReviewViewModel().deleteReview(review) }
            }
            negativeButton(text = context.resources.getString(2131887181)) {
                it.dismiss()
            }
            // selectionMode is true only while the dialog is showing. onSaveInstanceState stores
            // it under the dialog key.
            onShow {
                getReviewViewModel().selectionMode = true
            }
            onDismiss {
                getReviewViewModel().selectionMode = false
            }
        }
    }

    /**
     * Keys shared by the arguments bundle and the savedStateHandle. PARAM_BOOK_ID is used for
     * both.
     */
    companion object {
        const val SAVE_IS_SAVE = "isSaved"
        const val PARAM_BOOK_ID = "bookId"
        const val PARAM_IS_SHOW_DEL_REVIEW_DIALOG = "isShowDelReviewDialog"
        const val PARAM_NOTE_ID = "delReviewId"
        const val PARAM_SELECT_MAP = "contentExpandStateMap"
    }
}
