package app.common.presenter.main.note.tag.callback;

import com.lorrovik.solnoro.mvp.presenter.main.note.NotesOfTagPresenter;

import java.util.List;

/** The tag page's list after a note is read again (NotesOfTagLambda): the page shows it. */
public final class NotesOfTagSuccessHandler implements io.reactivex.functions.Consumer {
    public final NotesOfTagPresenter presenter;

    public NotesOfTagSuccessHandler(NotesOfTagPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object notes) {
        presenter.viewModel.notes.setValue((List) notes);
    }
}
