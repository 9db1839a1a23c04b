/*
 * Private suspending extension that passes a review to the fragment's review view model for
 * deletion.
 */
package com.lorrovik.solnoro.ui.note.fragment

import com.lorrovik.common.model.vo.Review

// 复习记录处理协程，交由 ViewModel 处理该记录。
private suspend fun ReviewListFragment.deleteReview(review: Review) {
    getReviewViewModel().deleteReview(review)
}
