package com.lorrovik.solnoro.mvp.presenter.book;

import org.jetbrains.annotations.NotNull;

import app.common.util.viewmodel.ViewModelHelper;
import app.core.data.repository.BookRepository;
import com.lorrovik.solnoro.mvp.contract.data.SearchContract;
import app.core.ui.contract.book.BookSearchContract;
import com.lorrovik.solnoro.viewmodel.book.BookSearchViewModel;

import androidx.fragment.app.Fragment;

import com.lorrovik.App;
import com.lorrovik.common.base.RxPresenter;

public final class BookSearchPresenter
    extends RxPresenter<BookSearchContract.View> implements SearchContract.Presenter {


    public final Fragment fragment;
    public final BookRepository dataSource;
    public final BookSearchViewModel viewModel;



    public BookSearchPresenter(@NotNull Fragment fragment) {
        this.fragment = fragment;
        // Each presenter builds its own repository over the database held by
        // App.AppComponentHolder.
        this.dataSource = new BookRepository(App.AppComponentHolder.getDatabase());
        // The result is cast, so the helper must return a BookSearchViewModel or construction
        // throws ClassCastException.
        this.viewModel = (BookSearchViewModel) ViewModelHelper.getViewModel(this.fragment, BookSearchViewModel.class,
            "of(fragment).get(BookSearchViewModel::class.java)");
    }


}
