/*
 * Turns a ReadPlanActivity into a callback that takes a Boolean: accept passes the value and the
 * stored activity to the static ReadPlanActivity.handleResult. The activity is fixed at
 * construction and shared by every call, so the callback keeps that activity reachable for as long
 * as the callback itself is held. Inside accept, a loop switches on a key derived from the state
 * string, and only one of its cases reaches the handler.
 */
package app.reminder.readplan;

import com.lorrovik.solnoro.ui.reminder.ReadPlanActivity;

public final class ReadPlanBooleanConsumer implements Wwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2<Boolean> {

    /**
     * Set once in the constructor and passed unchanged into each handleResult call; being final,
     * the callback cannot be pointed at another activity later.
     */
    public final ReadPlanActivity activity;

    public ReadPlanBooleanConsumer(ReadPlanActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Boolean aBoolean) {
        // Flattened control flow: the hash of the state string selects the next step.
        String state = "\u06e7\u06df\u06e5\u06d8\u06df\u06d6\u06e0\u06d9\u06d9\u06e8\u06e8\u06d9\u06e5\u06e0\u06e5\u06d8\u06d6\u06dc\u06df\u06e2\u06e4\u06d6\u06e8\u06e2\u06e5\u06d8\u06eb\u06e4\u06ec\u06e1\u06da\u06e2";
        while (true) {
            // The case label is the string's hashCode XORed with four fixed constants; a case that
            // assigns a new state continues the loop, the return case ends accept, and a key with
            // no case leaves state as it is and loops again.
            switch (state.hashCode() ^ 0x3a9 ^ 0x238 ^ 0x2b3 ^ 0xc1350f29) {
                case -1778948388:
                    // The Boolean is forwarded exactly as received, so a null value reaches
                    // handleResult unchanged.
                    ReadPlanActivity.handleResult(activity, aBoolean);
                    state = "\u06d6\u06e1\u06da\u06ec\u06df\u06d6\u06e6\u06e8\u06e4\u06d8\u06da\u06e1\u06e1\u06e6\u06e6\u06d8\u06e5\u06da\u06d7\u06e8\u06e2\u06e0\u06e6\u06d8\u06e6\u06e1\u06d6\u06d9\u06e5\u06e0\u06da\u06e4\u06e2\u06e2\u06e4\u06db\u06e2\u06da\u06e8\u06db\u06d6\u06d7\u06ec\u06dc\u06ec\u06d6\u06d7\u06e1\u06d6\u06e1\u06e2\u06e2\u06e1\u06e7\u06d8";
                    continue;
                case -589832076:
                    return;
                case 416670988:
                    state = "\u06df\u06e5\u06e4\u06dc\u06df\u06d6\u06da\u06e1\u06dc\u06d8\u06e1\u06eb\u06e1\u06d6\u06df\u06dc\u06dc\u06e4\u06e4\u06e2\u06e7\u06d9\u06da\u06e0\u06d6\u06d6\u06d6\u06df\u06e5\u06eb\u06d7\u06ec\u06e8\u06e1\u06da\u06e0\u06e8\u06e8\u06e1\u06e4\u06d6\u06e8\u06d9\u06e4\u06e8\u06d8\u06e5\u06e6\u06d6\u06ec\u06db\u06e1\u06d7\u06e1\u06e1";
                    continue;
                case 1435297982:
                    state = "\u06e6\u06e7\u06dc\u06d7\u06e1\u06e1\u06da\u06e0\u06dc\u06d8\u06d7\u06dc\u06db\u06e5\u06d6\u06d8\u06e1\u06e4\u06d7\u06e2\u06e0\u06e5\u06d8\u06ec\u06dc\u06e7\u06eb\u06e4\u06e7\u06d9\u06dc\u06e1\u06d9\u06e5\u06e6\u06d8\u06e7\u06d8\u06e2\u06da\u06e7\u06e2\u06d6\u06d7\u06e5\u06d8\u06e7\u06eb\u06ec\u06db\u06db\u06d8";
                    continue;
                default:
                    continue;
            }
        }
    }
}
