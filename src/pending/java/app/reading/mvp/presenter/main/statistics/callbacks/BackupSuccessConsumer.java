/*
 * Lets a TimelinePresenter react to a Throwable delivered through the Receiver interface, by
 * casting the value and passing it, with the stored presenter, to a static handler.
 */
package app.reading.mvp.presenter.main.statistics.callbacks;

import app.reactive.functions.Receiver;
import com.lorrovik.solnoro.mvp.presenter.main.statistics.TimelinePresenter;

public final class BackupSuccessConsumer implements Receiver {
    public final TimelinePresenter presenter;

    public BackupSuccessConsumer(TimelinePresenter timelinePresenter) {
        this.presenter = timelinePresenter;
    }

    // Hands the received error to the timeline presenter.
    @Override
    public final void accept(Object obj) {
        TimelinePresenter.handleError(presenter, (Throwable) obj);
    }
}
