/*
 * Routes one callback value into the presenter according to the fixed kind: kind 0 stores the
 * value as a Review on the view model and shows it on a ReviewViewActivity, while any other kind
 * toasts the Throwable's message.
 */
package com.lorrovik.solnoro.mvp.presenter.note

import com.lorrovik.common.model.vo.Review
import com.lorrovik.common.utils.extensions.errorMessage
import com.lorrovik.solnoro.ui.note.fragment.ReviewViewActivity

class LookupCallback(val owner: NoteReviewPresenter, val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // A value of any other type throws ClassCastException here, before the view model
                // is touched.
                val review = value as Review
                owner.viewModel.review = review
                (owner.view as? ReviewViewActivity)?.showReview(owner.viewModel.review)
            }
            1 -> {
                (value as Throwable).message?.let { owner.view?.showToast(it.errorMessage()) }
            }
            else -> {
                (value as Throwable).message?.let { owner.view?.showToast(it.errorMessage()) }
            }
        }
    }
}
