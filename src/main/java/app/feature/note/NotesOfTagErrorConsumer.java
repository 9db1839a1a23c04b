/*
 * RxJava error callback that hands each received throwable, together with its stored presenter, to
 * the presenter's static error handler.
 */
package app.feature.note;

import com.lorrovik.solnoro.mvp.presenter.main.note.NotesOfTagPresenter;

/**
 * NotesOfTagPresenter 异常消费者。
 */
public final class NotesOfTagErrorConsumer implements io.reactivex.functions.Consumer {
    public final NotesOfTagPresenter presenter;

    public NotesOfTagErrorConsumer(NotesOfTagPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object throwable) {
        // The cast throws ClassCastException for any non-Throwable input.
        NotesOfTagPresenter.handleError(presenter, (Throwable) throwable);
    }
}
