/*
 * Passes an error from an RxJava stream to the NotesOfTagPresenter supplied at construction by
 * calling its static handleError, in the same way as the other two error consumers. The call runs
 * inside a loop keyed by a state string, and the method completes normally only through the loop's
 * return state.
 */
package app.feature.note.tag.presenter.lambda.note;

import com.lorrovik.solnoro.mvp.presenter.main.note.NotesOfTagPresenter;

public final class NotesOfTagQueryErrorConsumer implements io.reactivex.functions.Consumer {

    public final NotesOfTagPresenter presenter;

    /**
     * The presenter reference is stored without a check; nothing here rejects null.
     */
    public NotesOfTagQueryErrorConsumer(NotesOfTagPresenter notesOfTagPresenterArg) {
        this.presenter = notesOfTagPresenterArg;
    }

    /**
     * Requires obj to be a Throwable; anything else fails the cast at the handleError call.
     */
    @Override
    public final void accept(Object obj) {
        // State-driven dispatch: each state string selects the next step until the return state
        String str2 = "\u06d7\u06e0\u06e2\u06db\u06e4\u06e4\u06e1\u06df\u06ec\u06ec\u06d7\u06e1\u06df\u06dc\u06d8\u06ec\u06dc\u06e5\u06d8\u06e4\u06df\u06d8\u06d7\u06d7\u06d6\u06d8\u06d9\u06e0\u06e1\u06d8\u06e2\u06d6\u06e6";
        while (true) {
            switch (str2.hashCode() ^ 0x30d ^ 0x215 ^ 0x16d ^ 0x7986a6ba) {
                case -1275843610:
                    str2 = "\u06e8\u06e0\u06db\u06dc\u06e4\u06e7\u06e2\u06e6\u06e6\u06db\u06e1\u06e5\u06d6\u06e7\u06d8\u06db\u06e2\u06da\u06e5\u06d8\u06ec\u06df\u06e0\u06e8\u06e0\u06e5\u06eb\u06e1\u06e0\u06d6\u06eb\u06e4\u06e0\u06df\u06e6\u06e8\u06e8\u06d8\u06ec\u06d9\u06ec";
                    break;
                // After handleError returns, the state string is replaced, so the next pass of the
                // loop moves on to another step.
                case -1015099254:
                    NotesOfTagPresenter.handleError(this.presenter, (Throwable) obj);
                    str2 = "\u06da\u06e7\u06d6\u06e1\u06e8\u06e7\u06ec\u06d7\u06e6\u06d8\u06db\u06e2\u06e1\u06d8\u06d6\u06e0\u06d6\u06d8\u06da\u06e6\u06dc\u06d8\u06e2\u06d7\u06d8\u06d8\u06e6\u06e2\u06d8\u06d8\u06e4\u06e1\u06e0\u06d9\u06dc\u06e8\u06d8\u06e0\u06dc\u06e8\u06d8\u06e1\u06d8\u06eb";
                    break;
                case -809500738:
                    str2 = "\u06e6\u06e0\u06e4\u06df\u06d6\u06e2\u06eb\u06d7\u06d6\u06d9\u06d7\u06e0\u06df\u06e1\u06d6\u06e0\u06df\u06e6\u06d8\u06d6\u06dc\u06ec\u06db\u06d6\u06e7\u06d8\u06e5\u06e7\u06eb\u06d9\u06d6\u06d6\u06d9\u06e1\u06db\u06d7\u06e1\u06d6\u06dc\u06d6\u06e1\u06d6\u06da\u06df\u06e0\u06ec\u06d6\u06d8\u06e8\u06e6\u06e7\u06e5\u06db\u06d9\u06eb\u06df\u06e4";
                    break;
                // Return state, the normal end of accept.
                case 124884774:
                    return;
            }
        }
    }
}
