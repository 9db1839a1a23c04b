/*
 * Adapts View focus changes for RelevantEditActivity. The constructor keeps the activity, and
 * onFocusChange passes the view and its new focus flag, together with that activity, to the static
 * RelevantEditActivity.handleFocusChange. The work runs inside a loop whose switch key comes from
 * the hash of a string that each case replaces, so the order of steps follows the chain of stored
 * strings rather than the written order of the cases.
 */
package app.ui.note.listener;

import android.view.View;

import com.lorrovik.solnoro.ui.note.fragment.RelevantEditActivity;

public final class RelevantEditFocusListener implements View.OnFocusChangeListener {
    /**
     * Set once in the constructor and read on every focus event. As a public field, it can also be
     * read by other code.
     */
    public final RelevantEditActivity activity;

    public RelevantEditFocusListener(RelevantEditActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        // Dispatch loop keyed on string hashes; forwards the event once, then returns
        String id = "\u06d6\u06d8\u06dc\u06d6\u06d6\u06da\u06e4\u06ec\u06da\u06d6\u06e1\u06d8\u06eb\u06e5\u06d6\u06d8\u06e5\u06da\u06e2\u06e6\u06e1\u06dc\u06d8\u06e1\u06da\u06e2\u06e7\u06eb\u06d8\u06e1";
        while (true) {
            // Recomputes the key on every pass from the current id. The -34226729 case is the
            // loop's only exit, and a key matching no case falls to default, which continues
            // without changing id.
            switch (id.hashCode() ^ 0x264 ^ 0x1f1 ^ 0xd6 ^ 0xe9393cb8) {
                case -34226729:
                    return;
                case 148306386:
                    id = "\u06d6\u06ec\u06dc\u06d9\u06d7\u06e0\u06dc\u06e5\u06df\u06d6\u06df\u06d8\u06dc\u06e1\u06e8\u06ec\u06e8\u06dc\u06d6\u06df\u06d8\u06d8\u06eb\u06d9\u06e7\u06d8\u06ec\u06e8\u06e1\u06d6\u06d8\u06db\u06dc\u06da\u06e5\u06df\u06e6\u06d8\u06dc\u06e8\u06d8\u06e1\u06d9\u06e4";
                    continue;
                case 1466132310:
                    // Passes z unchanged, so the handler receives true when the view gains focus
                    // and false when it loses it, as the Android callback defines the flag.
                    RelevantEditActivity.handleFocusChange(this.activity, view, z);
                    id = "\u06ec\u06df\u06e1\u06d8\u06e8\u06eb\u06e5\u06e8\u06db\u06e6\u06d8\u06d7\u06d6\u06dc\u06e4\u06e4\u06e8\u06eb\u06e4\u06d9\u06db\u06ec\u06dc\u06d8\u06e6\u06ec\u06e0\u06d6\u06ec\u06e4\u06ec\u06dc\u06db\u06e4\u06eb\u06dc\u06d8\u06eb\u06db\u06d6\u06d8\u06d7\u06e6\u06eb\u06eb\u06ec\u06e2";
                    continue;
                case 1899267331:
                    id = "\u06e4\u06e6\u06eb\u06e2\u06d6\u06d7\u06df\u06dc\u06d8\u06d8\u06db\u06e6\u06e1\u06da\u06eb\u06e5\u06d8\u06e7\u06df\u06d9\u06e6\u06e4\u06d6\u06d8\u06e1\u06e2\u06e8\u06d8\u06e4\u06dc\u06e6\u06d8\u06e8\u06e7\u06e0\u06eb\u06e7\u06eb\u06e1\u06d9\u06e0";
                    continue;
                case 2146928634:
                    id = "\u06e0\u06ec\u06eb\u06e2\u06e5\u06dc\u06e4\u06e4\u06dc\u06e6\u06da\u06e2\u06e4\u06eb\u06dc\u06d8\u06e4\u06e1\u06e4\u06d8\u06eb\u06ec\u06e4\u06df\u06e6\u06d9\u06e4\u06e5\u06d6\u06e2\u06e7\u06e2\u06d8\u06d7\u06e2\u06da\u06eb\u06d6\u06e7\u06df\u06da\u06e2\u06d8\u06df\u06dc\u06e5\u06e4\u06e6\u06d6\u06d8";
                    continue;
                default:
                    continue;
            }
        }
    }
}
