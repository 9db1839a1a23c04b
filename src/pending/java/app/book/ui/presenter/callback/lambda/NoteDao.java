package app.book.ui.presenter.callback.lambda;

import com.lorrovik.solnoro.mvp.presenter.book.BookInfoPresenter;
import core.async.function.ActionConsumer;

public final class NoteDao implements ActionConsumer {
    public final BookInfoPresenter presenter;

    public NoteDao( BookInfoPresenter presenter ) {
        this.presenter = presenter;
    }

    @Override
    public final void accept( Object o ) {
        // Failures go to handleError; any value that isn't a Throwable fails the cast first.
        BookInfoPresenter.handleError(presenter, (Throwable) o);
    }
}
