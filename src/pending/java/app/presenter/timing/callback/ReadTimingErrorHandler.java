/*
 * Passes each received throwable, along with the stored presenter, to the static
 * ReadTimingPresenter.handleError.
 */
package app.presenter.timing.callback;

import Wwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2;
import com.lorrovik.solnoro.mvp.presenter.time.ReadTimingPresenter;

public final class ReadTimingErrorHandler implements Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {
    
    public final ReadTimingPresenter presenter;

    public ReadTimingErrorHandler(ReadTimingPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object e) {

        // The cast is unchecked until runtime, so a non-Throwable value throws ClassCastException,
        // while null reaches handleError.
        ReadTimingPresenter.handleError(presenter, (Throwable) e);
    }
}
