/*
 * Function0 whose branch picks one of three actions for SearchCoverPresenter: building a
 * TimeoutPoller, or turning the cover search screen's swipe-refresh indicator on or off. Branch 0
 * wires the poller so its start and finish callbacks are new instances of this class with branches
 * 1 and 2, all bound to the same presenter.
 */
package com.lorrovik.solnoro.mvp.presenter.book;

import com.lorrovik.common.helper.TimeoutPoller;
import com.lorrovik.solnoro.ui.book.activity.SearchCoverActivity;
import kotlin.Unit;
import presenter.SearchCoverView;
import kotlin.jvm.functions.Function0;

public final class SearchCoverRefreshAction implements Function0 {

    public final int branch;
    public final SearchCoverPresenter presenter;

    public SearchCoverRefreshAction(SearchCoverPresenter searchCoverPresenter, int i) {
        this.branch = i;
        this.presenter = searchCoverPresenter;
    }

    @Override
    public final Object invoke() {
        switch (this.branch) {
            case 0: {
                // Builds a poller that shows the refresh indicator on start and hides it when done.
                TimeoutPoller poller = new TimeoutPoller();
                SearchCoverPresenter searchCoverPresenter;
                // Start maps to branch 1, which shows the indicator; finish maps to branch 2,
                // which hides it.
                poller.onStart = new SearchCoverRefreshAction(searchCoverPresenter = this.presenter, 1);
                poller.onFinish = new SearchCoverRefreshAction(searchCoverPresenter, 2);
                return poller;
            }
            case 1: {
                // A null view leaves nothing to update and just returns Unit; a non-null view must
                // be a SearchCoverActivity for the cast below to hold.
                SearchCoverView searchCoverView = (SearchCoverView) this.presenter.view;
                if (searchCoverView != null) {
                    ((SearchCoverActivity) searchCoverView).getBinding().swipeRefreshLayout.setRefreshing(true);
                }
                return Unit.INSTANCE;
            }
            // Branch 2, and any value other than 0 and 1, hides the indicator.
            default: {
                SearchCoverView searchCoverView = (SearchCoverView) this.presenter.view;
                if (searchCoverView != null) {
                    ((SearchCoverActivity) searchCoverView).getBinding().swipeRefreshLayout.setRefreshing(false);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
