/*
 * An RxJava consumer that hands each received Throwable, with the stored presenter, to a static
 * CollectionListPresenter method.
 */
package app.book.callback;

import com.lorrovik.solnoro.mvp.presenter.book.CollectionListPresenter;

import io.reactivex.functions.Consumer;

public final class NoteEntry implements Consumer {
    public final CollectionListPresenter presenter;

    public NoteEntry(CollectionListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object object) {
        // Values of other types fail this cast.
        CollectionListPresenter.handleError(this.presenter, (Throwable) object);
    }
}
