/*
 * Forwards each value an RxJava stream emits, cast to a List, to the chapter sort presenter's
 * static handler along with the stored presenter.
 */
package app.chapter.callback;

import com.lorrovik.solnoro.mvp.presenter.chapter.ChapterSortPresenter;

import java.util.List;

public final class ChapterSortConsumer implements io.reactivex.functions.Consumer {

    public final ChapterSortPresenter presenter;

    public ChapterSortConsumer(ChapterSortPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(java.lang.Object chapters) {
        // A value that is not a List throws ClassCastException here.
        ChapterSortPresenter.handleChapterList(presenter, (List) chapters);
    }
}
