/*
 * RxJava Action that, on each run, passes its stored presenter to the static initData method.
 */
package app.feature.note.book;

import com.lorrovik.solnoro.mvp.presenter.main.book.BookDisplayPresenter;
import io.reactivex.functions.Action;

public final class BackupDateConsumer implements Action {
    public final BookDisplayPresenter presenter;

    public BackupDateConsumer(BookDisplayPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        // Nothing is returned; any effect comes from initData on the presenter.
        BookDisplayPresenter.initData(presenter);
    }
}
