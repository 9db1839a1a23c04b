package com.lorrovik.solnoro.mvp.presenter.book;

import com.zalratec.data.repository.DataRepository;

import androidx.fragment.app.Fragment;

import com.lorrovik.App;
import com.lorrovik.common.base.RxPresenter;

import com.lorrovik.solnoro.viewmodel.book.BookInfoViewModel;
import com.zalratec.mvp.contract.BookInfoContract;
import com.lorrovik.solnoro.mvp.presenter.book.BookInfoView;
import com.common.util.ViewModelUtils;

public final class BookInfoPresenter extends RxPresenter<BookInfoContract.View> {

    public final BookInfoViewModel viewModel;
    public final DataRepository repository;

    public BookInfoPresenter(Fragment fragment) {
        super();
        viewModel = (BookInfoViewModel) ViewModelUtils.get(fragment,
                BookInfoViewModel.class, "of(fragment).get(BookInfoViewModel::class.java)");
        // Each presenter builds its own DataRepository over the app-wide database.
        repository = new DataRepository(App.AppComponentHolder.getDatabase());
    }

    /**
     * Shows the throwable's message on the view; does nothing when it has no message.
     */
    public static final void handleError(BookInfoPresenter presenter, Throwable e) {
        // The cast runs before the null-message check, so a view that is not a BookInfoView fails
        // even when nothing would be shown.
        BookInfoView view = (BookInfoView) presenter.view;
        String errorMsg = e.getMessage();
        if (errorMsg == null) {
            return;
        }
        // Every shown message gets the same fixed prefix before the throwable's text.
        StringBuilder builder = new StringBuilder();
        builder.append("出错了：");
        builder.append(errorMsg);
        view.showError(builder.toString());
    }
}
