/*
 * RxJava consumer that hands each emitted tag list, with a refresh flag fixed at construction, to
 * the presenter's static applyTagList.
 */
package app.note.callback;

import com.lorrovik.solnoro.mvp.presenter.note.NotesPresenter;

import java.util.List;

public final class NotesListConsumer implements io.reactivex.functions.Consumer {
    public final NotesPresenter presenter;
    /**
     * Set once and passed unchanged on every accept call.
     */
    public final boolean refresh;

    public NotesListConsumer(NotesPresenter presenter, boolean refresh) {
        this.presenter = presenter;
        this.refresh = refresh;
    }

    @Override
    public final void accept(Object tags) {
        NotesPresenter.applyTagList(presenter, refresh, (List) tags);
    }
}
