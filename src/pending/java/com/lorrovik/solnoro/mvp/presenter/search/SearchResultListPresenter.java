/*
 * Presenter for the search result list, built from an activity. The constructor stores the
 * activity, resolves the shared SearchViewModel through ViewModelHelper straight away, and wraps
 * the singleton SearchViewModelFactory in a Lazy so that the data source is built later.
 */
package com.lorrovik.solnoro.mvp.presenter.search;

import kotlin.Lazy;

import app.feature.search.mvp.contract.list.SearchResultListView;
import app.feature.presenter.search.contract.SearchResultListPresenterContract;

import com.lorrovik.common.base.RxPresenter;

public final class SearchResultListPresenter extends RxPresenter<SearchResultListView> implements SearchResultListPresenterContract {

    public final Wwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww activity;
    public final app.feature.search.model.viewmodel.SearchViewModel viewModel;
    // Created on first use by SearchViewModelFactory
    public final Lazy dataSource;

    public SearchResultListPresenter(Wwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww activity) {
        super();
        this.activity = activity;
        // The view model is fetched here during construction, unlike dataSource, which stays
        // unbuilt until its Lazy is first read.
        this.viewModel = (app.feature.search.model.viewmodel.SearchViewModel) app.util.arch.viewmodel.ViewModelHelper
                .getViewModel(activity, app.feature.search.model.viewmodel.SearchViewModel.class, "of(activity).get(SearchViewModel::class.java)");
        dataSource = app.base.common.ext.delegate.LazyHelper
                .createLazy(SearchViewModelFactory.INSTANCE);
    }


}
