package com.lorrovik.solnoro.ui.main.fragment.book

import com.lorrovik.solnoro.ui.search.fragment.SearchRelevantListFragment
import viewbinding.FragmentSearchRelevantListBinding

/**
 * The lazy binding of a page; [kind] 8 is the search screen's relevant-content page, whose binding is
 * inflated with the page's own inflater.
 */
class BindingInitializer(val kind: Int, val fragment: SearchRelevantListFragment) : () -> FragmentSearchRelevantListBinding {
    override fun invoke(): FragmentSearchRelevantListBinding =
        FragmentSearchRelevantListBinding.inflate(fragment.layoutInflater)
}
