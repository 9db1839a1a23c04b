/*
 * Feeds errors to a CategoryManagerPresenter as an RxJava Consumer. The constructor stores the
 * presenter once and accept reads it. accept runs a state loop: the hash of a String state picks a
 * switch case, and each case either moves to a new state, forwards the error, or returns.
 */
package app.note.callback;

import com.lorrovik.solnoro.mvp.presenter.note.CategoryManagerPresenter;

/**
 * Passes a received {@link Throwable} on to the {@link CategoryManagerPresenter}.
 */
public final class BatchScanItemChildClickListener implements io.reactivex.functions.Consumer{

    /**
     * Final, so every accept call on this instance reports to the same presenter given at
     * construction.
     */
    public final CategoryManagerPresenter presenter;

    public BatchScanItemChildClickListener(CategoryManagerPresenter categoryManagerPresenter) {

        presenter = categoryManagerPresenter;
    }

    @Override
    public final void accept(Object obj) {

        // Starting state of the dispatch loop; only this string's hashCode is used, never its
        // text.
        String s = "\u06e0\u06e1\u06eb\u06e7\u06e8\u06d8\u06e2\u06d9\u06e8\u06d8\u06d7\u06e7\u06d8\u06d8\u06d6\u06eb\u06e8\u06e5\u06da\u06e8\u06db\u06d8\u06d7\u06e7\u06e2\u06e2\u06d9\u06db\u06dc\u06d8\u06d9\u06d8\u06d8";
        while (true) {
            // The case label is the state's hashCode XOR-ed with four fixed constants, so editing
            // any constant or state string changes which case each state reaches.
            switch (s.hashCode() ^ 0x183 ^ 0x64 ^ 0x355 ^ 0x2ed0280f) {
                case -1922921929:
                    s = "\u06e4\u06d8\u06e5\u06da\u06d9\u06e1\u06e7\u06e8\u06e8\u06d6\u06e5\u06e7\u06d8\u06e6\u06d6\u06e6\u06d8\u06d8\u06d8\u06df\u06d8\u06d7\u06d9\u06da\u06d9\u06da\u06ec\u06eb\u06e5\u06d8\u06d7\u06d7\u06d6\u06d6\u06d7\u06da\u06e6\u06e0\u06d7\u06d6\u06e7\u06da\u06e8\u06e4\u06e8\u06e4\u06dc\u06e5\u06d8\u06d8\u06db\u06e0\u06eb\u06e1\u06e4\u06d6\u06e0\u06e7";
                    continue;
                case -276386128:
                    // The only way out of the loop, and so out of accept.
                    return;
                case 153134851:
                    s = "\u06e5\u06d7\u06d6\u06df\u06db\u06d7\u06e6\u06dc\u06d9\u06e7\u06dc\u06d8\u06e1\u06e4\u06e0\u06e7\u06e4\u06e7\u06e4\u06d9\u06db\u06d7\u06e0\u06e5\u06e1\u06d7\u06e8\u06d8\u06e1\u06d8\u06e4\u06e1\u06df\u06dc\u06d8\u06eb\u06d9\u06df\u06e7\u06e6\u06ec\u06e1\u06e7\u06ec\u06dc\u06e6\u06e5\u06e8\u06dc\u06e6\u06d9\u06e8\u06df\u06db\u06d6\u06e0";
                    continue;
                case 1961647346:
                    // The Object argument is cast to Throwable here. A non-Throwable argument
                    // fails with ClassCastException, and null is passed on as null. The presenter
                    // goes in as the first argument of the static handleError.
                    CategoryManagerPresenter.handleError(presenter, (Throwable) obj);
                    s = "\u06e5\u06d6\u06dc\u06d8\u06db\u06d8\u06da\u06d7\u06da\u06d8\u06d8\u06e4\u06e8\u06e7\u06e1\u06dc\u06e5\u06e1\u06e2\u06eb\u06d6\u06e8\u06d8\u06e4\u06e0\u06e8\u06e1\u06e1\u06db\u06df\u06d8\u06e8\u06e7\u06e6\u06e1\u06e0\u06d8\u06e1\u06dc\u06da\u06dc";
                    continue;
                // An unmatched value re-enters the loop with the state string unchanged.
                default:
                    continue;
            }
        }
    }
}
