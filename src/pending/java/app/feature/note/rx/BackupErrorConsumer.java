/*
 * An RxJava Function that maps a Long id to whatever NotesOfTagPresenter.loadNotesByTag returns
 * for the captured presenter and that id.
 */
package app.feature.note.rx;

import io.reactivex.functions.Function;

import com.lorrovik.solnoro.mvp.presenter.main.note.NotesOfTagPresenter;

public final class BackupErrorConsumer implements Function {

    public final NotesOfTagPresenter activity;

    public BackupErrorConsumer(NotesOfTagPresenter activity) {
        this.activity = activity;
    }

    @Override
    public final Object apply(Object bookId) {
        // Input that is not a Long throws ClassCastException.
        return NotesOfTagPresenter.loadNotesByTag(activity, (Long) bookId);
    }
}
