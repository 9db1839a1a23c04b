package com.lorrovik.common.utils

import android.view.View
import app.adapter.AppUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lorrovik.common.model.vo.Review
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.search.activity.SearchActivity
import com.lorrovik.solnoro.ui.search.fragment.SearchReviewListFragment

/**
 * Clicks on a row's views; [kind] 8 is the search screen's review page: the card opens the review with the
 * searched keyword marked, the book name opens that book's notes.
 */
class ItemClickDispatcher(val kind: Int, val fragment: SearchReviewListFragment) : BaseQuickAdapter.OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val review = adapter.getItem(position) as? Review ?: return
        if (view.id == R.id.tv_book_name) {
            (fragment.activity as? SearchActivity)?.openBookDetail(review.bookId)
        } else {
            AppUtils.openReviewWithKeyword(review.id, review.bookId, fragment.requireContext(), fragment.viewModel.searchKeyword)
        }
    }
}
