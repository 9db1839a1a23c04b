package com.lorrovik.solnoro.mvp.presenter.main.book;

import kotlin.jvm.internal.Intrinsics;
import data.repository.BookTagRepository;
import data.repository.BookCategoryRepository;
import data.repository.CollectionDataSource;
import core.app.data.repository.BookRepository;
import core.app.data.repository.BookDataRepository;

import androidx.fragment.app.Fragment;
import com.lorrovik.App;
import com.lorrovik.common.base.RxPresenter;

import core.app.ui.book.display.viewmodel.BookDisplayViewModel;
import core.app.ui.mvp.view.main.book.BookDisplayView;

/**
 * All dependencies are public final fields set once in the constructor, so they cannot be replaced
 * after creation.
 */
public final class BookDisplayPresenter extends RxPresenter<BookDisplayView>
        implements core.app.mvp.contract.book.BookDisplayContract {

    public final Fragment fragment;

    public final BookDisplayViewModel viewModel;

    public final BookRepository bookRepository;

    public final CollectionDataSource collectionDataSource;

    public final BookCategoryRepository bookCategoryRepository;

    public final BookTagRepository bookTagRepository;

    public final BookDataRepository bookDataRepository;

    public BookDisplayPresenter(Fragment fragment) {
        super();
        Intrinsics.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(fragment, "fragment");
        this.fragment = fragment;
        // The view model is obtained through the fragment given here, not through the attached
        // view.
        this.viewModel = (BookDisplayViewModel) core.common.lifecycle.viewmodel.ViewModelHelper.obtain(fragment,
                BookDisplayViewModel.class, "of(fragment).get(BookDisplayViewModel::class.java)");
        // Each presenter creates its own five repository instances, all from the same app
        // component instance, so none are shared with other presenters through these fields.
        this.bookRepository = new BookRepository(App.AppComponentHolder.getInstance());
        this.collectionDataSource = new CollectionDataSource(App.AppComponentHolder.getInstance());
        this.bookCategoryRepository = new BookCategoryRepository(App.AppComponentHolder.getInstance());
        this.bookTagRepository = new BookTagRepository(App.AppComponentHolder.getInstance());
        this.bookDataRepository = new BookDataRepository(App.AppComponentHolder.getInstance());
    }

}
