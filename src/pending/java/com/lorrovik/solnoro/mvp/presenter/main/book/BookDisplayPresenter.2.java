package com.lorrovik.solnoro.mvp.presenter.main.book;

import app.mvp.base.BookDisplayContract;
import com.lorrovik.common.base.RxPresenter;
import java.util.List;

/**
 * @desc  书籍界面逻辑处理
 */
public final class BookDisplayPresenter extends RxPresenter<BookDisplayView> implements BookDisplayContract.Presenter {

    public final BookModel bookModel;

    // Passes the error message to the view; errors without a message are not reported
    public static final void showError(BookDisplayPresenter presenter, Throwable e) {
        BookDisplayView view = presenter.mView;
        StringBuilder builder = new StringBuilder();
        builder.append("出错了：");
        String message = e.getMessage();
        if (message != null) {
            builder.append(message);
            view.D(builder.toString());
        }
    }

    // Replaces the shown books with the newly loaded ones and tells the view
    public static final void refreshBooks(BookDisplayPresenter presenter) {
        List<Book> books = presenter.bookModel.books;
        // Clear first so the list holds only the newly loaded books, with no old entries left
        // behind.
        books.clear();
        books.addAll(presenter.bookModel.newBooks);
        // Notify only after refilling, so the view reads the full new list instead of an empty
        // one.
        presenter.mView.notifyBooksChanged();
    }
}
