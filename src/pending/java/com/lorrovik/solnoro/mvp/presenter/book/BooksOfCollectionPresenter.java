/*
 * Presenter for BooksOfCollectionActivity that reads the collection id from the launching intent,
 * stores it in an activity-scoped BookListState and loads that collection's details. The load runs
 * a CollectionDetailLoader on the RxJava IO scheduler and delivers its success or error to
 * CollectionDetailContinuation callbacks on the Android main thread. Both repositories are built
 * from databases obtained through App.databaseProvider.
 */
package com.lorrovik.solnoro.mvp.presenter.book;

import androidx.lifecycle.ViewModelProviders;

import com.lorrovik.App;
import com.lorrovik.data.repository.ActionDispatcher;
import com.lorrovik.data.repository.AnnualReadRepository;
import com.lorrovik.data.repository.BookRepository2;
import com.lorrovik.data.repository.CollectionDetailLoader;
import com.lorrovik.solnoro.ui.main.activity.book.BooksOfCollectionActivity;
import com.lorrovik.solnoro.viewmodel.book.BookListState;
import io.reactivex.schedulers.Schedulers;
import app.presenter.DetachableViewAlt;
import fragment.ListeningFragmentPresenter;
import provider.DatabaseProvider;
import app.ui.util2.Maybe;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class BooksOfCollectionPresenter extends ListeningFragmentPresenter implements DetachableViewAlt {
    public final BooksOfCollectionActivity mActivity;
    public final BookListState viewModel;
    public final AnnualReadRepository repository;
    public final BookRepository2 bookRepository;

    public BooksOfCollectionPresenter(BooksOfCollectionActivity booksOfCollectionActivity) {
        this.mActivity = booksOfCollectionActivity;
        // Scoped to the activity through ViewModelProviders, so this state survives configuration
        // changes of that activity.
        this.viewModel = ViewModelProviders.of(booksOfCollectionActivity).get(BookListState.class);
        DatabaseProvider databaseProvider;
        // The provider is read once here and reused for the second repository on the next line.
        this.repository = new AnnualReadRepository((databaseProvider = App.databaseProvider).getDatabase());
        this.bookRepository = new BookRepository2(databaseProvider.getDatabase());
    }

    public final BookListState getViewModel() {
        return this.viewModel;
    }

    public final void initCollectionId() {
        // A missing extra yields 0L, and that 0 is still stored into the view model.
        long collectionId = this.mActivity.getIntent().getLongExtra("collectionId", 0L);
        this.viewModel.collectionId = collectionId;
        // Zero acts as no collection, so no load starts; any other id, e.g. 42, calls
        // loadBooksOfCollection(42).
        if (collectionId != 0L) {
            loadBooksOfCollection(collectionId);
        }
    }

    public final void loadBooksOfCollection(long j) {
        AnnualReadRepository annualReadRepository = this.repository;
        // The loader pairs the repository with id j; the Maybe below runs it on an IO thread and
        // emits on the main thread.
        CollectionDetailLoader collectionDetailLoader = new CollectionDetailLoader(annualReadRepository, j);
        Maybe collectionDetailMaybe = new io.reactivex.internal.operators.maybe.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(collectionDetailLoader)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        // Branch 3 receives the loaded detail and branch 4 the error; each is wrapped by an
        // ActionDispatcher with its own code, 22 for success and 23 for error.
        CollectionDetailContinuation successCallback = new CollectionDetailContinuation(this, 3);
        ActionDispatcher successDispatcher = new ActionDispatcher(22, successCallback);
        CollectionDetailContinuation errorCallback = new CollectionDetailContinuation(this, 4);
        // The Disposable from subscribe is handed to addSubscription so it is kept with the
        // presenter's other subscriptions.
        addSubscription(collectionDetailMaybe.subscribe(successDispatcher,
                new ActionDispatcher(23, errorCallback)));
    }
}
