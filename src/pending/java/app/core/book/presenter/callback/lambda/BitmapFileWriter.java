/*
 * RxJava consumer that sends each received Throwable, together with the captured presenter, to
 * BookSourceManagerPresenter.showError.
 */
package app.core.book.presenter.callback.lambda;

import com.lorrovik.solnoro.mvp.presenter.book.BookSourceManagerPresenter;

public final class BitmapFileWriter implements io.reactivex.functions.Consumer {
    public final BookSourceManagerPresenter activity2;

    @Override
    public final void accept(Object o) {
        // A value that is not a Throwable fails this cast with ClassCastException.
        BookSourceManagerPresenter.showError(activity2, (Throwable) o);
    }

    public BitmapFileWriter(BookSourceManagerPresenter keyEvent) {
        activity2 = keyEvent;
    }
}
