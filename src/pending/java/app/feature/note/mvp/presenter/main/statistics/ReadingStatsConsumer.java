/*
 * Passes each emitted value, cast to ReadingStats, to the static
 * ReadingPresenter.handleReadingStats, together with the presenter captured by the constructor.
 * That final reference is the consumer's only state. accept runs a loop keyed on a local string;
 * each branch either moves to another state, makes the call, or returns.
 */
package app.feature.note.mvp.presenter.main.statistics;


import com.lorrovik.solnoro.mvp.presenter.main.statistics.ReadingPresenter;

import stats.ReadingStats;

public final class ReadingStatsConsumer
implements io.reactivex.functions.Consumer {
    /**
     * Sent as the first argument to handleReadingStats on every call, and never reassigned after
     * construction.
     */
    public final ReadingPresenter presenter;

    public ReadingStatsConsumer(ReadingPresenter readingPresenter) {
        this.presenter = readingPresenter;
    }

    @Override
    public final void accept(Object stats) {
        String state = "\u06eb\u06d6\u06e8\u06d8\u06ec\u06ec\u06e8\u06d8\u06e2\u06e8\u06e5\u06d8\u06e2\u06e5\u06db\u06eb\u06d7\u06d6\u06d8\u06ec\u06e0\u06e6\u06d7\u06dc\u06dc\u06e7\u06db\u06e5\u06d8\u06dc\u06e8\u06d6\u06dc\u06db\u06e4\u06e5\u06e2\u06d7\u06ec\u06da\u06e8\u06e0\u06d9\u06dc\u06d6\u06d8\u06eb";
        // state machine: each step is picked by the hash of the current state string
        do {
            // The XOR constants combine into a single mask over the state's hash, which selects
            // the matching label.
            switch (state.hashCode() ^ 0x168 ^ 0x3ef ^ 0x139 ^ 0xdbf4ac86) {
                default: {
                    // An unmatched key leaves state as it is and loops again.
                    continue;
                }
                case -1687799890: {
                    // The one branch with an outside effect. After the static call it sets a new
                    // state rather than returning.
                    ReadingPresenter.handleReadingStats(this.presenter, (ReadingStats)stats);
                    state = "\u06e7\u06e7\u06eb\u06ec\u06df\u06d9\u06d7\u06d8\u06dc\u06e1\u06e7\u06e5\u06eb\u06e0\u06e8\u06d8\u06e8\u06db\u06e8\u06dc\u06dc\u06e1\u06eb\u06d7\u06eb\u06df\u06db\u06e5\u06da\u06d9\u06da\u06e1\u06df\u06e8\u06d9\u06d9\u06d8\u06d8\u06d8\u06e2\u06d6\u06d8\u06e1\u06d7\u06dc\u06ec\u06e5\u06e7\u06df\u06e8\u06e1\u06e4\u06e8\u06d9\u06e8\u06e1\u06e6\u06d8";
                    continue;
                }
                case 200025047: {
                    // Pass-through branch that only changes state.
                    state = "\u06d6\u06d8\u06dc\u06d8\u06e2\u06e5\u06dc\u06e8\u06d9\u06e1\u06d8\u06e8\u06d7\u06d6\u06d8\u06e5\u06da\u06dc\u06d8\u06da\u06da\u06d6\u06d8\u06ec\u06e1\u06e7\u06e6\u06d8\u06e1\u06da\u06eb\u06d7\u06d7\u06e4\u06eb\u06d7\u06dc\u06dc\u06e2\u06d8\u06df\u06eb\u06e5\u06d8\u06e8\u06df\u06d8\u06d8";
                    continue;
                }
                case -1916886241: {
                    // Pass-through branch with no effect except the state change.
                    state = "\u06db\u06e2\u06d9\u06d9\u06e2\u06e8\u06e1\u06dc\u06e6\u06e6\u06e8\u06e1\u06e4\u06d6\u06e6\u06df\u06df\u06e5\u06e2\u06e2\u06e6\u06df\u06e6\u06d6\u06dc\u06e8\u06db\u06d8\u06dc\u06e6\u06d8\u06d8\u06e5\u06e5\u06e5\u06e6\u06e2\u06db\u06e6\u06dc\u06d8\u06d6\u06eb\u06e5";
                    continue;
                }
                case -2006125411: {
                    // Normal exit from accept.
                    return;
                }
            }
        } while (true);
    }
}
