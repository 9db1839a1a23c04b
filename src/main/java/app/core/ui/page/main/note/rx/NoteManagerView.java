/*
 * Bridges an RxJava stream to the notes presenter: each emitted item is treated as the loaded note
 * list for the stored presenter.
 */
package app.core.ui.page.main.note.rx;

import com.lorrovik.solnoro.mvp.presenter.main.note.NotesOfTagPresenter;

import java.util.List;


public final class NoteManagerView implements io.reactivex.functions.Consumer {

    public final NotesOfTagPresenter presenter;

    public NoteManagerView(NotesOfTagPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object data) {
        // The item is cast to a raw List, so any other type fails here with ClassCastException.
        NotesOfTagPresenter.onNotesLoaded(presenter, (List) data);
    }

}
