/*
 * Runs the presenter's waiting-tip dismissal as an RxJava Action: when RxJava calls run, the
 * stored SystemShareDistributionPresenter is passed to the static dismissWaitingTip method. The
 * run method steers itself with a string-keyed state loop. One branch makes the call, one branch
 * returns, and any other listed branch only swaps in a new state string.
 */
package app.core.callback.presenter.data.callback;

import com.lorrovik.solnoro.mvp.presenter.data.SystemShareDistributionPresenter;

public final class CategoryContentDaoImpl implements io.reactivex.functions.Action {
    /**
     * The presenter given to dismissWaitingTip. It is set once by the constructor and cannot be
     * reassigned, so every run acts on the same presenter.
     */
    public final SystemShareDistributionPresenter database;

    public CategoryContentDaoImpl(SystemShareDistributionPresenter systemShareDistributionPresenter) {
        this.database = systemShareDistributionPresenter;
    }

    @Override // core.common.function.ChapterTask
    public final void run() {
        // This is the starting state. On each pass the string's hashCode is XORed with four fixed
        // constants, and the result picks a case. Control moves only when a case assigns a new
        // string.
        String state = "\u06e0\u06e2\u06e6\u06d8\u06e6\u06e1\u06dc\u06d8\u06d7\u06d7\u06d8\u06d8\u06db\u06e0\u06e4\u06e2\u06e5\u06ec\u06d6\u06d7\u06df\u06e0\u06e2\u06e1\u06d8\u06e0\u06d7\u06ec\u06da\u06df\u06d6\u06d8\u06e2\u06da\u06e7\u06e1\u06db\u06e5\u06df\u06eb\u06d8\u06d8\u06e5\u06d9\u06eb\u06df\u06e8\u06e1\u06d6\u06d8\u06e4\u06e4\u06da\u06e7\u06e5\u06da\u06e7\u06d8\u06e7";
        while (true) {
            switch (state.hashCode() ^ 0x3b1 ^ 0x3df ^ 0x146 ^ 0x36fd9574) {
                case -2114925394:
                    // This is the only way out of the loop. Action.run is void, so nothing is
                    // returned.
                    return;
                case -2060044209:
                    // Passes the presenter explicitly to a static helper instead of calling it on
                    // an instance. The state is then replaced so the next pass reaches a different
                    // case.
                    SystemShareDistributionPresenter.dismissWaitingTip(this.database);
                    state = "\u06e0\u06e1\u06e0\u06ec\u06e2\u06dc\u06db\u06e1\u06e2\u06e7\u06d6\u06e6\u06d8\u06d8\u06d8\u06e1\u06e6\u06db\u06e5\u06e0\u06dc\u06d6\u06e1\u06ec\u06e6\u06dc\u06db\u06e5\u06da\u06e4\u06d8\u06d8\u06d7\u06eb\u06e1\u06da\u06e1\u06db\u06e6\u06e1\u06e1\u06e8\u06e1\u06e0\u06df\u06e0\u06e5\u06e2\u06e7\u06dc\u06eb\u06dc\u06e8\u06d8\u06d8\u06e4";
                    continue;
                case -1453042445:
                    state = "\u06df\u06d8\u06e6\u06d8\u06e4\u06e8\u06d8\u06e5\u06e5\u06e5\u06d8\u06e1\u06e0\u06e2\u06d6\u06d7\u06d6\u06ec\u06ec\u06e6\u06d8\u06da\u06e1\u06dc\u06e1\u06e5\u06d8\u06db\u06e2\u06e0\u06e4\u06dc\u06e5";
                    continue;
                default:
                    continue;
            }
        }
    }
}
