/*
 * Turns a ReadPlanActivity into a callback that takes a Throwable: accept passes the error and the
 * stored activity to the static ReadPlanActivity.handleError. It pairs with the Boolean callback
 * over the same activity type, one for results and one for failures, and each holds its own
 * activity reference. A loop keyed on the state string contains the handler call in a single case,
 * with the rest changing state or returning.
 */
package app.reminder.readplan;

import com.lorrovik.solnoro.ui.reminder.ReadPlanActivity;

public final class ReadPlanErrorConsumer implements Wwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2<Throwable> {

    /**
     * Set once by the constructor; final, so errors from any later call still reach the activity
     * given at creation.
     */
    public final ReadPlanActivity activity;

    public ReadPlanErrorConsumer(ReadPlanActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Throwable throwable) {
        // Flattened control flow: the hash of the state string selects the next step.
        String state = "\u06dc\u06e7\u06d6\u06d8\u06d8\u06db\u06e0\u06d9\u06e5\u06d9\u06dc\u06db\u06e7\u06dc\u06e5\u06ec\u06dc\u06e7\u06e6\u06d8\u06e7\u06d7\u06d6\u06df\u06db\u06e1\u06db\u06e4\u06d8\u06e4\u06e7\u06e5\u06d8\u06d9\u06db\u06ec\u06e5\u06e5\u06d9";
        while (true) {
            // The label comes from hashCode XORed with fixed constants; a matched case sets the
            // next state or returns, and an unmatched key re-enters the loop with the same state.
            switch (state.hashCode() ^ 0xe ^ 0x177 ^ 0x389 ^ 0x11ea2f8c) {
                case -1766215480:
                    // The Throwable is passed on as received, so handleError sees the original
                    // exception object, including its type and message.
                    ReadPlanActivity.handleError(activity, throwable);
                    state = "\u06e0\u06e8\u06d8\u06d8\u06db\u06e1\u06ec\u06e4\u06e8\u06ec\u06db\u06ec\u06e8\u06d8\u06dc\u06e1\u06dc\u06e6\u06e6\u06d8\u06d8\u06d9\u06e6\u06da\u06ec\u06e1\u06e0\u06eb\u06e0\u06e0\u06dc\u06d7\u06d9\u06db\u06df\u06d7\u06d7\u06e6\u06ec\u06eb\u06e0\u06df\u06eb\u06db\u06e2\u06df\u06e7\u06e8\u06d6\u06e1\u06d8\u06e6\u06e0\u06eb\u06eb\u06e2\u06e6\u06d8";
                    continue;
                case -930083646:
                    return;
                case -835504335:
                    state = "\u06e0\u06e1\u06dc\u06d6\u06ec\u06db\u06df\u06e8\u06d8\u06e2\u06e5\u06d8\u06d8\u06e6\u06d7\u06df\u06e1\u06d9\u06dc\u06e4\u06d9\u06da\u06e0\u06e1\u06dc\u06d8\u06ec\u06d7\u06da\u06d7\u06d6\u06d6\u06da\u06eb\u06da\u06e0\u06dc\u06d8\u06e0\u06e1\u06df\u06d7\u06ec";
                    continue;
                case -307345156:
                    state = "\u06da\u06d8\u06e1\u06d8\u06e6\u06e6\u06da\u06d6\u06e2\u06e8\u06d8\u06e1\u06e5\u06db\u06da\u06e8\u06da\u06da\u06e5\u06e8\u06d8\u06e6\u06d9\u06e1\u06d8\u06df\u06d7\u06e2\u06d8\u06e0\u06e5\u06d6\u06d8\u06e2\u06e2\u06e6\u06dc\u06da\u06dc\u06d8\u06d8\u06db\u06e7\u06e2\u06e0\u06e1\u06db\u06ec\u06e1\u06d7\u06eb\u06e4\u06dc";
                    continue;
                default:
                    continue;
            }
        }
    }
}
