/*
 * An RxJava Consumer that hands each error it receives to the static
 * NoteReviewPresenter.showLoadError, together with the stored presenter. The call sits in a loop
 * that switches on the XORed hash of a state string. Each case either makes the call, swaps the
 * state string, or ends the loop.
 */
package app.feature.note.presenter.rx.callback.lambda;

import com.lorrovik.solnoro.mvp.presenter.note.NoteReviewPresenter;

public final class BackupStepConsumer implements io.reactivex.functions.Consumer {
    /**
     * Presenter passed as the first argument to showLoadError; it is final and set only in the
     * constructor.
     */
    public final NoteReviewPresenter activity2;

    public BackupStepConsumer(NoteReviewPresenter activity) {
        this.activity2 = activity;
    }

    @Override
    public final void accept(Object throwable) {
        String override_input = "\u06d6\u06dc\u06e2\u06e5\u06e5\u06e6\u06e2\u06db\u06d8\u06d8\u06e6\u06da\u06db\u06dc\u06e0\u06e8\u06e5\u06e7\u06d8\u06d8\u06e1\u06da\u06d9\u06e1\u06df\u06e1\u06d8\u06d7\u06e2\u06d6\u06d8\u06e8\u06e4\u06d6\u06e5\u06d8\u06e7\u06d8\u06ec\u06eb\u06d8\u06e4\u06df\u06e8\u06db\u06d7\u06e4";
        boolean loopExit=false;
        while(!loopExit){
            // The state string's hash and all four constants together choose the case, so changing
            // any of them changes the path.
            switch (override_input.hashCode() ^ 318 ^ 331 ^ 866 ^ 1667215210) {
                case -1313649201:
                    override_input="\u06df\u06e2\u06e6\u06d7\u06d8\u06dc\u06d8\u06d6\u06da\u06d9\u06df\u06e6\u06e5\u06d8\u06e0\u06d6\u06e0\u06df\u06db\u06e1\u06e4\u06d9\u06dc\u06d8\u06e4\u06e4\u06e1\u06d8\u06db\u06df\u06e4\u06d8\u06d7\u06d8\u06e5\u06e2\u06e2\u06da\u06d7\u06df";
                    break;
                case 1976724311:
                    // Only this case sets loopExit; the other cases keep the loop running.
                    loopExit=true;
                    break;
                case 901971029:
                    NoteReviewPresenter.showLoadError(this.activity2, (Throwable) throwable);
                    override_input="\u06d9\u06e0\u06e8\u06d8\u06e1\u06e1\u06e6\u06d8\u06e5\u06db\u06e8\u06d7\u06d9\u06ec\u06db\u06e0\u06d6\u06dc\u06dc\u06d9\u06e8\u06d9\u06e8\u06dc\u06df\u06dc\u06e1\u06e0\u06e1\u06d8\u06e6\u06eb\u06e8\u06e2\u06e6\u06e1\u06e8\u06d7";
                    break;
                case 1944939531:
                    override_input="\u06e1\u06d7\u06d8\u06d8\u06eb\u06df\u06e8\u06e2\u06e1\u06e2\u06d6\u06e0\u06e8\u06d8\u06e4\u06db\u06dc\u06d8\u06ec\u06da\u06d6\u06e6\u06e5\u06e2\u06dc\u06d8\u06d8\u06d6\u06e6\u06e2\u06d9\u06e8\u06d8\u06d8";
                    break;
            }
        }
    }
}
