/*
 * RxJava consumer that treats each received object as a Throwable and forwards it, with the held
 * presenter, to the presenter's static handleError.
 */
package app.book.callback;

import com.lorrovik.solnoro.mvp.presenter.book.EditOrAddBookPresenter;

import io.reactivex.functions.Consumer;

public final class BackupStepConsumer implements Consumer {
    public final EditOrAddBookPresenter presenter;

    public BackupStepConsumer(EditOrAddBookPresenter presenter) {
        this.presenter = presenter;
    }


    @Override
    public final void accept(Object obj) {
        // A value that is not a Throwable makes this cast fail with ClassCastException.
        EditOrAddBookPresenter.handleError(this.presenter, (Throwable) obj);
    }
}
