/*
 * Wraps a StatisticsPresenter as an ActionConsumer. The constructor stores the presenter. The one
 * piece of work accept can do is cast its argument to Throwable and pass it, with the stored
 * presenter, to the static StatisticsPresenter.showErrorMessage2. That call sits inside a switch
 * loop keyed on a string hash, and leaving that loop is the only way accept returns.
 */
package ui.statistics.presenter.main.rx.internal.callback;

import app.mvp.base.ActionConsumer;
import com.lorrovik.solnoro.mvp.presenter.main.statistics.StatisticsPresenter;

public final class BookContainerAnimLambda implements ActionConsumer {
    /**
     * Set only by the constructor and never reassigned. It is passed as the first argument of the
     * static helper, and the constructor does not check it for null.
     */
    public final StatisticsPresenter presenter;

    public BookContainerAnimLambda(StatisticsPresenter statisticsPresenter) {
        this.presenter = statisticsPresenter;
    }

    /**
     * If the error case is reached with an argument that is not a Throwable, the cast throws
     * ClassCastException before the helper runs.
     */
    @Override // app.mvp.base.ActionConsumer
    public final void accept(Object obj) {
        // Steps through states keyed by the string's hash until a return case is reached
        String str = "\u06dc\u06eb\u06e7\u06ec\u06ec\u06e2\u06e1\u06e4\u06e1\u06ec\u06d7\u06d9\u06e0\u06e7\u06eb\u06e1\u06e8\u06dc\u06d8\u06e4\u06e1\u06da\u06d7\u06e5\u06e7\u06d7\u06e5\u06dc\u06d8\u06d8\u06df\u06e7\u06ec\u06e7\u06d6\u06d8\u06dc\u06eb\u06df\u06e0\u06eb\u06d9\u06e8\u06ec\u06dc\u06eb\u06e5\u06d6\u06eb\u06e1";
        while (true) {
            // String.hashCode depends only on the string's characters. So from the same starting
            // string, accept takes the same sequence of cases on every call, whatever obj is.
            switch (str.hashCode() ^ 0x258 ^ 0x5d ^ 0x30f ^ 0xaa10f7b0) {
                case -1721191384:
                    str = "\u06e1\u06db\u06d7\u06d9\u06e1\u06ec\u06d8\u06df\u06d6\u06d8\u06db\u06dc\u06d9\u06dc\u06da\u06ec\u06e5\u06d6\u06dc\u06d8\u06e0\u06eb\u06da\u06d6\u06d9\u06e4\u06e5\u06da\u06ec\u06d9\u06e2\u06e0\u06e5\u06df\u06e7\u06e1\u06d7\u06d8";
                    continue;
                case -896852064:
                    // The helper is static and receives the presenter as an explicit argument. The
                    // string is reassigned afterwards so the next pass takes a different case.
                    StatisticsPresenter.showErrorMessage2(this.presenter, (Throwable) obj);
                    str = "\u06e5\u06e1\u06e1\u06e0\u06e1\u06e8\u06d8\u06d8\u06e1\u06e5\u06d8\u06d7\u06e8\u06dc\u06d8\u06dc\u06d7\u06d8\u06d8\u06e1\u06eb\u06d9\u06da\u06e8\u06e8\u06d8\u06e5\u06d7\u06eb\u06df\u06df\u06db\u06db\u06e8\u06e6\u06d8\u06e1\u06d9\u06df\u06d9\u06df\u06dc\u06dc\u06da\u06d6\u06d8\u06e4\u06e6\u06dc\u06d8\u06db\u06d7\u06da\u06e0\u06df\u06e7\u06d9\u06e0\u06da\u06d8\u06e8";
                    continue;
                case -130327710:
                    return;
                case 1573392824:
                    str = "\u06dc\u06e2\u06da\u06e4\u06e8\u06dc\u06d8\u06e2\u06e8\u06e1\u06d8\u06db\u06d6\u06e1\u06e2\u06da\u06e5\u06d8\u06dc\u06d6\u06ec\u06d6\u06e1\u06e7\u06e2\u06d9\u06e1\u06d8\u06dc\u06e1\u06e6\u06da\u06e0\u06db\u06da\u06e8\u06e5\u06d8\u06d6\u06da\u06e1\u06d8\u06e2\u06d7\u06e5\u06d8\u06d9\u06e4\u06eb\u06ec\u06e6\u06da\u06e0\u06df\u06e1";
                    continue;
                // When no case matches, str is left as it is and the same value is switched on
                // again.
                default:
                    continue;
            }
        }
    }
}
