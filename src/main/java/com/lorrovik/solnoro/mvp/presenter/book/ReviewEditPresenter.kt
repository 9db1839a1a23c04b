/*
 * Backs a review-editing screen: it reads the review and book ids from the launching intent into
 * the shared view model, loads the review off the main thread and binds it to the activity, and
 * saves it by update or by creation. Change detection compares the edited copy in currentReview
 * with the loaded originalReview field by field, so it only reflects real edits once loadReview
 * has run. Save results and errors reach the screen through the listener cast to ReviewEditView,
 * and each Rx subscription is registered with addDisposable. Word lookups run as coroutines in the
 * activity's lifecycle scope.
 */
package com.lorrovik.solnoro.mvp.presenter.book

import androidx.activity.viewModels
import androidx.compose.ui.input.pointer.SharedSnippets
import androidx.lifecycle.lifecycleScope
import com.lorrovik.App
import com.lorrovik.common.utils.extensions.containsIgnoringZeroWidth
import com.lorrovik.common.utils.extensions.htmlToText
import com.lorrovik.common.utils.extensions.normalizeMarkHtml
import com.lorrovik.data.repository.BookRepository
import com.lorrovik.data.repository.ReviewRepository
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.note.fragment.ReviewEditActivity
import com.lorrovik.solnoro.viewmodel.book.ReviewEditViewModel
import fragment.ListeningFragmentPresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import presenter.LifecycleView
import presenter.ReviewEditView
import app.settings.PreferenceStore
import app.ai.WordLookup
import app.ai.DefaultSettingsState
import util.ResUtils
import com.lorrovik.common.model.vo.Review
import com.lorrovik.common.model.vo.ReviewImage

class ReviewEditPresenter(val activity: ReviewEditActivity) : LifecycleView,
    ListeningFragmentPresenter() {
    val viewModel by activity.viewModels<ReviewEditViewModel>()
    val reviewRepository: ReviewRepository = ReviewRepository(App.appContext)
    val bookRepository: BookRepository = BookRepository(App.instance)
    /**
     * Holds the coroutine from the latest lookupWord call and is reassigned on every lookup.
     */
    var idleMonitorJob: Job? = null

    init {
        // A missing extra yields 0, which loadReview and saveReview treat as a new review.
        viewModel.reviewId = activity.intent.getLongExtra("reviewId", 0)
        viewModel.bookId = activity.intent.getLongExtra("bookId", 0)
    }

    val preferenceStore: PreferenceStore = PreferenceStore.getInstance(App.appContext)

    /**
     * @说明 保存书评
     */
    fun saveReview() {
        with(viewModel) {
            // 检查内容是否为空（标题为空且内容转为纯文本后也为空）
            if (this.currentReview.title.isBlank() && htmlToText(this.currentReview.content).isBlank()) {
                // 显示内容为空的提示信息
                (listener as ReviewEditView?)?.showToast(activity.getString(R.string.tip_enter_content))
                // An empty review stops here, so nothing reaches the repository and onReviewSaved
                // is not called.
                return
            }
        }
        with(viewModel) {
            // The normalized HTML is written back into currentReview, so both the saved text and
            // later hasChanges checks use this form.
            this.currentReview.content = this.currentReview.content.normalizeMarkHtml()
        }

        // 统计 imageId 为 0 的图片数量
        val newImageCount = viewModel.currentReview.images.count { it.imageId() == 0L }
        // 判断当前书评的id是否为0，即是否是新建的书评
        if (viewModel.currentReview.id != 0L) {
            // Both branches report newImageCount, counted before the save; for example, three
            // images of which two have imageId 0 report 2.
            addDisposable(
                SharedSnippets.ioToMain(reviewRepository.updateReview(viewModel.currentReview))
                    .subscribe(
                        { (listener as ReviewEditView?)?.onReviewSaved(newImageCount) },
                        { (listener as ReviewEditView?)?.showToast(it.message.orEmpty()) }
                    )
            )
        } else {
            // Creation subscribes on the io scheduler and delivers its result on the main thread,
            // so listener calls happen on the UI thread.
            addDisposable(
                reviewRepository.createReview(viewModel.currentReview)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { (listener as ReviewEditView?)?.onReviewSaved(newImageCount) },
                        { (listener as ReviewEditView?)?.showToast(it.message.orEmpty()) }
                    )
            )
        }
    }

    fun hasChanges(): Boolean {
        val current = viewModel.currentReview
        val original = viewModel.originalReview
        val isEditMode = original.id != 0L
        // Date differences are ignored only for a new review while draftLoadingState is true; in
        // edit mode they always count.
        val createdAtChanged = !(viewModel.draftLoadingState.value && !isEditMode) && current.createdDateTime != original.createdDateTime
        // Content counts as changed when the titles differ or when the original content, ignoring
        // zero-width characters, does not contain the normalized current content.
        val contentChanged =
            current.title != original.title || !original.content.containsIgnoringZeroWidth(
                activity,
                current.content.normalizeMarkHtml()
            )
        // Sizes are compared first, so zip only pairs lists of equal length and every image is
        // checked in order.
        val imageChanged = current.images.size != original.images.size ||
                original.images.zip(current.images).any { (left, right) ->
                    left.id != right.id ||
                            left.reviewId != right.reviewId ||
                            left.image != right.image ||
                            left.order != right.order
                }
        // The expected state is true for a new review and false in edit mode; any other value
        // counts as a change.
        val draftLoadingChanged = viewModel.draftLoadingState.value != !isEditMode
        return createdAtChanged || contentChanged || imageChanged || draftLoadingChanged
    }

    /**
     * @说明 以书籍 ID 与书评 ID 更新草稿记录
     */
    fun updateDraft() {
        preferenceStore.updateReviewDraft(viewModel.bookId, viewModel.reviewId)
    }

    fun lookupWord(word: WordLookup) {
        // With no API key set, a message is shown and no coroutine starts.
        if (App.apiKey == null) {
            viewModel.importSettings.showMessage(ResUtils.getString(R.string.tip_api_set))
            return
        }
        val option = viewModel.importSettings.selectedOptionState
        // The selected option is reset to defaults before each lookup.
        option.value = DefaultSettingsState()
        idleMonitorJob = activity.lifecycleScope.launch {
            viewModel.lookupWord(word)
        }
    }

    /**
     * A recoverable draft: the form holds edits that differ from the review it was opened with.
     */
    val isDraftAvailable: Boolean
        get() = hasChanges()

    /**
     * Loads the review being edited and shows it; a new review (id 0) shows the blank form. The form
     * edits a copy, so the loaded review stays the baseline that [hasChanges] compares with.
     */
    fun loadReview() {
        // A new review binds the blank currentReview without a repository call; both paths call
        // bindReview before refreshPresenterData.
        if (viewModel.reviewId == 0L) {
            activity.bindReview(viewModel.currentReview)
            activity.refreshPresenterData()
            return
        }
        addDisposable(
            reviewRepository.getReviewById(viewModel.reviewId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { review ->
                        viewModel.originalReview = review
                        viewModel.currentReview = Review(review.bookId, review.title, review.content).also { copy ->
                            copy.id = review.id
                            copy.createdDateTime = review.createdDateTime
                            // Each image is rebuilt as a new ReviewImage, so the copy's list holds
                            // its own objects rather than those of originalReview.
                            copy.images = review.images.map {
                                ReviewImage(it.id, it.reviewId, it.image, it.order)
                            }.toMutableList()
                        }
                        activity.bindReview(viewModel.currentReview)
                        activity.refreshPresenterData()
                    },
                    { (listener as ReviewEditView?)?.showToast(it.message.orEmpty()) }
                )
        )
    }
}
