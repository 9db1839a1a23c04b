/*
 * Forwards each received throwable to the static ReadTimingPresenter.onError, together with the
 * presenter captured at construction.
 */
package app.presenter.timing.callback;

import Wwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2;
import com.lorrovik.solnoro.mvp.presenter.time.ReadTimingPresenter;

public final class ReadTimingErrorConsumer implements Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {
    
    public final ReadTimingPresenter presenter;

    public ReadTimingErrorConsumer(ReadTimingPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object throwable) {

        // Any argument that is not a Throwable fails the cast with ClassCastException before
        // onError runs; null is passed on as is.
        ReadTimingPresenter.onError(presenter, (Throwable) throwable);
    }
}
