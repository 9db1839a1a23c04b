/*
 * RxJava error consumer that sends each received Throwable to the presenter's static showError.
 */
package app.note.callback;

import com.lorrovik.solnoro.mvp.presenter.note.RelevantViewPresenter;

public final class RelevantViewErrorConsumer implements io.reactivex.functions.Consumer {
    public final RelevantViewPresenter presenter;

    public RelevantViewErrorConsumer(RelevantViewPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object error) {
        // A value that is not a Throwable fails this cast with ClassCastException.
        RelevantViewPresenter.showError(presenter, (Throwable) error);
    }
}
