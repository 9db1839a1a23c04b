/*
 * Feeds each accepted value, cast to Long, with the stored ReadTimingPresenter into the static
 * updateReadTime helper, so each accepted value triggers its own call.
 */
package app.mvp.presenter.timing.callback.task;

import com.lorrovik.solnoro.mvp.presenter.time.ReadTimingPresenter;

public final class UpdateReadTimeConsumer
        implements Wwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {
    public final ReadTimingPresenter presenter;

    public UpdateReadTimeConsumer(ReadTimingPresenter readTimingPresenter) {
        this.presenter = readTimingPresenter;
    }

    @Override
    public final void accept(Object t) {
        // The overridden method takes Object, so the Long cast is checked only at run time.
        ReadTimingPresenter.updateReadTime(this.presenter, (Long) t);
    }
}
