package com.lorrovik.solnoro.mvp.presenter.search

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.lorrovik.solnoro.ui.search.viewmodel.SearchViewModel
import fragment.FragmentPresenter

/**
 * The presenter of the search screen's relevant-content and review pages: their view model is the search
 * screen's own (scoped to [activity]), so the pages list what the screen's search found.
 */
class SearchPresenter(activity: FragmentActivity) : FragmentPresenter() {
    val viewModel: SearchViewModel = ViewModelProvider(activity)[SearchViewModel::class.java]
}
