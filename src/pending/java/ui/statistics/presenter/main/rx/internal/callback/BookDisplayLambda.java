/*
 * Adapts a StatisticsPresenter into an ActionConsumer. The constructor stores the presenter. The
 * one piece of work accept can do is cast its argument to Throwable and hand it, with that
 * presenter, to the static StatisticsPresenter.showErrorMessage3. The call runs inside a loop that
 * switches on a string hash, and accept ends only when the return case is reached.
 */
package ui.statistics.presenter.main.rx.internal.callback;

import app.mvp.base.ActionConsumer;
import com.lorrovik.solnoro.mvp.presenter.main.statistics.StatisticsPresenter;

public final class BookDisplayLambda implements ActionConsumer {
    /**
     * Assigned once in the constructor without a null check. It is supplied as the first argument
     * of showErrorMessage3.
     */
    public final StatisticsPresenter presenter;

    public BookDisplayLambda(StatisticsPresenter statisticsPresenter) {
        this.presenter = statisticsPresenter;
    }

    /**
     * Casting obj to Throwable throws ClassCastException for any other type once the error case
     * runs.
     */
    @Override // app.mvp.base.ActionConsumer
    public final void accept(Object obj) {
        // Steps through states keyed by the string's hash until a return case is reached
        String str = "\u06e7\u06d9\u06d9\u06e4\u06d6\u06e5\u06e7\u06d6\u06d8\u06eb\u06e6\u06d6\u06d8\u06e2\u06d8\u06ec\u06db\u06e4\u06dc\u06d8\u06e4\u06e6\u06d8\u06dc\u06e6\u06e1\u06d8\u06dc\u06db\u06e1\u06d8\u06e1\u06db\u06d8\u06d8\u06ec\u06e6\u06e7\u06d8\u06df\u06d9\u06e5\u06df\u06e4\u06da\u06df\u06e5\u06e5\u06e0\u06da\u06e8\u06d8\u06da\u06dc\u06e2";
        while (true) {
            // The switched value depends only on the current string and fixed constants. Because
            // of that, the order of cases is the same on each call, independent of obj.
            switch (str.hashCode() ^ 0x2cf ^ 0x58 ^ 0x62 ^ 0xd42cb9b) {
                // This case is the loop's only exit.
                case -972602963:
                    return;
                case -424973604:
                    str = "\u06d8\u06e8\u06e6\u06d8\u06dc\u06ec\u06d8\u06ec\u06d7\u06eb\u06d8\u06d8\u06d7\u06e7\u06e7\u06eb\u06dc\u06eb\u06e8\u06d7\u06e7\u06d6\u06d8\u06d9\u06e0\u06d6\u06d8\u06e5\u06d8\u06d8\u06d8\u06da\u06e6\u06e4\u06d6\u06d9\u06e6\u06df\u06df\u06e6\u06eb\u06e0\u06d8\u06d9\u06e0\u06e5\u06e5\u06e7\u06d6\u06ec\u06e4\u06da\u06ec\u06e6\u06eb\u06e8\u06e2";
                    continue;
                case -67339570:
                    str = "\u06e1\u06e0\u06e8\u06d7\u06ec\u06d6\u06d8\u06eb\u06df\u06d8\u06d8\u06e5\u06e5\u06d8\u06dc\u06dc\u06e1\u06e7\u06e0\u06e4\u06eb\u06da\u06e6\u06e0\u06d8\u06e4\u06e0\u06e8\u06eb\u06e2\u06e8\u06d9\u06d6\u06d8\u06e5\u06e2\u06db\u06e1\u06d9\u06e1\u06e8\u06e6\u06db\u06d7\u06e1\u06d8\u06e7\u06df\u06e8\u06d9\u06d9\u06e2\u06e2\u06df\u06eb";
                    continue;
                case 451349669:
                    // The presenter is passed in explicitly because the helper is static.
                    StatisticsPresenter.showErrorMessage3(this.presenter, (Throwable) obj);
                    str = "\u06e1\u06e4\u06ec\u06e4\u06eb\u06e5\u06d8\u06ec\u06ec\u06e5\u06e4\u06e0\u06ec\u06e8\u06d8\u06e2\u06d8\u06dc\u06d8\u06e4\u06e4\u06d9\u06ec\u06e6\u06e7\u06d8\u06e6\u06e6\u06d8\u06d8\u06e4\u06e7\u06e8\u06e0\u06e6\u06e4\u06d9\u06e7\u06d7\u06e1\u06e6\u06dc\u06e7\u06e1\u06e6\u06d8\u06e6\u06db\u06d8\u06d8\u06d9\u06df\u06e2\u06d9\u06eb\u06da\u06ec\u06e7";
                    continue;
                // An unmatched value keeps str unchanged and is tested again.
                default:
                    continue;
            }
        }
    }
}
