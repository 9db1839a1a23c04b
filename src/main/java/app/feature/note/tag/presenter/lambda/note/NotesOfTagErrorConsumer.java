/*
 * Routes an error emitted by an RxJava stream to a NotesOfTagPresenter. accept casts the value to
 * Throwable and passes it to the presenter's static handleError, together with the presenter
 * captured at construction. A string-keyed state loop surrounds that call and ends when it reaches
 * its return state.
 */
package app.feature.note.tag.presenter.lambda.note;

import com.lorrovik.solnoro.mvp.presenter.main.note.NotesOfTagPresenter;

public final class NotesOfTagErrorConsumer implements io.reactivex.functions.Consumer {

    public final NotesOfTagPresenter presenter;

    public NotesOfTagErrorConsumer(NotesOfTagPresenter notesOfTagPresenterArg) {
        this.presenter = notesOfTagPresenterArg;
    }

    /**
     * Precondition: obj must be a Throwable, or the cast throws ClassCastException before
     * handleError is reached.
     */
    @Override
    public final void accept(Object obj) {
        // State-driven dispatch: each state string selects the next step until the return state
        String str2 = "\u06e8\u06e7\u06da\u06d6\u06eb\u06e6\u06e2\u06ec\u06e5\u06d8\u06e6\u06d9\u06dc\u06d6\u06e2\u06e1\u06d8\u06d6\u06e6\u06d8\u06df\u06e0\u06e8\u06d8\u06e7\u06d9\u06d8\u06d8\u06d9\u06df\u06e8\u06df\u06e1\u06da\u06e6\u06da\u06d6\u06d8\u06d9\u06ec\u06ec\u06d7\u06e7\u06e1\u06d8\u06d9\u06dc\u06e1";
        while (true) {
            // The case is picked from the current state string's hashCode XORed with fixed
            // constants, never from obj.
            switch (str2.hashCode() ^ 0x21d ^ 0x332 ^ 0x137 ^ 0xea7bca0a) {
                // Return state; apart from an exception, this is the only exit from the loop.
                case -1469933908:
                    return;
                // Transition only: the break leaves the switch, not the while, so the loop
                // switches again on the new string.
                case -1077076466:
                    str2 = "\u06e5\u06e4\u06e0\u06d8\u06eb\u06e2\u06d7\u06e8\u06db\u06d6\u06eb\u06e2\u06e4\u06eb\u06dc\u06e7\u06e0\u06eb\u06d7\u06e7\u06d8\u06e8\u06d8\u06e2\u06dc\u06ec\u06e6\u06d8\u06e7\u06d6\u06df\u06db\u06e1\u06e8\u06d8\u06e2\u06df\u06d6\u06d8\u06e8\u06eb\u06dc\u06e4\u06dc\u06e2";
                    break;
                case -51652705:
                    NotesOfTagPresenter.handleError(this.presenter, (Throwable) obj);
                    str2 = "\u06d7\u06e2\u06d7\u06d9\u06df\u06e8\u06e4\u06e0\u06e5\u06d7\u06e0\u06df\u06df\u06e2\u06dc\u06d8\u06df\u06e8\u06e0\u06dc\u06da\u06e7\u06ec\u06d6\u06d6\u06e4\u06e6\u06d6\u06e8\u06df\u06e4\u06ec\u06e4\u06d7\u06e6\u06e5\u06e7\u06d8";
                    break;
                case 1612250958:
                    str2 = "\u06d6\u06d7\u06d9\u06e4\u06ec\u06e6\u06d8\u06d8\u06ec\u06e0\u06e5\u06e4\u06d9\u06d7\u06d8\u06e2\u06d8\u06e6\u06e7\u06d6\u06e0\u06eb\u06dc\u06e7\u06e1\u06d8\u06e4\u06d9\u06e5\u06d8\u06da\u06d9\u06e0\u06e5\u06db\u06e6\u06d8\u06db\u06d8\u06e0\u06d6\u06db\u06d8\u06df\u06ec\u06e6\u06e7\u06e4\u06e5\u06d8\u06e5\u06d9\u06e5\u06d8\u06e8\u06d7\u06e6\u06d8\u06ec\u06df\u06eb";
                    break;
            }
        }
    }
}
