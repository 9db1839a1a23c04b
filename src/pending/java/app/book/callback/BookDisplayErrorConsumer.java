/*
 * An RxJava consumer that forwards each emitted Long, with the stored presenter, to a static
 * BookSourceManagerPresenter method.
 */
package app.book.callback;

import com.lorrovik.solnoro.mvp.presenter.book.BookSourceManagerPresenter;

import io.reactivex.functions.Consumer;

public final class BookDisplayErrorConsumer implements Consumer {
    public final BookSourceManagerPresenter presenter;

    public BookDisplayErrorConsumer(BookSourceManagerPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object object) {
        // Non-Long values throw ClassCastException.
        BookSourceManagerPresenter.loadSource(this.presenter, (Long) object);
    }
}
