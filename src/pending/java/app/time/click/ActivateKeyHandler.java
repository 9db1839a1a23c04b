/*
 * Routes a view click to a static handler on ReadTimeRecordActivity, passing the activity captured
 * at construction and the clicked view. onClick runs a loop that switches on a value derived from
 * the state string. Each case does one of three things: replaces the state, makes the delegating
 * call and then replaces the state, or returns. Nothing is held between clicks, so every click
 * starts again from the same initial state.
 */
package app.time.click;

import android.view.View;

import com.lorrovik.solnoro.ui.time.activity.ReadTimeRecordActivity;

public final class ActivateKeyHandler implements View.OnClickListener {
    /**
     * Set once by the constructor and read on every click as the first argument of the delegated
     * call.
     */
    public final ReadTimeRecordActivity activity;

    public ActivateKeyHandler(ReadTimeRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Control flow is driven by the hash of the current state string
        String state = "\u06db\u06e8\u06d7\u06e4\u06d9\u06d6\u06d8\u06db\u06eb\u06e2\u06df\u06e8\u06e8\u06dc\u06df\u06d8\u06d8\u06e5\u06e7\u06df\u06e2\u06da\u06e2\u06db\u06eb\u06d8\u06d9\u06e7\u06dc\u06e1\u06d7\u06d8\u06e7\u06df\u06d8\u06d8\u06e0\u06e5\u06d6\u06d8\u06d7\u06e4\u06d6\u06eb\u06d6\u06e5\u06d8\u06e5\u06ec\u06d6\u06d8\u06d6\u06ec\u06dc\u06d8";
        while (true) {
            // The four XORed constants fold into one mask applied to the String hash: 0x1a3 ^ 0x42
            // ^ 0x2db ^ 0x85f64798 = 0x85f644a2.
            switch (state.hashCode() ^ 0x1a3 ^ 0x42 ^ 0x2db ^ 0x85f64798) {
                case -1879794489 -> state = "\u06e4\u06e7\u06da\u06e7\u06e1\u06dc\u06d8\u06d9\u06da\u06e1\u06e6\u06d8\u06e1\u06e8\u06d6\u06d6\u06e7\u06e1\u06eb\u06e4\u06ec\u06eb\u06e8\u06e8\u06e6\u06d6\u06e4\u06d6\u06d8\u06e8\u06ec\u06e6\u06d8\u06dc\u06e4\u06da\u06e0\u06d9\u06d9\u06d9\u06df\u06e1\u06d8\u06e7\u06e2\u06e7\u06e6\u06e7\u06d8\u06d8\u06d6\u06dc\u06eb\u06e1\u06dc\u06e1\u06eb\u06e5\u06d8";
                case 1622146859 -> state = "\u06da\u06e1\u06e7\u06dc\u06dc\u06df\u06db\u06e5\u06da\u06e7\u06d7\u06d8\u06d8\u06d9\u06e1\u06e5\u06d8\u06da\u06d9\u06e8\u06e2\u06db\u06e8\u06d8\u06e8\u06e1\u06dc\u06d8\u06e2\u06d9\u06dc\u06e4\u06e1\u06e8";
                case 1829620939 -> {
                    return;
                }
                case 1986886003 -> {
                    ReadTimeRecordActivity.onActionViewClick(this.activity, view);
                    state = "\u06db\u06da\u06e5\u06d8\u06e8\u06e6\u06e5\u06d9\u06d6\u06d6\u06d8\u06df\u06e2\u06e4\u06e0\u06e2\u06eb\u06e5\u06e1\u06d8\u06dc\u06e0\u06d9\u06ec\u06d7\u06df\u06df\u06e5\u06d6\u06d8\u06e7\u06e8\u06dc\u06d8\u06e7\u06e0\u06e6\u06d8\u06dc\u06e4\u06e2\u06dc\u06e5\u06e5\u06e7\u06df";
                }
                default -> {
                }
            }
        }
    }
}
