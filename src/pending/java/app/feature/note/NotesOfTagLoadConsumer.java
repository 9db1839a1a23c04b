/*
 * RxJava consumer that forwards each emitted LoadResult, with the presenter supplied at
 * construction, to NotesOfTagPresenter.loadNotes.
 */
package app.feature.note;

import com.lorrovik.solnoro.mvp.presenter.main.note.NotesOfTagPresenter;

/**
 * NotesOfTagPresenter 数据消费者。
 */
public final class NotesOfTagLoadConsumer implements io.reactivex.functions.Consumer {
    public final NotesOfTagPresenter presenter;

    public NotesOfTagLoadConsumer(NotesOfTagPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object viewData) {
        // A value that is not a LoadResult makes this cast throw ClassCastException.
        NotesOfTagPresenter.loadNotes(presenter, (common.stream.result.LoadResult) viewData);
    }
}
