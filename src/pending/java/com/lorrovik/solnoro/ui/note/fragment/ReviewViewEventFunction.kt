/*
 * Dispatches one-argument callbacks for ReviewViewActivity by caseIndex: showing an updated
 * Review, setting the view model's confirmVisible flag from dialog callbacks, or starting a
 * presenter search from a string.
 */
package com.lorrovik.solnoro.ui.note.fragment

import app.ai.WordLookup
import com.afollestad.materialdialogs.MaterialDialog
import com.lorrovik.common.model.vo.Review
import com.lorrovik.solnoro.mvp.presenter.note.NoteReviewPresenter

class ReviewViewEventFunction(val activity: ReviewViewActivity, val caseIndex: Int) : Function1<Any, Any> {

    override fun invoke(p0: Any): Any {
        when (caseIndex) {
            0 -> {
                val review = p0 as Review
                val id = review.id
                // A Review whose id differs from the view model's review is ignored, so only the
                // displayed review is refreshed.
                if (id == activity.viewModel.review.id) {
                    activity.showReview(review)
                }
                return Unit
            }
            1 -> {
                // The dialog is only type-checked; any other argument throws ClassCastException.
                p0 as MaterialDialog
                activity.viewModel.confirmVisible = true
                return Unit
            }
            2 -> {
                p0 as MaterialDialog
                activity.viewModel.confirmVisible = false
                return Unit
            }
            3 -> {
                (activity.presenter as NoteReviewPresenter).search(WordLookup(p0 as String, "", ""))
                return Unit
            }
            else -> {
                (activity.presenter as NoteReviewPresenter).search(WordLookup(p0 as String, "", ""))
                return Unit
            }
        }
    }

}
