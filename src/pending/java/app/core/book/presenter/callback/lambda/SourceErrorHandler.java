/*
 * RxJava consumer that forwards each received Throwable and the captured presenter to
 * BookSourceManagerPresenter.handleError.
 */
package app.core.book.presenter.callback.lambda;

import com.lorrovik.solnoro.mvp.presenter.book.BookSourceManagerPresenter;

public final class SourceErrorHandler implements io.reactivex.functions.Consumer {
    public final BookSourceManagerPresenter activity2;

    @Override
    public final void accept(Object o) {
        // A value that is not a Throwable fails this cast with ClassCastException.
        BookSourceManagerPresenter.handleError(activity2, (Throwable) o);
    }

    public SourceErrorHandler(BookSourceManagerPresenter keyEvent) {
        activity2 = keyEvent;
    }
}
