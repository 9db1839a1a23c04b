/*
 * Wraps a TimelinePresenter as an RxJava Action so that a completion signal can reach it. The run
 * method takes no argument and passes the captured presenter to the static
 * TimelinePresenter.onLoadComplete, which is the only call the loop makes.
 */
package app.feature.note.timeline;

import com.lorrovik.solnoro.mvp.presenter.main.statistics.TimelinePresenter;


public final class BackupConsumer implements io.reactivex.functions.Action {
    /**
     * Set once in the constructor, and read each time run is invoked.
     */
    public final TimelinePresenter database;

    public BackupConsumer(TimelinePresenter timelinePresenter) {
        this.database = timelinePresenter;
    }

    @Override
    public final void run() {
        // Flattened control flow: each state string's hash selects the next step.
        String z = "\u06e2\u06e6\u06db\u06e7\u06dc\u06d7\u06e1\u06eb\u06d8\u06d9\u06dc\u06dc\u06d7\u06d6\u06d8\u06eb\u06da\u06eb\u06e4\u06e5\u06dc\u06d8\u06e4\u06da\u06d9\u06df\u06df\u06dc\u06d8\u06e0\u06dc\u06d8\u06e6\u06d8\u06d8\u06e4\u06d9\u06db";
        while (true) {
            switch (z.hashCode() ^ 0x15e ^ 0x15 ^ 0x6f ^ 0x5c49294d) {
                case -110385870:
                    // This is the single case that ends run. Every other case either replaces the
                    // state string or does nothing.
                    return;
                case 154501978:
                    z = "\u06db\u06e0\u06db\u06d8\u06dc\u06da\u06e7\u06e5\u06e7\u06d9\u06e1\u06e8\u06e8\u06e8\u06e5\u06e4\u06e2\u06df\u06e1\u06da\u06d8\u06e7\u06e5\u06da\u06e0\u06e6\u06e8\u06e7\u06d9\u06d7";
                    break;
                case 1685262906:
                    // Any exception thrown by onLoadComplete leaves run here, because the loop has
                    // no catch.
                    TimelinePresenter.onLoadComplete(this.database);
                    z = "\u06e0\u06d8\u06df\u06e2\u06e8\u06d7\u06e7\u06eb\u06da\u06dc\u06d7\u06e0\u06e0\u06eb\u06da\u06e6\u06e5\u06e4\u06e7\u06d8\u06d9\u06da\u06ec\u06e8\u06d8\u06dc\u06da\u06e1\u06d8\u06e6\u06e8\u06d8\u06db\u06d7\u06e7\u06e0\u06e6\u06df\u06e0\u06e1\u06e2\u06e5\u06da\u06e2\u06e6\u06dc\u06e1\u06e6";
                    break;
                default:
                    break;
            }
        }
    }
}
