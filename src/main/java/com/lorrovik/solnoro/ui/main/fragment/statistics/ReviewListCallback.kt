package com.lorrovik.solnoro.ui.main.fragment.statistics

import androidx.lifecycle.Observer
import com.lorrovik.solnoro.ui.search.fragment.SearchReviewListFragment

/**
 * Observes a list of reviews; [kind] 7 is the search screen's review page, whose adapter shares the view
 * model's list, so a change rebinds the whole list.
 */
class ReviewListCallback(val kind: Int, val fragment: SearchReviewListFragment) : Observer<List<Any>> {
    override fun onChanged(value: List<Any>) {
        fragment.adapter.notifyDataSetChanged()
    }
}
