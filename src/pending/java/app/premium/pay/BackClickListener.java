/*
 * Forwards a click to PayActivity.onBackClick with the activity given at construction and the
 * clicked view. onClick runs a loop in which each pass hashes the state string, XORs it with a
 * fixed mask and switches on the result. Some cases only replace the state, one makes the call,
 * and one returns from the handler.
 */
package app.premium.pay;

import android.view.View;

import com.lorrovik.solnoro.ui.premium.activity.PayActivity;

public final class BackClickListener implements View.OnClickListener {
    /**
     * Target activity for the forwarded click; final and assigned only by the constructor.
     */
    public final PayActivity activity2;

    public BackClickListener(PayActivity payActivity) {
        this.activity2 = payActivity;
    }

    @Override
    public final void onClick(View view) {
        String state = "\u06eb\u06dc\u06ec\u06e6\u06ec\u06e1\u06d8\u06e1\u06e1\u06d9\u06d7\u06ec\u06da\u06e1\u06ec\u06e8\u06d8\u06d8\u06db\u06d6\u06df\u06d7\u06df\u06d8\u06e1\u06e6\u06d8\u06d9\u06ec\u06e8\u06d6\u06e7\u06e8\u06dc\u06d8\u06e8\u06d8\u06dc\u06d6\u06d8\u06d8\u06db\u06d9\u06e4\u06e2\u06db\u06dc\u06e0\u06e7\u06da\u06eb\u06eb\u06da";
        // Flattened control flow: the hash of the current state string selects the next step.
        while (true) {
            int hash = state.hashCode();
            // 0x359 ^ 0x157 ^ 0x124 ^ 0x7375c7ab folds to 0x7375c481, so each case label is a
            // state string's hashCode XOR that value.
            switch (hash ^ 0x359 ^ 0x157 ^ 0x124 ^ 0x7375c7ab) {
                case -1669321189:
                    state = "\u06e0\u06da\u06d8\u06ec\u06d9\u06e5\u06eb\u06ec\u06e5\u06d8\u06e1\u06da\u06e6\u06e4\u06e6\u06d6\u06d8\u06e6\u06eb\u06e1\u06d8\u06e1\u06e1\u06d6\u06da\u06e2\u06e5\u06d8\u06e4\u06d6\u06e8\u06d8\u06db\u06db\u06da\u06d8\u06df\u06dc\u06eb\u06d9\u06dc\u06d8";
                    break;
                case -1496984943:
                    // The clicked view is passed on unchanged, so onBackClick sees the same view
                    // the framework delivered.
                    PayActivity.onBackClick(this.activity2, view);
                    state = "\u06eb\u06e5\u06d8\u06d6\u06e0\u06df\u06e0\u06e8\u06d8\u06eb\u06e7\u06e5\u06d8\u06e6\u06d6\u06d6\u06d8\u06d8\u06d8\u06e5\u06d8\u06d7\u06e0\u06dc\u06d8\u06d9\u06e0\u06d9\u06df\u06e1\u06e5\u06d8\u06d6\u06e7\u06d6\u06e4\u06db\u06ec\u06ec\u06df\u06d6\u06d8\u06d8\u06db\u06e7\u06e6\u06e2\u06e6";
                    break;
                case 1536499393:
                    return;
                case 2143461944:
                    state = "\u06e4\u06d8\u06db\u06e4\u06eb\u06e1\u06e4\u06e0\u06d9\u06e8\u06db\u06e6\u06e8\u06e7\u06e6\u06e2\u06da\u06e5\u06e0\u06d6\u06e8\u06e6\u06e8\u06e1\u06ec\u06d9\u06e0\u06da\u06eb\u06e5\u06e7\u06e6\u06e7\u06d8\u06da\u06e8\u06eb";
                    break;
                // An unmatched value keeps the current state, and the loop evaluates it again.
                default:
                    break;
            }
        }
    }
}
