/*
 * Adapts an RxJava Consumer so that each received value is cast to Throwable and passed, with the
 * held EditCollectionPresenter, to that presenter's static onEditCollectionError method. The
 * accept method runs a switch loop keyed on a string variable; only the matched cases change that
 * variable or return.
 */
package app.feature.note.presenter.book.display.callback;

import com.lorrovik.solnoro.mvp.presenter.main.book.EditCollectionPresenter;

public final class NoteEntry implements io.reactivex.functions.Consumer {

    /**
     * Assigned once in the constructor and passed as the first argument of onEditCollectionError;
     * it is not null-checked here, and this class holds an EditCollectionPresenter, not a
     * BookDisplayPresenter.
     */
    public final EditCollectionPresenter presenter;

    public NoteEntry(EditCollectionPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object t) {
        // State loop keyed on the string's hash; forwards the error once, then returns.
        String state = "\u06e5\u06e8\u06d7\u06e0\u06e4\u06da\u06e5\u06d7\u06df\u06d6\u06df\u06db\u06e8\u06e6\u06e1\u06df\u06e4\u06df\u06eb\u06e2\u06d6\u06e4\u06d6\u06dc\u06df\u06e6\u06db\u06e1\u06e0\u06dc\u06d8\u06db\u06dc\u06e6\u06e8\u06db\u06da\u06e5\u06d6\u06e7\u06d8\u06d8\u06d7\u06df\u06e2\u06e5\u06db\u06e8\u06e1\u06d8\u06d7\u06df\u06e6\u06e7\u06db\u06d6";
        while (true) {
            // Each pass mixes the current state string's hashCode with four fixed terms, so only
            // that string decides the case; any unmatched result goes to default and the loop
            // repeats with the same state.
            switch (state.hashCode() ^ 0x19a ^ 0x3ba ^ 0x22a ^ 0xc87b619c) {
                case -1108797163:
                    state = "\u06e5\u06e6\u06eb\u06e5\u06e0\u06e5\u06d8\u06d6\u06e5\u06eb\u06e0\u06da\u06db\u06e6\u06d9\u06eb\u06d7\u06da\u06db\u06dc\u06e7\u06d8\u06d7\u06df\u06d6\u06d8\u06e6\u06d9\u06e1\u06d8\u06d8\u06dc\u06dc\u06dc\u06ec\u06db\u06d7\u06e4\u06d6\u06e2\u06dc\u06d8\u06e2\u06dc\u06ec";
                    continue;
                case 44360823:
                    state = "\u06eb\u06ec\u06e1\u06d8\u06e7\u06e0\u06e0\u06e1\u06e7\u06e8\u06d8\u06da\u06e7\u06e4\u06d6\u06d9\u06d6\u06d8\u06d6\u06e1\u06d8\u06d7\u06db\u06e8\u06df\u06e1\u06dc\u06db\u06d6\u06e4\u06db\u06d6\u06e2\u06e4\u06e8\u06d6\u06d8\u06d8\u06e8\u06d6\u06df\u06d6\u06eb\u06e7\u06e8\u06d8\u06e0\u06ec\u06e8\u06d8\u06d8\u06e5\u06e5";
                    continue;
                case 857966001:
                    // The only normal way out of the loop; an exception from the cast or from
                    // onEditCollectionError also ends accept.
                    return;
                case 1491993552:
                    // The cast throws ClassCastException if the value is not a Throwable, so
                    // onEditCollectionError only ever receives a Throwable or null.
                    EditCollectionPresenter.onEditCollectionError(presenter, (Throwable) t);
                    state = "\u06ec\u06e2\u06e2\u06dc\u06dc\u06e6\u06d8\u06e0\u06e4\u06da\u06e8\u06e1\u06e8\u06d7\u06e5\u06d8\u06d8\u06e5\u06db\u06d8\u06d8\u06e7\u06e1\u06d6\u06ec\u06e4\u06e5\u06d8\u06eb\u06da\u06e5\u06da\u06ec\u06e5\u06d8\u06da\u06e7\u06d7\u06da\u06df\u06dc\u06d8\u06ec\u06e8\u06df\u06db\u06d9\u06d8\u06d8\u06e0\u06da\u06e1\u06d8\u06dc\u06d7\u06d8";
                    continue;
                default:
                    continue;
            }
        }
    }
}
