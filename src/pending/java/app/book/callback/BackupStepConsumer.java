package app.book.callback;

import com.lorrovik.solnoro.mvp.presenter.book.EditOrAddBookPresenter;

import reactive.functions.core.ActionConsumer;

public final class BackupStepConsumer implements ActionConsumer {
    public final EditOrAddBookPresenter presenter;

    public BackupStepConsumer(EditOrAddBookPresenter presenter) {
        this.presenter = presenter;
    }


    @Override
    public final void accept(Object obj) {
        // The argument must be a Throwable, or the cast fails before the presenter's error handler
        // runs.
        EditOrAddBookPresenter.handleError(this.presenter, (Throwable) obj);
    }
}
