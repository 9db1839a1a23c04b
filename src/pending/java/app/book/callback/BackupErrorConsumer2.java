/*
 * An RxJava consumer that passes each emitted list, with the presenter captured at construction,
 * to a static BookInfoPresenter method.
 */
package app.book.callback;

import com.lorrovik.solnoro.mvp.presenter.book.BookInfoPresenter;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class BackupErrorConsumer2 implements Consumer {
    public final BookInfoPresenter presenter;

    public BackupErrorConsumer2(BookInfoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object object) {
        // Non-List values throw ClassCastException.
        BookInfoPresenter.calculateIntervalDays(this.presenter, (List) object);
    }
}
