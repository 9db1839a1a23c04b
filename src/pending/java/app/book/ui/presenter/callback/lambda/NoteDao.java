/*
 * Consumer that forwards each error it receives, cast to Throwable, to
 * BookInfoPresenter.handleError together with the presenter it was built with.
 */
package app.book.ui.presenter.callback.lambda;

import com.lorrovik.solnoro.mvp.presenter.book.BookInfoPresenter;
import io.reactivex.functions.Consumer;

public final class NoteDao implements Consumer {
    public final BookInfoPresenter presenter;

    public NoteDao( BookInfoPresenter presenter ) {
        this.presenter = presenter;
    }

    @Override
    public final void accept( Object o ) {
        BookInfoPresenter.handleError(presenter, (Throwable) o);
    }
}
