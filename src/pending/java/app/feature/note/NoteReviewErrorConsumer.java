/*
 * RxJava error callback that passes each received throwable, with the presenter supplied at
 * construction, to NoteReviewPresenter.showSaveError.
 */
package app.feature.note;

import com.lorrovik.solnoro.mvp.presenter.note.NoteReviewPresenter;

/**
 * NoteReviewPresenter 异常消费者。
 */
public final class NoteReviewErrorConsumer implements io.reactivex.functions.Consumer {
    public final NoteReviewPresenter presenter;

    public NoteReviewErrorConsumer(NoteReviewPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object throwable) {
        // A value that is not a Throwable makes this cast throw ClassCastException.
        NoteReviewPresenter.showSaveError(presenter, (Throwable) throwable);
    }
}
