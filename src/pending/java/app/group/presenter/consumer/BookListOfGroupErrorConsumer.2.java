/*
 * Adapts an RxJava Consumer into a call to the static BookListOfGroupPresenter.onError, always
 * passing the presenter captured at construction.
 */
package app.group.presenter.consumer;

import com.lorrovik.solnoro.mvp.presenter.group.BookListOfGroupPresenter;

import io.reactivex.functions.Consumer;

public final class BookListOfGroupErrorConsumer implements Consumer {

    public final BookListOfGroupPresenter presenter;

    public BookListOfGroupErrorConsumer(BookListOfGroupPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object obj) {
        // The raw Consumer receives Object, so any value that is not a Throwable fails here with
        // ClassCastException.
        BookListOfGroupPresenter.onError(this.presenter, (Throwable) obj);
    }
}
