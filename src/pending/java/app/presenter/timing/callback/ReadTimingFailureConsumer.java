/*
 * Routes each received throwable to the static ReadTimingPresenter.onFailure, supplying the
 * presenter captured at construction.
 */
package app.presenter.timing.callback;

import Wwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2;
import com.lorrovik.solnoro.mvp.presenter.time.ReadTimingPresenter;

public final class ReadTimingFailureConsumer implements Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {
    
    public final ReadTimingPresenter presenter;

    public ReadTimingFailureConsumer(ReadTimingPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object throwable) {

        // A value that is not a Throwable fails the cast with ClassCastException; a null value is
        // forwarded to onFailure unchanged.
        ReadTimingPresenter.onFailure(presenter, (Throwable) throwable);
    }
}
