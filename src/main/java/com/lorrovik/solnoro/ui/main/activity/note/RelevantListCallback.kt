package com.lorrovik.solnoro.ui.main.activity.note

import androidx.lifecycle.Observer
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.lorrovik.solnoro.ui.search.fragment.SearchRelevantListFragment

/**
 * Observes a list of relevant contents; [kind] 18 is the search screen's relevant-content page, whose
 * adapter shares the view model's list, so a change rebinds the whole list.
 */
class RelevantListCallback(val kind: Int, val fragment: SearchRelevantListFragment) : Observer<List<MultiItemEntity>> {
    override fun onChanged(value: List<MultiItemEntity>) {
        fragment.adapter.notifyDataSetChanged()
    }
}
