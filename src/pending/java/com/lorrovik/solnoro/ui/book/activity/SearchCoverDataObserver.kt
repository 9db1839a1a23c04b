package com.lorrovik.solnoro.ui.book.activity

import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.mvp.presenter.book.SearchCoverPresenter

/**
 * Callback for [SearchCoverActivity]: index 0 receives the found covers,
 * any other index receives a search keyword.
 */
class SearchCoverDataObserver(
    private val activity: SearchCoverActivity,
    private val index: Int,
) : (Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) {
        when (index) {
            0 -> {
                // Each cast throws ClassCastException if the payload does not match the type this
                // index expects.
                val data = p1 as List<*>
                // The list is refreshed in both branches, before choosing between the empty view
                // and the footer.
                activity.bookCoverListAdapter.notifyDataSetChanged()
                if (data.isEmpty()) {
                    activity.showEmptyView(activity.bookCoverListAdapter, R.drawable.ic_no_search, activity.getString(R.string.no_cover))
                } else {
                    activity.bookCoverListAdapter.setFooterView(activity.footerView)
                }
            }

            else -> {
                val keyword = p1 as String
                // A blank keyword only shows a hint; the search below is skipped.
                if (keyword.isBlank()) {
                    activity.toastIfNotBlank(activity.getString(R.string.tip_enter_keyword))
                    return
                }
                (activity.lifecycleObserver as SearchCoverPresenter).search(keyword)
            }
        }
    }
}
