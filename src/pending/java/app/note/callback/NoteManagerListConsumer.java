/*
 * RxJava consumer that forwards each emitted note list to the presenter's static updateNoteList,
 * using the presenter fixed at construction.
 */
package app.note.callback;

import com.lorrovik.solnoro.mvp.presenter.note.NoteManagerPresenter;

import java.util.List;

public final class NoteManagerListConsumer implements io.reactivex.functions.Consumer {
    public final NoteManagerPresenter presenter;

    public NoteManagerListConsumer(NoteManagerPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object notes) {
        // Only the List type is checked by this cast; element types are not checked here.
        NoteManagerPresenter.updateNoteList(presenter, (List) notes);
    }
}
