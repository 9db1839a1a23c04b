package com.lorrovik.solnoro.mvp.presenter.main.book;

import app.mvp.contract.main.book.DisplayPresenter;
import app.mvp.contract.main.book.DisplayView;
import com.lorrovik.common.base.RxPresenter;

public final class BookDisplayPresenter extends RxPresenter<BookDisplayView> implements DisplayPresenter {
    public final BookModel bookModel;

    /**
     * Passes the error's message, when there is one, to the view.
     */
    public static final void handleError(BookDisplayPresenter presenter, Throwable e) {
        DisplayView view = (BookDisplayView) presenter.mView;
        String message = e.getMessage();
        // An error whose message is null is dropped silently, so the view receives nothing for it.
        if (message != null) {
            StringBuilder builder = new StringBuilder();
            builder.append("出错了：");
            builder.append(message);
            view.D(builder.toString());
        }
    }

    /**
     * Tells the view the task is done, then loads the books again with the model's type and sort.
     */
    public static final void reloadBooks(BookDisplayPresenter presenter) {
        presenter.mView.onTaskComplete();
        BookModel model = presenter.bookModel;
        // The reload reuses the model's current book type and sort type, so the list keeps the
        // present selection.
        presenter.loadBooks(model.bookType, model.sortType);
    }
}
