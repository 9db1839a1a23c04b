/*
 * Adapts an RxJava Consumer so each received item, cast to a raw List, is passed with the stored
 * StatisticsPresenter to StatisticsPresenter.showBarChart. Only the outer type is checked here;
 * the element type is not.
 */
package app.feature.note;

import com.lorrovik.solnoro.mvp.presenter.main.statistics.StatisticsPresenter;

import java.util.List;

public final class TimelineView implements io.reactivex.functions.Consumer {
    /**
     * Assigned once in the constructor; the same presenter receives every list this consumer
     * accepts.
     */
    public final StatisticsPresenter presenter;

    public TimelineView(StatisticsPresenter statisticsPresenter) {
        this.presenter = statisticsPresenter;
    }

    @Override
    public final void accept(Object obj) {
        // Flattened control flow: each state string's hash selects the next step.
        String s = "\u06e4\u06e0\u06d9\u06e8\u06d7\u06e5\u06e6\u06d8\u06e6\u06db\u06e6\u06ec\u06db\u06d7\u06db\u06d8\u06d8\u06e7\u06e7\u06e7\u06d9\u06eb\u06e6\u06d8\u06df\u06dc\u06d8\u06d8\u06d6\u06d8\u06e6\u06d8\u06e6\u06ec\u06d8\u06d6\u06ec\u06dc\u06d8";
        while (true) {
            // Folding the constants: 299 ^ 249 ^ 609 = 947 (0x3B3), so the switch value is
            // hashCode() ^ 0xf41420e0.
            switch ((((s.hashCode() ^ 299) ^ 249) ^ 609) ^ 0xf4142353) {
                case -2137481343:
                    s = "\u06dc\u06e6\u06da\u06ec\u06db\u06e0\u06e5\u06d7\u06e7\u06eb\u06e6\u06eb\u06d7\u06e6\u06e7\u06d8\u06e0\u06e1\u06e6\u06e2\u06d7\u06e8\u06d9\u06e8\u06e5\u06d8\u06e5\u06d9\u06d6\u06e1\u06e5\u06e8\u06d6\u06e5\u06e7\u06d8\u06d8\u06e5\u06e6\u06e7\u06eb\u06ec\u06e2\u06d6\u06d8\u06e1\u06e4\u06e5\u06e8\u06e1\u06d8\u06d6\u06d8\u06db\u06e8\u06e2";
                    break;
                case -637650044:
                    // A null item passes the raw List cast unchanged, while a non-List item throws
                    // ClassCastException before showBarChart runs.
                    StatisticsPresenter.showBarChart(this.presenter, (List) obj);
                    s = "\u06e4\u06e1\u06e7\u06d7\u06e6\u06dc\u06e4\u06d6\u06e0\u06e8\u06d7\u06d8\u06d8\u06e1\u06e4\u06e7\u06dc\u06ec\u06ec\u06df\u06dc\u06df\u06da\u06e4\u06d9\u06db\u06e1\u06e8\u06ec\u06d6\u06d8\u06dc\u06e6\u06d7\u06e4\u06e5\u06d6\u06e0\u06eb\u06da\u06d6\u06e4\u06e8\u06d8\u06e2\u06e0\u06e6\u06ec\u06d7\u06e8\u06d8\u06eb\u06eb\u06d6\u06d8\u06d9\u06e5\u06d8";
                    break;
                case 235229569:
                    // This return is the single normal way out of the while loop.
                    return;
                case 1047100239:
                    s = "\u06da\u06e0\u06e8\u06e5\u06e4\u06e0\u06d8\u06da\u06db\u06eb\u06d9\u06eb\u06e8\u06da\u06e6\u06db\u06db\u06d9\u06d7\u06d6\u06da\u06e4\u06e5\u06ec\u06d8\u06d8\u06e8\u06d8\u06d6\u06da\u06d9\u06db\u06ec\u06ec\u06e7\u06e2\u06d8\u06d8\u06d7\u06da\u06e8\u06d9\u06e1\u06d7\u06e1\u06d6\u06e7\u06d8\u06e0\u06e7\u06e4";
                    break;
            }
        }
    }
}
