// Members of LoadErrorHandler that nothing calls; they need library internals and stay out of the build.
package com.lorrovik.solnoro.mvp.presenter.book;

import com.lorrovik.data.repository.AnnualReadRepository;
import com.lorrovik.data.repository.YearStatsCallable;
import com.lorrovik.solnoro.viewmodel.book.BookCollectionViewModel;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Maybe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import com.lorrovik.common.base.fragment.BaseFragment;
import com.lorrovik.common.utils.extensions.HtmlTextKt;
import kotlin.Unit;
import presenter.BasePresenter;

final class LoadErrorHandlerUnused {
    // The body for branch 0 (report the error, then reload the collections); no caller builds
    // LoadErrorHandler(presenter, 0).
    CollectionBookPresenter presenter;

    Object invoke(int i, Throwable throwable) {
        switch (i) {
            case 0: {
                // Shows the error, then loads the collections again.
                String errorMsg = throwable.getMessage();
                CollectionBookPresenter collectionBookPresenter = this.presenter;
                // A null message shows nothing. Branch 0 still reloads even then.
                if (errorMsg != null) {
                    BasePresenter view = (BasePresenter) collectionBookPresenter.view;
                    // With no view attached, the message is dropped rather than queued.
                    if (view != null) {
                        String errorMessage = HtmlTextKt.errorMessage(errorMsg);
                        ((BaseFragment) view).showMessage(errorMessage);
                    }
                }
                // The flag is read at the moment of the error, so the reload uses the mode in
                // effect then.
                boolean isShowingCollection = ((BookCollectionViewModel) collectionBookPresenter.viewModelLazy.getValue()).isShowingCollection;
                CollectionBookCallbacks.Callback callback = new CollectionBookCallbacks.Callback(27,
                        collectionBookPresenter);
                AnnualReadRepository repository = collectionBookPresenter.repository;
                YearStatsCallable yearStatsCallable = new YearStatsCallable(repository, isShowingCollection);
                // The query runs on the io scheduler and results arrive on the main thread, where
                // the view is updated.
                Maybe collectionBookMaybe = new io.reactivex.internal.operators.maybe.Wwwwwwwwwwwwwwwwwwwwwww(0,
                        yearStatsCallable)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
                BookListUpdateHandler successHandler = new BookListUpdateHandler(collectionBookPresenter,
                        callback);
                PresenterConsumers.Dispatcher successDispatcher = new PresenterConsumers.Dispatcher(8,
                        successHandler);
                BookListUpdateHandler errorHandler = new BookListUpdateHandler(callback,
                        collectionBookPresenter);
                // Success and failure each go through a dispatcher that wraps the same callback.
                // The subscription is registered with the presenter.
                collectionBookPresenter.addSubscription(collectionBookMaybe.subscribe(successDispatcher,
                        new PresenterConsumers.Dispatcher(7, errorHandler)));
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalArgumentException();
        }
    }
}
