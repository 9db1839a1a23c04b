/*
 * Forwards view clicks to the static AboutActivity.handleViewClick, passing the activity stored in
 * aboutActivity and the clicked view. onClick loops over a state string. The string's hash, mixed
 * with fixed constants, picks a switch case. Each case either replaces the state string, makes the
 * forwarding call or returns.
 */
package app.ui.setting.listener;

import android.view.View;

import com.lorrovik.solnoro.ui.setting.activity.AboutActivity;

public final class AboutClickListener implements View.OnClickListener {
    /**
     * Set once by the constructor and passed as the first argument on every forwarded click. The
     * listener keeps a strong reference to this activity for as long as the listener itself is
     * reachable.
     */
    public final AboutActivity aboutActivity;

    public AboutClickListener(AboutActivity activity) {
        this.aboutActivity = activity;
    }

    @Override
    public final void onClick(View view) {
        // each state string's hash selects the next step
        String state0 = "\u06e6\u06d7\u06d6\u06d8\u06dc\u06e1\u06e8\u06d8\u06e5\u06d7\u06dc\u06d8\u06e1\u06e5\u06d6\u06d8\u06e5\u06d8\u06d6\u06d8\u06df\u06e5\u06d9\u06d6\u06e5\u06e4\u06df\u06e2\u06e5\u06eb\u06eb\u06e5\u06e5\u06e5\u06d8\u06d8\u06e7\u06d9\u06ec\u06eb\u06e0\u06d8\u06e1\u06e7\u06d8\u06d6\u06dc\u06e5\u06d8\u06da\u06db\u06d8\u06e0\u06e0\u06db\u06ec\u06d6\u06db\u06e2\u06e0\u06e5\u06d8";

        while (true) {
            // The four XOR constants never change, so the case chosen depends only on the current
            // contents of state0.
            switch ((state0.hashCode() ^ 0x139 ^ 0x24 ^ 0x60 ^ 0xc47e219c)) {
                case -2075962669:
                    state0 = "\u06d6\u06d8\u06e8\u06d8\u06e5\u06da\u06ec\u06e1\u06d6\u06e5\u06d8\u06ec\u06dc\u06dc\u06eb\u06e5\u06e7\u06e2\u06dc\u06d8\u06e5\u06dc\u06dc\u06d8\u06e2\u06e1\u06e5\u06d9\u06e8\u06e6\u06d8\u06dc\u06e7\u06d9";
                    break;
                case -776707468:
                    return;
                case 1236106081:
                    // This call is the only step with an effect outside the method. Since onClick
                    // returns nothing, the case just advances state0 afterwards.
                    AboutActivity.handleViewClick(
                                aboutActivity,
                                view);
                    state0 = "\u06db\u06d8\u06e4\u06e2\u06e8\u06da\u06e5\u06e7\u06e6\u06dc\u06d8\u06d9\u06e8\u06db\u06e5\u06d8\u06db\u06e7\u06e8\u06d8\u06ec\u06eb\u06d6\u06d8\u06e2\u06e5\u06e1\u06d7\u06d8\u06da\u06e4\u06eb\u06e0";
                    break;
                case 1431220011:
                    state0 = "\u06d9\u06dc\u06e1\u06d8\u06e2\u06dc\u06e5\u06da\u06d7\u06e6\u06d8\u06e1\u06df\u06ec\u06e8\u06e2\u06e1\u06d8\u06df\u06e6\u06e2\u06da\u06db\u06e8\u06d8\u06df\u06e8\u06e1\u06d8\u06da\u06e5\u06d9\u06e5\u06db\u06d7";
                    break;
            }
        }
    }
}
