package com.lorrovik.solnoro.mvp.presenter.search

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.lorrovik.solnoro.ui.search.viewmodel.SearchViewModel
import fragment.FragmentPresenter
import viewmodel.SearchBookListViewModel

/**
 * The presenter of the search screen's book page: its view model is the search screen's own (scoped to
 * [activity]), so the page lists the books the screen's search found.
 */
class SearchBookListPresenter(activity: FragmentActivity) : FragmentPresenter() {
    val viewModel: SearchBookListViewModel = ViewModelProvider(activity)[SearchViewModel::class.java]
}
