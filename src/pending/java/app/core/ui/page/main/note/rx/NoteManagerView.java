package app.core.ui.page.main.note.rx;

import com.lorrovik.solnoro.mvp.presenter.main.note.NotesOfTagPresenter;

import java.util.List;

import lib.reactive.functions.ActionConsumer;

public final class NoteManagerView implements ActionConsumer {

    public final NotesOfTagPresenter presenter;

    public NoteManagerView(NotesOfTagPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object data) {
        // Each emitted value must be a List, or the cast fails before the presenter is called.
        NotesOfTagPresenter.onNotesLoaded(presenter, (List) data);
    }

}
