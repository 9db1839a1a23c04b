package com.lorrovik.solnoro.viewmodel.note

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.data.repository.BookRepository4
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import com.lorrovik.common.model.vo.Review
import com.lorrovik.solnoro.viewmodel.data.ImportSettings

class NoteReviewViewModel2 : ViewModel() {
    /**
     * 是否初始化
     */
    var initialized = false

    /**
     * Must be assigned before any read, or reading it throws at runtime.
     */
    lateinit var review: Review

    var bookId = 0L

    /** The id of the review the page shows (the "reviewId" extra NoteReviewPresenter reads). */
    var reviewId = 0L

    // 读书时间戳
    var timestamp = 0L

    // 书评反馈信息
    val messages = ImportSettings(2)

    // 书评内容
    var content: String = ""

    /** Whether the delete dialog is up (the page shows it again after a rebuild). */
    var isOperationDialogShowing = false

    private val bookRepository by lazy { BookRepository4() }

    /** Deletes [review]; the other pages hear of it through action_review_changed. */
    fun deleteReview(review: Review) {
        viewModelScope.launch {
            try {
                bookRepository.deleteReviewById(review.id)
                LiveEventBus.get<Review>("action_review_changed").post(review)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                messages.showMessage(e.message ?: "")
            }
        }
    }

    /** Takes an edited review in place of the shown one when it is the same review. */
    fun updateReviewByReviewId(changed: Review) {
        if (::review.isInitialized && review.id == changed.id) {
            review = changed
        }
    }
}
