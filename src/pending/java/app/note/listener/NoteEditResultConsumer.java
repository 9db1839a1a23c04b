/*
 * Passes each value emitted to this RxJava Consumer on to NoteEditActivity.onResult as a Boolean,
 * together with the activity given at construction. The accept method runs a state loop: one case
 * makes that call, other cases only replace the state string, and one case returns.
 */
package app.note.listener;

import com.lorrovik.solnoro.ui.note.activity.NoteEditActivity;


public final class NoteEditResultConsumer implements io.reactivex.functions.Consumer {
    /**
     * Set once in the constructor without a null check, then passed as the first argument to
     * onResult.
     */
    public final NoteEditActivity activity;

    public NoteEditResultConsumer(NoteEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object o) {
        // Flattened control flow: the hash of the state string selects the next step.
        String s = "\u06e2\u06df\u06e4\u06e7\u06dc\u06e7\u06e4\u06d9\u06d9\u06e2\u06d7\u06e6\u06d8\u06ec\u06d6\u06e7\u06d8\u06d9\u06e7\u06d8\u06db\u06e4\u06db\u06db\u06e1\u06e1\u06e1\u06e5\u06db\u06d7\u06dc\u06db\u06e2\u06df\u06dc\u06d8\u06d6\u06df\u06d8";
        while (true) {
            // The four constants fold into a single mask, 0x207 ^ 0x9c ^ 0x246 = 0xdd, and
            // 0xc82a2d63 ^ 0xdd = 0xc82a2dbe.
            switch (s.hashCode() ^ 0x207 ^ 0x9c ^ 0x246 ^ 0xc82a2d63) {
                case -1773772175:
                    // A non-Boolean value makes this cast throw ClassCastException, while a null
                    // passes the cast and reaches onResult as null.
                    NoteEditActivity.onResult(activity, (Boolean) o);
                    s = "\u06e8\u06e5\u06d8\u06d8\u06e2\u06ec\u06e4\u06db\u06e1\u06d8\u06db\u06d8\u06d7\u06eb\u06e6\u06d8\u06d6\u06d7\u06dc\u06e4\u06ec\u06d6\u06e2\u06df\u06d8\u06d8\u06dc\u06d8\u06d8\u06e1\u06e4\u06d7\u06df\u06d6\u06e6\u06e2\u06eb";
                    break;
                case -1701760063:
                    s = "\u06df\u06ec\u06e5\u06dc\u06db\u06dc\u06d8\u06db\u06e5\u06da\u06df\u06df\u06e6\u06d8\u06d7\u06dc\u06ec\u06e0\u06ec\u06dc\u06eb\u06ec\u06db\u06ec\u06df\u06e4\u06da\u06e5\u06e6\u06d8\u06da\u06d7";
                    break;
                case -517595977:
                    s = "\u06e1\u06d6\u06d9\u06d6\u06e2\u06e6\u06d8\u06e2\u06e1\u06e8\u06eb\u06eb\u06da\u06eb\u06e2\u06e2\u06d7\u06e5\u06d6\u06e4\u06e7\u06db\u06d7\u06e4\u06e2\u06e7\u06eb\u06d9\u06df\u06dc\u06d8\u06e8\u06e4\u06e2\u06dc\u06db\u06e1";
                    break;
                case -298282362:
                    // Each break leaves only the switch, so this case is the loop's only normal
                    // exit.
                    return;
            }
        }
    }
}
