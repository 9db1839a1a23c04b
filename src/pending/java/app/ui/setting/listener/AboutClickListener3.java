/*
 * Forwards a click to the static AboutActivity.handleClick, passing the activity stored at
 * construction together with the clicked view. onClick runs a loop that switches on a value
 * computed from a local string, and each case either assigns a new string, makes the forwarding
 * call, or returns.
 */
package app.ui.setting.listener;

import android.view.View;

import com.lorrovik.solnoro.ui.setting.activity.AboutActivity;

/**
 * Can be set on any View as its click listener, and it holds no state other than the activity
 * reference.
 */
public final class AboutClickListener3 implements View.OnClickListener {
    /**
     * Set once in the constructor and passed as the first argument on each forwarded click, so it
     * must be set before any click arrives.
     */
    public final AboutActivity activity;

    public AboutClickListener3(AboutActivity aboutActivity) {
        this.activity = aboutActivity;
    }

    @Override
    public final void onClick(View view) {
        // Flattened control flow: each state is selected by the hash of the current string.
        String i = "\u06d6\u06d8\u06da\u06ec\u06da\u06e4\u06e8\u06d8\u06db\u06d7\u06e0\u06e0\u06ec\u06ec\u06dc\u06d8\u06df\u06dc\u06d9\u06d6\u06e5\u06d7\u06e0\u06db\u06db\u06df\u06da\u06d9\u06d7\u06e1\u06d8\u06e1\u06eb\u06e5\u06d6\u06d9\u06e6\u06eb\u06df\u06ec\u06dc\u06e6";
        while (true) {
            // The string's hashCode is XORed with four constants, and only four results have a
            // case. Any other result takes the default branch, which loops again with the same
            // string.
            switch (i.hashCode() ^ 0x202 ^ 0x14f ^ 8 ^ 0xbed06365) {
                case -296164563:
                    // This is the only way out of the loop, so onClick returns only after the
                    // string maps to this case.
                    return;
                case -282406368:
                    i = "\u06e7\u06d7\u06e4\u06eb\u06eb\u06e0\u06e1\u06db\u06eb\u06eb\u06e2\u06e5\u06d8\u06d7\u06e6\u06eb\u06d6\u06e4\u06e8\u06e0\u06df\u06e6\u06e6\u06e4\u06e4\u06e5\u06e2\u06e8\u06d8\u06dc\u06df\u06d7\u06e0\u06df\u06e5\u06d8\u06e8\u06dc\u06d9";
                    continue;
                case -244880488:
                    // The clicked view goes to the handler unchanged. The loop then goes on with a
                    // new string instead of returning here.
                    AboutActivity.handleClick(this.activity, view);
                    i = "\u06db\u06df\u06dc\u06d8\u06e2\u06e8\u06e8\u06eb\u06d8\u06e0\u06ec\u06e1\u06d8\u06e7\u06db\u06e8\u06d8\u06e2\u06d7\u06e7\u06d9\u06d6\u06e8\u06d8\u06e2\u06eb\u06d9\u06d6\u06d8\u06e7\u06ec\u06d6\u06d8\u06e2\u06d7\u06da\u06d8\u06e2\u06ec";
                    continue;
                case 1861255356:
                    i = "\u06d9\u06dc\u06e7\u06e7\u06d9\u06dc\u06d8\u06e5\u06e4\u06e2\u06e4\u06e6\u06db\u06e2\u06d8\u06e8\u06da\u06d7\u06d8\u06d8\u06dc\u06e1\u06e1\u06d8\u06e5\u06eb\u06d9\u06d6\u06ec\u06da\u06d8\u06da\u06d8\u06d8\u06ec\u06e1\u06db\u06eb\u06d6\u06df\u06e8\u06e0\u06e7\u06ec\u06e7\u06ec\u06e2\u06e0\u06d9\u06eb\u06d6";
                    continue;
                default:
                    continue;
            }
        }
    }
}
