/*
 * Packs several one-argument callbacks for ReviewEditPresenter into a single Function1, and
 * caseIndex picks which body each invoke runs. Case 0 turns a review id into a review value, and
 * cases 1 to 3 and the default show a Throwable's message as a toast.
 */
package com.lorrovik.solnoro.mvp.presenter.book

import com.lorrovik.common.model.vo.Review
import com.lorrovik.common.utils.extensions.errorMessage
import app.ui.util2.Wwwwwwwwwwwwwwwwwwwwwwww_2

class ReviewActionLambda(
  val presenter: ReviewEditPresenter,
  val caseIndex: Int,
) : Function1<Any, Any> {
  override fun invoke(it: Any): Any = when (caseIndex) {
    0 -> {
      val reviewId = it as Long
      // An id of 0 builds a new Review carrying the view model's bookId instead of asking the
      // repository.
      if (reviewId == 0L) {
        Wwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
          Review().also { review ->
            review.bookId = presenter.getViewModel().bookId
          }
        )
      } else {
        presenter.repository.getReview(
          reviewId
        )
      }
    }
    1 -> {
      (it as Throwable).message?.let { message ->
        presenter.getView()?.showToast(message.errorMessage())
      }
      // A null message shows no toast, and returning Unit gives every branch an Any result.
      Unit
    }
    2 -> {
      (it as Throwable).message?.let { message ->
        presenter.getView()?.showToast(message.errorMessage())
      }
      Unit
    }
    3 -> {
      (it as Throwable).message?.let { message ->
        presenter.getView()?.showToast(message.errorMessage())
      }
      Unit
    }
    4 -> {
      presenter.getViewModel()
      Unit
    }
    else -> {
      (it as Throwable).message?.let { message ->
        presenter.getView()?.showToast(message.errorMessage())
      }
      Unit
    }
  }
}
