/*
 * Wraps data source creation as a Kotlin no-argument function: invoke delegates to
 * createDataSource, which builds a new SearchDataSource from the application context on each call.
 */
package com.lorrovik.solnoro.mvp.presenter.search;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import app.feature.data.source.SearchDataSource;

import com.lorrovik.App;

/**
 * Supplies the search data source for {@link SearchResultListPresenter}'s lazy field.
 */
public final class SearchViewModelFactory extends Lambda implements Function0 {

    public static final SearchViewModelFactory INSTANCE = new SearchViewModelFactory();

    @Override
    public Object invoke() {
        return createDataSource();
    }

    public final SearchDataSource createDataSource() {
        SearchDataSource dataSource = new SearchDataSource(App.Companion.getContext());
        return dataSource;
    }

    public SearchViewModelFactory() {
        // The 0 passed to Lambda is the arity, which matches invoke taking no arguments.
        super(0);
    }

}
