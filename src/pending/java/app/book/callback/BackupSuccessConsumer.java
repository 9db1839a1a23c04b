package app.book.callback;

import com.lorrovik.solnoro.mvp.presenter.book.BooksOfCollectionPresenter;

import reactive.functions.core.ActionConsumer;

public final class BackupSuccessConsumer implements ActionConsumer {
    public final BooksOfCollectionPresenter presenter;

    public BackupSuccessConsumer(BooksOfCollectionPresenter presenter) {
        this.presenter = presenter;
    }


    @Override
    public final void accept(Object obj) {
        // Every value is handled as a failure. A non-Throwable argument throws ClassCastException
        // before handleError runs.
        BooksOfCollectionPresenter.handleError(this.presenter, (Throwable) obj);
    }
}
