/*
 * Passes each accepted value, cast to Throwable, and the stored ReadTimingPresenter to the static
 * reportError2 helper, adding no state or handling of its own.
 */
package app.mvp.presenter.timing.callback.task;

import com.lorrovik.solnoro.mvp.presenter.time.ReadTimingPresenter;

public final class ReportErrorConsumer
        implements Wwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {
    public final ReadTimingPresenter presenter;

    public ReportErrorConsumer(ReadTimingPresenter readTimingPresenter) {
        this.presenter = readTimingPresenter;
    }

    @Override
    public final void accept(Object t) {
        // An argument that is not a Throwable fails the cast here, so reportError2 is not reached
        // for that call.
        ReadTimingPresenter.reportError2(this.presenter, (Throwable) t);
    }
}
