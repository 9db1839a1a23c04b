/*
 * Feeds errors to a NoteManagerPresenter as an RxJava Consumer, using the same shape as the other
 * consumers here. The constructor stores the presenter. accept walks a state loop keyed on a
 * String's hash until it reaches the returning case, and the error is forwarded only in the case
 * that calls NoteManagerPresenter.handleError.
 */
package app.note.callback;

import com.lorrovik.solnoro.mvp.presenter.note.NoteManagerPresenter;

/**
 * Passes a received {@link Throwable} on to the {@link NoteManagerPresenter}.
 */
public final class GroupBookDao implements io.reactivex.functions.Consumer {

    /**
     * Set once in the constructor and read by every accept call.
     */
    public final NoteManagerPresenter presenter;

    public GroupBookDao(NoteManagerPresenter noteManagerPresenter) {

        presenter = noteManagerPresenter;
    }

    @Override
    public final void accept(Object obj) {

        // Starting state; the loop compares only a value derived from its hashCode.
        String s = "\u06d8\u06e0\u06e1\u06d8\u06eb\u06d7\u06da\u06e1\u06e4\u06e2\u06e1\u06eb\u06e6\u06d8\u06db\u06d9\u06e6\u06e5\u06d9\u06df\u06d8\u06e8\u06ec\u06e6\u06d7\u06db\u06e2\u06d6\u06d7\u06e5\u06d7\u06da\u06d8\u06d8\u06e8\u06e8\u06e0\u06d7\u06d8\u06e0\u06e8\u06d8\u06eb\u06d8\u06e8\u06d9\u06d6\u06dc\u06e2\u06d9\u06d8\u06d8";
        while(true){
            // The hash is XOR-ed with fixed constants before matching, so a state string and its
            // case label only correspond under exactly these constants.
            switch (s.hashCode() ^ 0xf1 ^ 0x211 ^ 1 ^ 0xaf2ac089) {
                case -786851964:
                    s = "\u06e1\u06e7\u06e5\u06e6\u06e6\u06e8\u06e4\u06e4\u06e4\u06d7\u06e1\u06e7\u06d8\u06e0\u06e8\u06d8\u06d8\u06df\u06db\u06ec\u06d9\u06e6\u06ec\u06eb\u06d6\u06d8\u06d8\u06df\u06e5\u06e1\u06eb\u06e6\u06d9\u06e4\u06ec\u06e0\u06e8\u06e7\u06d8";
                    // Break leaves the switch but not the while loop, so control returns to the
                    // top and re-evaluates the new state. This has the same effect as continue in
                    // the sibling consumers.
                    break;
                case 185491937:
                    // The cast to Throwable throws ClassCastException for any other object type.
                    // The stored presenter is passed as the first argument of the static handler.
                    NoteManagerPresenter.handleError(this.presenter, (Throwable) obj);
                    s = "\u06e1\u06d6\u06e8\u06eb\u06da\u06db\u06d9\u06d6\u06e8\u06d8\u06d7\u06e4\u06e6\u06e0\u06ec\u06e6\u06d8\u06df\u06dc\u06e4\u06d6\u06ec\u06e4\u06db\u06e5\u06d8\u06e2\u06d8\u06e1\u06d8\u06e8\u06d9\u06e8\u06d8\u06e0\u06db\u06d8\u06d8\u06eb\u06dc\u06e5\u06d8\u06df\u06ec\u06e4\u06ec\u06ec\u06d9\u06da\u06ec\u06eb\u06dc\u06d8\u06e7\u06d8";
                    break;
                case 646057108:
                    s = "\u06dc\u06e4\u06e1\u06d7\u06d9\u06e0\u06d9\u06db\u06d8\u06d8\u06d9\u06e7\u06dc\u06d8\u06e4\u06d9\u06da\u06e1\u06e7\u06da\u06d6\u06e8\u06e6\u06e1\u06e8\u06e7\u06e6\u06d6\u06e7\u06e8\u06e5\u06d6\u06e8\u06e0\u06e6\u06e0\u06da\u06db\u06db\u06e6\u06d8\u06db\u06e4\u06da\u06d7\u06dc\u06e5\u06d8\u06e7\u06e1\u06e7\u06d8\u06e4\u06ec\u06e7\u06da\u06db\u06e1";
                    break;
                case 2112607433:
                    // The sole exit from accept.
                    return;
                // An unmatched hash loops again with the same state.
                default:
                    continue;
            }
        }
    }
}
