/*
 * Hands a Throwable received from an RxJava stream to the NotesOfTagPresenter it was constructed
 * with, through that presenter's static handleError. It does the same work as
 * NotesOfTagErrorConsumer. The call sits inside a loop that switches on a state string and returns
 * once the loop reaches its return state.
 */
package app.feature.note.tag.presenter.lambda.note;

import com.lorrovik.solnoro.mvp.presenter.main.note.NotesOfTagPresenter;

public final class NotesOfTagLoadErrorConsumer implements io.reactivex.functions.Consumer {

    /**
     * Set once by the constructor; every call to accept passes this same presenter.
     */
    public final NotesOfTagPresenter presenter;

    public NotesOfTagLoadErrorConsumer(NotesOfTagPresenter notesOfTagPresenterArg) {
        this.presenter = notesOfTagPresenterArg;
    }

    /**
     * obj is cast to Throwable without a check, so a non-Throwable value ends accept with
     * ClassCastException.
     */
    @Override
    public final void accept(Object obj) {
        // State-driven dispatch: each state string selects the next step until the return state
        String str2 = "\u06e4\u06d8\u06e0\u06d7\u06ec\u06dc\u06e6\u06d9\u06e5\u06d8\u06eb\u06d7\u06e0\u06dc\u06d8\u06d9\u06db\u06ec\u06d8\u06d8\u06e2\u06e6\u06d6\u06d8\u06e1\u06d9\u06e8\u06df\u06e8\u06da\u06d6\u06e8\u06e2\u06e0\u06e6\u06db\u06d9\u06dc\u06d7\u06d6\u06e2\u06d7\u06dc\u06d9\u06e0\u06ec\u06ec\u06d7\u06ec\u06e4";
        while (true) {
            // Each pass hashes str2 and XORs the result with fixed constants; obj plays no part in
            // choosing the step.
            switch (str2.hashCode() ^ 0x81 ^ 0x3d ^ 0x12d ^ 0xc51db61d) {
                case -2119450682:
                    str2 = "\u06e2\u06dc\u06d8\u06d8\u06d9\u06e5\u06e1\u06ec\u06eb\u06d8\u06eb\u06dc\u06e6\u06d8\u06d6\u06e1\u06e5\u06d8\u06e0\u06e6\u06e5\u06da\u06ec\u06d7\u06dc\u06e1\u06e7\u06ec\u06e2\u06d6\u06d7\u06dc\u06e7\u06d6\u06d7\u06e6\u06e8\u06e6\u06e5\u06d8\u06d6\u06db\u06e0\u06e0\u06e1\u06e1\u06d8";
                    break;
                case -1507041330:
                    return;
                case -491124226:
                    // The presenter is given as the first argument because handleError is static.
                    NotesOfTagPresenter.handleError(this.presenter, (Throwable) obj);
                    str2 = "\u06df\u06da\u06e1\u06d9\u06db\u06da\u06d7\u06e6\u06e1\u06db\u06d6\u06e5\u06d8\u06d6\u06da\u06e6\u06d8\u06e0\u06d9\u06e1\u06d9\u06d6\u06e6\u06e1\u06d7\u06da\u06ec\u06ec\u06e4\u06d6\u06d7\u06e7\u06ec\u06dc\u06df\u06d7\u06d8\u06d8\u06d6\u06da\u06d7\u06dc\u06eb\u06db";
                    break;
                case 1108806096:
                    str2 = "\u06d8\u06d7\u06e4\u06dc\u06da\u06e7\u06e4\u06d6\u06da\u06df\u06ec\u06e5\u06d8\u06d9\u06e8\u06e1\u06d8\u06e7\u06e8\u06d8\u06e2\u06d8\u06e6\u06db\u06e5\u06df\u06db\u06d9\u06e1\u06e1\u06e8\u06d8\u06e7\u06dc\u06d8\u06d8\u06db\u06da\u06ec\u06eb\u06d9\u06e0\u06d9\u06eb\u06ec\u06d8\u06e7\u06eb\u06d7\u06e1\u06d8";
                    break;
            }
        }
    }
}
