package com.lorrovik.solnoro.mvp.presenter.book;

import app.base.mvp.data.entity.Book;
import app.base.mvp.view.common.ErrorView;
import com.lorrovik.common.base.RxPresenter;

/**
 * @desc 书籍详细信息
 */
public final class BookInfoPresenter extends RxPresenter<BookInfoView> {

    /**
     * Shows the load error on the view; nothing is shown when the error has no message.
     */
    public static final void showLoadError(BookInfoPresenter presenter, Throwable e) {
        String message = e.getMessage();
        if (message == null) {
            return;
        }
        ErrorView errorView = presenter.view;
        // The shown text is the fixed prefix followed by the exception message, so a message
        // "timeout" shows "出错了：timeout".
        StringBuilder builder = new StringBuilder();
        builder.append("出错了：");
        builder.append(message);
        errorView.showError(builder.toString());
    }

    /**
     * The book goes to the view unchecked, so a null book is passed on as is.
     */
    public static final void showBook(BookInfoPresenter presenter, Book book) {
        BookInfoView bookInfoView = presenter.view;
        bookInfoView.showBookInfo(book);
    }
}
