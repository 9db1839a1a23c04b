package app.base.presenter.tag.delete.action.callback;

import com.lorrovik.common.model.vo.Note;
import com.lorrovik.solnoro.mvp.presenter.main.note.NotesOfTagPresenter;

import io.reactivex.functions.Action;

/**
 * A note of the tag page is deleted (NotesOfTagActivity$DeleteNoteAction): the tag's notes load again.
 */
public final class DeleteNoteConsumer implements Action {
    public final NotesOfTagPresenter presenter;
    public final Note note;

    public DeleteNoteConsumer(NotesOfTagPresenter presenter, Note note) {
        this.presenter = presenter;
        this.note = note;
    }

    @Override
    public void run() {
        presenter.loadPage(0);
    }
}
