/*
 * Adapts an RxJava Consumer so that an error it receives reaches the static
 * CategoryManagerPresenter.handleError together with the presenter captured at construction. The
 * constructor stores the presenter in a final field, and accept reads that field on each call.
 * accept holds no other state between calls, and its only effect is the handleError call inside a
 * string-driven dispatch loop.
 */
package app.note.callback;

import com.lorrovik.solnoro.mvp.presenter.note.CategoryManagerPresenter;

/**
 * Hands a received {@link Throwable} on to the {@link CategoryManagerPresenter}.
 */
public final class CategoryManagerErrorHandler implements io.reactivex.functions.Consumer {
    /**
     * Set once by the constructor and passed as the first argument of handleError; a null here is
     * passed on unchanged, since nothing checks it.
     */
    public final CategoryManagerPresenter presenter;

    public CategoryManagerErrorHandler(CategoryManagerPresenter categoryManagerPresenter) {
        this.presenter = categoryManagerPresenter;
    }

    @Override
    public final void accept(Object obj) {
        // Starting state for the dispatch loop; only its hash is used, never its characters.
        String str = "\u06d9\u06e8\u06e0\u06d7\u06eb\u06e1\u06dc\u06dc\u06e7\u06e0\u06e6\u06d7\u06e0\u06d8\u06e6\u06e6\u06d9\u06e1\u06eb\u06dc\u06e7\u06e6\u06e4\u06d6\u06d8\u06df\u06eb\u06e0\u06e1\u06e5\u06db\u06d8\u06dc";
        // The state string's hash selects the next step; the loop ends at the return.
        while (true) {
            // The XOR constants are fixed, so a given state string always selects the same case;
            // the cases either return, call the presenter, or only swap in another state string.
            switch (str.hashCode() ^ 0x27 ^ 0x117 ^ 0x351 ^ 0x4956a5a9) {
                case -1947015477:
                    return;
                case -858018461:
                    // The cast requires the delivered object to be a Throwable; any other type
                    // throws ClassCastException out of accept before the presenter is reached.
                    CategoryManagerPresenter.handleError(this.presenter, (Throwable) obj);
                    // Replacing the state after the call lets the next pass pick a different case
                    // by the new string's hash.
                    str = "\u06e5\u06e4\u06e6\u06e8\u06ec\u06d8\u06d8\u06da\u06e0\u06e4\u06e1\u06eb\u06e0\u06e6\u06e6\u06eb\u06e1\u06d8\u06d9\u06d9\u06e7\u06e2\u06e5\u06dc\u06e8\u06e0\u06db\u06d8\u06d7\u06e2\u06dc\u06ec\u06d8\u06dc\u06e0\u06dc\u06e1\u06e2\u06e4\u06e0\u06e8\u06d8\u06d8\u06dc\u06e6\u06d8\u06d8\u06ec\u06eb\u06e6\u06dc\u06d8\u06d8\u06e6\u06e0\u06e6";
                    break;
                case 922939109:
                    str = "\u06da\u06ec\u06dc\u06d8\u06e2\u06da\u06e6\u06d8\u06d7\u06e6\u06e1\u06e0\u06dc\u06e6\u06e0\u06dc\u06e5\u06e5\u06e0\u06eb\u06d6\u06e6\u06df\u06dc\u06d7\u06da\u06db\u06d6\u06e0\u06e8\u06e6\u06e7";
                    break;
                case 1747622367:
                    str = "\u06d8\u06d6\u06e2\u06e4\u06e0\u06e0\u06dc\u06e0\u06d8\u06d9\u06dc\u06d8\u06d8\u06df\u06d8\u06d8\u06da\u06d6\u06db\u06e1\u06ec\u06d6\u06d8\u06d8\u06e4\u06d8\u06e1\u06ec\u06dc\u06d8\u06e5\u06e6\u06df\u06d8\u06d7\u06e6\u06d8\u06db\u06e1\u06e6\u06ec\u06e6\u06dc\u06d8\u06e8\u06e7\u06d8\u06d8\u06e8\u06e4\u06e8\u06db\u06df\u06e6\u06d8";
                    break;
                default:
                    break;
            }
        }
    }
}
