/*
 * An RxJava Consumer that hands each error it receives to the static
 * NoteTagsPresenter.handleError, along with the presenter it was built with. The work runs inside
 * a loop driven by a string state: each pass takes the string's hashCode, XORs it with fixed
 * constants and switches on the result. The matching case then acts, moves the state to another
 * string, or ends the loop.
 */
package app.feature.note.presenter.rx.callback.lambda;

import com.lorrovik.solnoro.mvp.presenter.main.note.NoteTagsPresenter;

public final class BackupErrorConsumer2 implements io.reactivex.functions.Consumer {
    /**
     * Presenter passed as the first argument to handleError; it is final and set only in the
     * constructor.
     */
    public final NoteTagsPresenter activity2;

    public BackupErrorConsumer2(NoteTagsPresenter activity) {
        this.activity2 = activity;
    }

    @Override
    public final void accept(Object throwable) {
        String override_input = "\u06e8\u06e8\u06d6\u06eb\u06d6\u06d8\u06d8\u06db\u06e8\u06eb\u06d6\u06e7\u06e0\u06e7\u06d7\u06eb\u06e8\u06dc\u06e7\u06d6\u06e7\u06e6\u06d8\u06e1\u06e0\u06e6\u06d9\u06dc\u06e7\u06e1\u06e5\u06e5\u06e0\u06d8\u06d8\u06e0\u06eb\u06dc\u06e7\u06d9\u06e8\u06d8\u06e5\u06e5\u06e8\u06d8\u06d9\u06d9\u06d6\u06d8\u06db\u06e8\u06dc";
        boolean loopExit=false;
        while(!loopExit){
            // The case taken depends on both the state string's hash and all four XOR constants,
            // so editing any of them reroutes the loop.
            switch (override_input.hashCode() ^ 628 ^ 627 ^ 787 ^ -642558046) {
                case -1540511783:
                    NoteTagsPresenter.handleError(this.activity2, (Throwable) throwable);
                    override_input="\u06e4\u06da\u06df\u06e1\u06e0\u06ec\u06d9\u06d7\u06e7\u06e8\u06e4\u06d6\u06d8\u06d6\u06e1\u06eb\u06d6\u06e8\u06e2\u06db\u06eb\u06ec\u06e8\u06d9\u06dc\u06e6\u06d7\u06e1\u06d8\u06d6\u06e7\u06d7";
                    break;
                case -710962459:
                    override_input="\u06e8\u06e1\u06d6\u06ec\u06da\u06e1\u06d8\u06db\u06d9\u06e1\u06dc\u06e1\u06d8\u06e5\u06d8\u06e6\u06d9\u06e7\u06d6\u06e4\u06e7\u06e8\u06e0\u06e8\u06da\u06e4\u06d9\u06d6\u06d9\u06ec\u06df\u06eb\u06d8\u06dc\u06d8\u06e5\u06e7\u06dc\u06d8\u06e5\u06df\u06e6\u06d8\u06d7\u06eb\u06e8";
                    break;
                case 195803188:
                    override_input="\u06da\u06e6\u06ec\u06e4\u06df\u06d6\u06d8\u06d6\u06e0\u06d8\u06d8\u06e5\u06da\u06e4\u06e5\u06d6\u06e0\u06d8\u06db\u06d6\u06d9\u06d8\u06d8\u06e0\u06df\u06e5\u06d8\u06d9\u06d6\u06eb\u06e1\u06e6\u06e8\u06db\u06e0\u06dc\u06d8\u06da\u06dc\u06e7\u06d8\u06df\u06db\u06d9\u06e7\u06e4\u06e7\u06dc\u06d9\u06e2\u06dc\u06e8\u06e5\u06d8";
                    break;
                case 768945706:
                    // This is the only case that stops the loop; the others reassign the state
                    // string and let it run again.
                    loopExit=true;
                    break;
            }
        }
    }
}
