/*
 * An RxJava Action that, when run, passes the presenter and the notes list captured at
 * construction to NotesOfTagPresenter.onNotesLoaded.
 */
package app.feature.note.rx;

import io.reactivex.functions.Action;

import com.lorrovik.solnoro.mvp.presenter.main.note.NotesOfTagPresenter;

import java.util.List;

public final class BackupFailureConsumer implements Action {

    public final NotesOfTagPresenter activity;
    /**
     * Stored by reference, not copied, so later changes to this list reach the callback.
     */
    public final List notes;

    public BackupFailureConsumer(NotesOfTagPresenter activity, List notes) {
        this.activity = activity;
        this.notes = notes;
    }

    @Override
    public final void run() {
        NotesOfTagPresenter.onNotesLoaded(activity, notes);
    }
}
