/*
 * Defers a collection load. When run, it passes the book and presenter captured at construction to
 * BooksOfCollectionPresenter's static loadBooks, so both values are fixed when the callback is
 * created.
 */
package app.book.ui.presenter.callback.lambda;

import common.model.vo.Book;
import com.lorrovik.solnoro.mvp.presenter.book.BooksOfCollectionPresenter;
import core.async.function.CallbackAction;

public final class BookDisplayLambda implements CallbackAction {
    public final Book tag;
    public final BooksOfCollectionPresenter presenter;

    public BookDisplayLambda( Book tag, BooksOfCollectionPresenter presenter ) {
        this.tag = tag;
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        BooksOfCollectionPresenter.loadBooks(tag, presenter);
    }
}
