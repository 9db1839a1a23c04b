/*
 * RxJava consumer that forwards each emitted Pair to the presenter's static updateNote.
 */
package app.note.callback;

import com.lorrovik.solnoro.mvp.presenter.note.NotesPresenter;

import app.util.Pair;

public final class NotesUpdateConsumer implements io.reactivex.functions.Consumer {
    public final NotesPresenter presenter;

    public NotesUpdateConsumer(NotesPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object pair) {
        // Only the Pair type is checked by this cast; its contents are not inspected here.
        NotesPresenter.updateNote(presenter, (Pair) pair);
    }
}
