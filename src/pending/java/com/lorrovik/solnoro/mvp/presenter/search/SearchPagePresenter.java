/*
 * Builds the search page presenter's dependencies from its host activity: a view model scoped to
 * that activity, and a repository created lazily on first access.
 */
package com.lorrovik.solnoro.mvp.presenter.search;

import androidx.fragment.app.Wwwwwwwwwwwwwwwwwww_2;
import androidx.lifecycle.ViewModelProviders;

import com.lorrovik.common.base.RxPresenter;
import kotlin.Lazy;
import kotlin.LazyKt;
import lambdas.ProviderLambda;
import searchcontract.SearchPageContract;
import searchcontract.SearchPageView;
import viewmodel.OnBookItemClickListener;

public final class SearchPagePresenter extends RxPresenter<SearchPageView> implements SearchPageContract {

    public final Wwwwwwwwwwwwwwwwwww_2 activity;
    public final OnBookItemClickListener viewModel;
    public final Lazy repository$delegate;

    public SearchPagePresenter(Wwwwwwwwwwwwwwwwwww_2 activity) {
        this.activity = activity;
        // ViewModelProviders.of(activity) scopes the view model to the activity, so other lookups
        // of this class on the same activity share one instance.
        this.viewModel = ViewModelProviders.of(activity).get(OnBookItemClickListener.class);
        this.repository$delegate = LazyKt.lazy(new ProviderLambda(10));
    }
}
