/*
 * Turns a StatisticsPresenter into an ActionConsumer. The consumer can cast its argument to a raw
 * List and pass it, with the presenter, to the static StatisticsPresenter.showStatistics. The
 * constructor captures the presenter, and accept reaches that call through a loop that switches on
 * a hash of a local string.
 */
package ui.statistics.presenter.main.rx.internal.callback;

import app.mvp.base.ActionConsumer;
import com.lorrovik.solnoro.mvp.presenter.main.statistics.StatisticsPresenter;

import java.util.List;

public final class NoteDao implements ActionConsumer {
    /**
     * Set once by the constructor with no null check. It is the first argument of showStatistics.
     */
    public final StatisticsPresenter presenter;

    public NoteDao(StatisticsPresenter statisticsPresenter) {
        this.presenter = statisticsPresenter;
    }

    /**
     * Only the outer cast to List is checked here. The element types are not checked, because the
     * List is raw.
     */
    @Override // app.mvp.base.ActionConsumer
    public final void accept(Object obj) {
        // Steps through states keyed by the string's hash until a return case is reached
        String str = "\u06df\u06d7\u06e2\u06df\u06df\u06d6\u06d8\u06e1\u06d6\u06e8\u06e4\u06d7\u06e2\u06e5\u06da\u06e7\u06e7\u06e1\u06d8\u06ec\u06eb\u06eb\u06df\u06e7\u06e8\u06d8\u06e8\u06d9\u06d6\u06d8\u06db\u06dc\u06d8\u06d8";
        while (true) {
            // String.hashCode depends only on the string's characters. Therefore the cases visited
            // form a fixed sequence for every call, regardless of obj.
            switch (str.hashCode() ^ 0x1c3 ^ 0x3ad ^ 0x324 ^ 0x4335075b) {
                case -1607770436:
                    // Reassigning str afterwards steers the next pass away from this case.
                    StatisticsPresenter.showStatistics(this.presenter, (List) obj);
                    str = "\u06e0\u06e6\u06e5\u06d8\u06e7\u06e1\u06e2\u06ec\u06ec\u06e8\u06d8\u06e8\u06dc\u06e2\u06d8\u06e8\u06d8\u06e4\u06e2\u06db\u06e0\u06d7\u06ec\u06eb\u06d7\u06dc\u06dc\u06e2\u06da\u06d6\u06e2\u06e6\u06d8\u06e1\u06e1\u06db\u06ec\u06d7\u06e5";
                    continue;
                case -1246729916:
                    str = "\u06e4\u06eb\u06d6\u06d8\u06d9\u06d6\u06e1\u06d8\u06eb\u06dc\u06d8\u06d8\u06eb\u06d8\u06e6\u06df\u06db\u06dc\u06d6\u06e4\u06e8\u06e6\u06da\u06e6\u06d8\u06e6\u06e2\u06da\u06d7\u06eb\u06e6\u06d8\u06e2\u06e1\u06dc\u06d8\u06e2\u06dc\u06e0\u06e6\u06d8\u06e4\u06e7\u06e7\u06d8\u06e0\u06d8\u06d8\u06e4\u06e6\u06e6\u06e8\u06e1\u06d8\u06e2\u06d6\u06e4\u06e5\u06e4\u06d9";
                    continue;
                case -365201437:
                    // Reaching this case is the only way accept returns.
                    return;
                case 1542567829:
                    str = "\u06ec\u06e1\u06e6\u06d8\u06ec\u06eb\u06ec\u06e0\u06e2\u06d9\u06e1\u06e1\u06e5\u06d8\u06d9\u06e6\u06e7\u06e2\u06d8\u06d9\u06d8\u06d7\u06e7\u06df\u06dc\u06e0\u06d9\u06e5\u06e4\u06eb\u06e1\u06e8\u06e1\u06e5\u06e2\u06d9\u06ec\u06e6\u06d7\u06e4\u06db\u06dc\u06e8\u06d8";
                    continue;
                // An unmatched value leaves str unchanged and repeats the same test.
                default:
                    continue;
            }
        }
    }
}
