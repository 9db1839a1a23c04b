/*
 * Presenter for the books-of-group view. When constructed, it binds to the given activity, looks
 * up that activity's BooksOfGroupViewModel and keeps a Lazy built from the
 * BooksOfGroupViewModelProvider singleton, whose invoke creates a BookRepository.
 */
package com.lorrovik.solnoro.mvp.presenter.main.book;

import kotlin.Lazy;

import Wwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;

import com.lorrovik.common.base.RxPresenter;
import com.lorrovik.solnoro.ui.main.fragment.book.ViewModelLookup;
import app.core.contract.main.book.BooksOfGroupPresenterContract;
import app.core.feature.book.group.viewmodel.BooksOfGroupViewModel;
import app.core.feature.mvp.view.main.book.BooksOfGroupView;
import app.util.delegate.lazy.impl.Lazies;

public final class BooksOfGroupPresenter extends RxPresenter<BooksOfGroupView> implements BooksOfGroupPresenterContract {

    public final Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww activity;
    public final BooksOfGroupViewModel viewModel;
    public final Lazy lazyValue;

    public BooksOfGroupPresenter(Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww activity) {
        super();

        this.activity = activity;
        // Fetches the view model tied to this activity and casts it; the third argument is text
        // naming the lookup expression, passed along with the call.
        this.viewModel = (BooksOfGroupViewModel) ViewModelLookup.get(activity, BooksOfGroupViewModel.class, "of(activity).get(BooksOf\u2026oupViewModel::class.java)");
        // Reading INSTANCE forces the provider class to initialize first, so its static
        // initializer has already run before the reference reaches lazyOf.
        this.lazyValue = Lazies.lazyOf(BooksOfGroupViewModelProvider.INSTANCE);
    }
}
