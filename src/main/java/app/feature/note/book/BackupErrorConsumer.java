/*
 * RxJava Action that, on each run, passes its stored presenter to the static refreshBooks method.
 */
package app.feature.note.book;

import com.lorrovik.solnoro.mvp.presenter.main.book.BookDisplayPresenter;
import io.reactivex.functions.Action;

public final class BackupErrorConsumer implements Action {
    public final BookDisplayPresenter presenter;

    public BackupErrorConsumer(BookDisplayPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        // Static call, so the presenter is passed as an argument.
        BookDisplayPresenter.refreshBooks(presenter);
    }
}
