/*
 * Hands an RxJava error to RelevantEditPresenter.showError along with the presenter stored by the
 * constructor. accept steps through a loop keyed on a hash of a local string. Cases that replace
 * the string lead from one pass to the next, one case makes the showError call, and the breaking
 * case ends the loop.
 */
package app.note.callback;

import com.lorrovik.solnoro.mvp.presenter.note.RelevantEditPresenter;

public final class RelevantEditErrorConsumer implements io.reactivex.functions.Consumer {
    /**
     * Set once in the constructor and never reassigned, so every error this consumer receives goes
     * to the same presenter.
     */
    public final RelevantEditPresenter relevantEditPresenter;
    public RelevantEditErrorConsumer(RelevantEditPresenter relevantEditPresenter) {
        this.relevantEditPresenter = relevantEditPresenter;
    }

    @Override
    public final void accept(Object object) {
        String string = "\u06db\u06e6\u06d6\u06d6\u06e8\u06e1\u06e2\u06df\u06d6\u06e2\u06db\u06e1\u06dc\u06df\u06d8\u06e5\u06eb\u06db\u06e8\u06eb\u06d8\u06d8\u06e1\u06e5\u06e0\u06e8\u06e0\u06e0\u06e6\u06df\u06e2";
        // Control flow is driven by the hash of the current state string.
        block6:
        while (true) {
            // The case key is the string's hashCode XORed with fixed constants. A case that
            // assigns string and continues makes the next pass select the case matching the new
            // value.
            switch (string.hashCode() ^ 0x89 ^ 0xD ^ 0x22F ^ 0x38172F7F) {
                case 1129964223: {
                    // Leaves the switch only; the break after the switch closes the loop and
                    // accept returns normally.
                    break;
                }
                case 1772944833: {
                    // Casting to Throwable throws ClassCastException on other argument types, so
                    // showError runs only with a Throwable.
                    RelevantEditPresenter.showError(this.relevantEditPresenter, (Throwable)object);
                    string = "\u06da\u06d7\u06d6\u06d8\u06d8\u06ec\u06e1\u06da\u06eb\u06d7\u06e7\u06dc\u06e8\u06d8\u06e7\u06e4\u06df\u06d6\u06da\u06dc\u06eb\u06d7\u06d6\u06d8\u06df\u06e2\u06d7\u06d6\u06df\u06e6\u06d8\u06e1\u06e5\u06e6\u06d8\u06d8\u06e8\u06df\u06d6\u06e1\u06db\u06e4\u06da\u06d6\u06d8\u06d7\u06e1\u06e6\u06da\u06e0\u06e0\u06e1\u06db\u06e8\u06eb\u06d8\u06e0\u06ec\u06d7";
                    continue block6;
                }
                case 754143398: {
                    string = "\u06d9\u06d7\u06dc\u06d9\u06da\u06dc\u06e6\u06da\u06e8\u06d8\u06e6\u06e4\u06e6\u06d8\u06dc\u06d7\u06e5\u06e5\u06e2\u06dc\u06eb\u06e8\u06d8\u06d8\u06e5\u06da\u06e5\u06db\u06da\u06df\u06db\u06da\u06e5\u06e1\u06eb\u06e8\u06e8\u06e7\u06d8\u06e5\u06e6\u06dc\u06d8\u06e8\u06e1\u06e8\u06e6\u06d9\u06df\u06e4\u06d9\u06e5\u06d8\u06d8\u06e1\u06e7\u06d8\u06e5\u06ec\u06e6";
                    continue block6;
                }
                case 1960822259: {
                    string = "\u06e1\u06dc\u06e1\u06e1\u06d7\u06d8\u06e2\u06e4\u06ec\u06e1\u06da\u06dc\u06e6\u06e0\u06e8\u06dc\u06e1\u06d6\u06d8\u06eb\u06e7\u06e1\u06e8\u06dc\u06e4\u06ec\u06e6\u06e0\u06e8\u06e8\u06da\u06d6\u06ec\u06d6\u06dc\u06eb\u06d6\u06d8";
                    continue block6;
                }
                default: {
                    continue block6;
                }
            }
            break;
        }
    }
}
