/*
 * RxJava consumer that casts each received object to Throwable and forwards it, with the held
 * presenter, to the presenter's static handleError.
 */
package app.book.callback;

import com.lorrovik.solnoro.mvp.presenter.book.BooksOfCollectionPresenter;

import io.reactivex.functions.Consumer;

public final class BackupSuccessConsumer implements Consumer {
    public final BooksOfCollectionPresenter presenter;

    public BackupSuccessConsumer(BooksOfCollectionPresenter presenter) {
        this.presenter = presenter;
    }


    @Override
    public final void accept(Object obj) {
        // Any received value that is not a Throwable makes this cast throw ClassCastException.
        BooksOfCollectionPresenter.handleError(this.presenter, (Throwable) obj);
    }
}
