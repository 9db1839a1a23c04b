/*
 * Gives the collection for a review being edited. For reviewId 0 it builds a new CollectionVo tied
 * to the presenter's current book; otherwise it loads one through the presenter's review
 * repository.
 */
package com.lorrovik.solnoro.mvp.presenter.book

import com.lorrovik.common.model.vo.CollectionVo
import yh.Wwwwwwwwwwwwwwwwwwww_2
import yh.Wwwwwwwwwwwwwwwwwwwwwwww_2

class CollectionReviewLoader(private val presenter: ReviewEditPresenter) :
    (Long) -> Wwwwwwwwwwwwwwwwwwww_2<out CollectionVo> {

    override fun invoke(reviewId: Long): Wwwwwwwwwwwwwwwwwwww_2<out CollectionVo> {
        return if (reviewId == 0L) {
            Wwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(CollectionVo().apply {
                bookId = presenter.viewModel.bookId
            })
        } else {
            // The lookup uses the view model's reviewId. The argument only picks the branch.
            presenter.reviewRepository.queryById(presenter.viewModel.reviewId)
        }
    }
}
