/*
 * Routes each accepted value, cast to Long, together with the stored ReadTimingPresenter into the
 * static openReadTimer helper, adding no work or state of its own.
 */
package app.mvp.presenter.timing.callback.task;

import com.lorrovik.solnoro.mvp.presenter.time.ReadTimingPresenter;

public final class OpenReadTimerConsumer
        implements Wwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {
    public final ReadTimingPresenter presenter;

    public OpenReadTimerConsumer(ReadTimingPresenter readTimingPresenter) {
        this.presenter = readTimingPresenter;
    }

    @Override
    public final void accept(Object t) {
        // A null argument passes the cast; any non-Long argument throws ClassCastException before
        // the helper runs.
        ReadTimingPresenter.openReadTimer(this.presenter, (Long) t);
    }
}
