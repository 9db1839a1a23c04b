/*
 * Adapts a ReadingPresenter into an ActionConsumer. accept can cast its argument to Throwable and
 * pass it, with the captured presenter, to the static ReadingPresenter.showErrorMessage. The call
 * is reached through a loop that switches on a string hash and exits only through a return case.
 */
package ui.statistics.presenter.main.rx.internal.callback;

import app.mvp.base.ActionConsumer;
import com.lorrovik.solnoro.mvp.presenter.main.statistics.ReadingPresenter;

public final class TagItem implements ActionConsumer {
    /**
     * Assigned once in the constructor and never null-checked. It is passed explicitly to the
     * static helper.
     */
    public final ReadingPresenter presenter;

    public TagItem(ReadingPresenter readingPresenter) {
        this.presenter = readingPresenter;
    }

    /**
     * A non-Throwable argument throws ClassCastException when the error case casts it.
     */
    @Override // app.mvp.base.ActionConsumer
    public final void accept(Object obj) {
        // Steps through states keyed by the string's hash until a return case is reached
        String str = "\u06e2\u06da\u06d9\u06e7\u06e5\u06d8\u06dc\u06d8\u06d8\u06d8\u06df\u06d6\u06df\u06e4\u06e6\u06e8\u06d8\u06db\u06d6\u06e4\u06e2\u06dc\u06e2\u06e5\u06d9\u06e8\u06d8\u06e2\u06e0\u06df\u06e7\u06e7\u06db\u06da\u06ec\u06e2\u06e0\u06e5\u06d8\u06e6\u06ec\u06e6\u06db\u06dc\u06e1\u06d8";
        while (true) {
            // The switched value comes from the string's content and fixed constants alone, so
            // every call follows the same sequence of cases.
            switch (str.hashCode() ^ 0x2ee ^ 0x1ef ^ 0x85 ^ 0x7ea7668b) {
                case -1552036592:
                    return;
                case -1357118852:
                    str = "\u06da\u06eb\u06e7\u06db\u06e8\u06da\u06d8\u06ec\u06e6\u06d8\u06e0\u06ec\u06ec\u06e4\u06e0\u06dc\u06d8\u06d6\u06e2\u06e0\u06e6\u06d6\u06db\u06d7\u06db\u06d8\u06d7\u06e4\u06dc\u06d8\u06d9\u06e7\u06e5";
                    continue;
                case 1004035726:
                    // Afterwards str is replaced so that the next pass moves on to another case.
                    ReadingPresenter.showErrorMessage(this.presenter, (Throwable) obj);
                    str = "\u06d7\u06d6\u06e4\u06ec\u06da\u06e8\u06e4\u06e8\u06e7\u06e8\u06e8\u06d6\u06e5\u06e6\u06e5\u06db\u06e1\u06e4\u06df\u06da\u06df\u06e0\u06eb\u06e8\u06d8\u06dc\u06e1\u06e5\u06ec\u06e4\u06da";
                    continue;
                case 1027863779:
                    str = "\u06da\u06df\u06e5\u06d8\u06db\u06eb\u06da\u06e0\u06d6\u06e8\u06e7\u06e1\u06e6\u06e5\u06e0\u06e1\u06df\u06d7\u06e2\u06d8\u06d9\u06d7\u06d9\u06db\u06db\u06e6\u06e2\u06e6\u06d8";
                    continue;
                // When no case matches, str stays the same and is switched on again.
                default:
                    continue;
            }
        }
    }
}
