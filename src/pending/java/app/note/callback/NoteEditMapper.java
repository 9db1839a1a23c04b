/*
 * RxJava mapping function that passes each emitted chapter to the presenter's static applyChapter
 * and emits whatever that call returns.
 */
package app.note.callback;

import com.lorrovik.solnoro.mvp.presenter.note.NoteEditPresenter;

import app.model2.ChapterEntity;

public final class NoteEditMapper implements io.reactivex.functions.Function {
    public final NoteEditPresenter presenter;

    public NoteEditMapper(NoteEditPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Object apply(Object e) {
        // An item that is not a ChapterEntity fails this cast with ClassCastException.
        return NoteEditPresenter.applyChapter(presenter, (ChapterEntity) e);
    }
}
