/*
 * Hands a statistics result to the statistics presenter captured at construction, through accept,
 * which the class overrides from the interface it implements. accept runs a step loop. One branch
 * calls StatisticsPresenter.handleStatisticsResult with the presenter and the value cast to
 * StatisticsResult, one branch returns, and the others only move to another step string.
 */
package app.client.ui.main.statistics.rx.consumer;

import com.lorrovik.solnoro.mvp.presenter.main.statistics.StatisticsPresenter;

import model.StatisticsResult;

public final class AboutActivityRunnable
        implements Wwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {
    /**
     * The static result handler receives this presenter as its first argument. The field is final,
     * so each accept call on this instance targets the same presenter.
     */
    public final StatisticsPresenter activity2;

    public AboutActivityRunnable(final StatisticsPresenter activity) {
        this.activity2 = activity;
    }

    @Override
    public final void accept(Object testNo) {
        // State loop: the hash of the current step string selects the next step
        String aboutActivityThreeContext = "\u06e2\u06e4\u06e6\u06d7\u06d7\u06e6\u06d8\u06eb\u06e5\u06e6\u06e1\u06e0\u06db\u06d6\u06d8\u06e0\u06df\u06e4\u06e6\u06d6\u06dc\u06e5\u06d8\u06e0\u06da\u06d9\u06db\u06df\u06e5\u06da\u06ec\u06e5\u06e7\u06d8\u06e7\u06d8\u06da\u06da\u06d7";
        while (true) {
            // The switch value is the string hash XORed with four fixed constants. Every case
            // label depends on those constants together with the step strings, so any change to
            // one must keep the labels matching.
            switch (aboutActivityThreeContext.hashCode() ^ 0x78 ^ 0x2e ^ 0x3d1 ^ 0xe2f5f181) {
                case -160694262:
                    // This is the only branch that leaves the loop; accept has no result to
                    // return.
                    return;
                case 985095264:
                    aboutActivityThreeContext = "\u06d6\u06e4\u06d6\u06d8\u06d7\u06d7\u06e6\u06e7\u06dc\u06e8\u06d8\u06da\u06e4\u06e5\u06d6\u06e2\u06e4\u06e2\u06e6\u06d8\u06d8\u06d8\u06e7\u06e8\u06d6\u06dc\u06dc\u06d6\u06e4\u06db\u06eb\u06e8\u06d6\u06e2\u06d8\u06d8\u06da\u06ec\u06e1\u06d8\u06d8\u06dc\u06d6\u06db\u06ec\u06db\u06e7\u06e5\u06d6\u06d8\u06e2\u06d6\u06e6";
                    continue;
                case 1873981810:
                    aboutActivityThreeContext = "\u06d9\u06e2\u06d6\u06d8\u06e1\u06e5\u06d7\u06d7\u06e1\u06e5\u06d8\u06e5\u06e6\u06e8\u06dc\u06e6\u06e5\u06ec\u06e0\u06e7\u06e0\u06d7\u06d6\u06d8\u06db\u06e8\u06e1\u06d8\u06e7\u06d7\u06e5\u06d8\u06e5\u06e8\u06d6\u06d8\u06e5\u06e7\u06e8\u06d8\u06e6\u06e6\u06e8\u06e6\u06e1\u06e8\u06e4\u06d7\u06e0\u06e1\u06db\u06e2\u06d7\u06e4\u06d6\u06d8";
                    continue;
                case 1986993830:
                    // The cast throws ClassCastException when the value is not a StatisticsResult,
                    // skipping the handler. A null value is cast without error and passed on.
                    StatisticsPresenter.handleStatisticsResult(this.activity2, (StatisticsResult) testNo);
                    // After the handler, the step string is reassigned, and the next branch
                    // depends only on the masked hash of that string.
                    aboutActivityThreeContext = "\u06ec\u06db\u06ec\u06e1\u06d9\u06e2\u06e7\u06e6\u06e8\u06e8\u06d6\u06e4\u06d8\u06d6\u06e2\u06ec\u06d7\u06e6\u06d8\u06e6\u06e8\u06e4\u06e4\u06e5\u06d9\u06da\u06d7\u06d9\u06d7\u06e1\u06e5\u06eb\u06e5\u06e2\u06d7\u06df\u06dc\u06eb\u06e4\u06d6\u06e2\u06e1\u06ec\u06e5\u06df\u06e0\u06e0\u06d8\u06d9\u06d9\u06dc\u06d8\u06d7\u06e4\u06db";
                    continue;
                default:
                    continue;
            }
        }
    }
}
