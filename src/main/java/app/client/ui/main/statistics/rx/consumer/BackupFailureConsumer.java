/*
 * Passes an error that an RxJava consumer receives to the statistics presenter given at
 * construction. accept runs a step loop. One branch calls
 * StatisticsPresenter.handleStatisticsError with the presenter and the value, one branch returns,
 * and the remaining branches only replace the step string.
 */
package app.client.ui.main.statistics.rx.consumer;

import com.lorrovik.solnoro.mvp.presenter.main.statistics.StatisticsPresenter;

public final class BackupFailureConsumer
        implements io.reactivex.functions.Consumer {
    /**
     * This final presenter reference is the first argument of the static error handler on every
     * accept call made through this instance.
     */
    public final StatisticsPresenter activity2;

    public BackupFailureConsumer(final StatisticsPresenter activity) {
        this.activity2 = activity;
    }

    @Override
    public final void accept(Object testNo) {
        // State loop: the hash of the current step string selects the next step
        String ghost = "\u06d7\u06e7\u06e7\u06e4\u06e6\u06eb\u06d9\u06db\u06d6\u06d8\u06db\u06db\u06da\u06d6\u06e4\u06d8\u06e0\u06dc\u06e8\u06e6\u06e5\u06e5\u06dc\u06df\u06d7\u06d6\u06d6\u06e1\u06d8\u06e0\u06e5\u06e1\u06d8";
        while (true) {
            // Branches are chosen by the hash XORed with the four constants, so changing a step
            // string or a constant reroutes the loop.
            switch (ghost.hashCode() ^ 0x145 ^ 0x319 ^ 0x15b ^ 0xf7a96c14) {
                case -1131207924:
                    // If the value is not a Throwable, this cast throws ClassCastException before
                    // the handler runs; null passes through to the handler.
                    StatisticsPresenter.handleStatisticsError(activity2, (Throwable) testNo);
                    // The step string is replaced before the loop continues, and which branch
                    // follows depends only on the masked hash of the new string.
                    ghost = "\u06e8\u06e7\u06d7\u06e4\u06df\u06e4\u06eb\u06e8\u06d8\u06d8\u06e1\u06d6\u06e2\u06df\u06df\u06e6\u06e7\u06e8\u06eb\u06dc\u06e7\u06db\u06d7\u06e0\u06d9\u06dc\u06d8\u06d7\u06e7\u06e0\u06d8\u06d9\u06e1\u06ec\u06e4\u06e2\u06e8\u06e2\u06e7\u06e0\u06d8\u06e7\u06d8\u06d9\u06df\u06eb\u06d7\u06e6\u06e7";
                    continue;
                case -325405095:
                    ghost = "\u06eb\u06e0\u06e5\u06e5\u06e5\u06eb\u06e5\u06e7\u06d6\u06e0\u06e5\u06e7\u06ec\u06d7\u06e1\u06d8\u06d8\u06e6\u06d8\u06e6\u06e6\u06da\u06d8\u06e6\u06eb\u06e8\u06d8\u06dc\u06e7\u06db\u06dc\u06e6\u06e4\u06e4\u06dc\u06e5\u06da\u06d9\u06ec\u06e1\u06eb\u06d7\u06d7\u06e1\u06d7\u06e2\u06e2\u06db";
                    continue;
                case 192684564:
                    ghost = "\u06e7\u06e2\u06e5\u06d7\u06df\u06e4\u06e7\u06d7\u06e5\u06e8\u06eb\u06ec\u06d8\u06da\u06e6\u06d8\u06d8\u06eb\u06e1\u06ec\u06df\u06db\u06db\u06e8\u06e5\u06e1\u06dc\u06ec\u06e0\u06e1\u06d8";
                    continue;
                case 468679645:
                    // This is the sole return in the loop; every other branch continues.
                    return;
                default:
                    continue;
            }
        }
    }
}
