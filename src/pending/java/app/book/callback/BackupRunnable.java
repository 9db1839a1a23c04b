/*
 * Wraps a deferred call that, when run, hands the presenter and list captured at construction to
 * saveBookList.
 */
package app.book.callback;

import com.lorrovik.solnoro.mvp.presenter.book.BookSourceManagerPresenter;

import java.util.List;

import reactive.functions.core.ChapterTask;

public final class BackupRunnable implements ChapterTask {

    public final BookSourceManagerPresenter presenter;
    /**
     * The constructor stores this reference without copying it, so changes made elsewhere before
     * run are seen by saveBookList.
     */
    public final List list;

    public BackupRunnable(BookSourceManagerPresenter presenter, List list) {
        this.presenter = presenter;
        this.list = list;
    }


    @Override
    public final void run() {
        BookSourceManagerPresenter.saveBookList(this.presenter, this.list);
    }
}
