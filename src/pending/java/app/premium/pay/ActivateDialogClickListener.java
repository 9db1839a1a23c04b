/*
 * Routes a click on its view to PayActivity.showActivateDialog, with the activity given at
 * construction and the clicked view. The handler runs a small state loop. Each pass hashes the
 * state string, applies a fixed XOR mask and switches on the result. One case makes the call,
 * others only swap in a new state, and one returns.
 */
package app.premium.pay;

import android.view.View;

import com.lorrovik.solnoro.ui.premium.activity.PayActivity;

public final class ActivateDialogClickListener implements View.OnClickListener {
    /**
     * Activity that receives the forwarded click; it is final, so the constructor sets it once and
     * it never changes.
     */
    public final PayActivity activity2;

    public ActivateDialogClickListener(PayActivity payActivity) {
        this.activity2 = payActivity;
    }

    @Override
    public final void onClick(View view) {
        String state = "\u06d7\u06d9\u06d9\u06e4\u06eb\u06d7\u06ec\u06e7\u06d7\u06da\u06e7\u06e6\u06d8\u06e5\u06d9\u06e1\u06e7\u06eb\u06e6\u06d8\u06d9\u06e2\u06e4\u06d9\u06df\u06d8\u06e0\u06da\u06d6\u06df\u06eb\u06d6\u06da\u06da\u06d7\u06e7\u06e2\u06e4\u06da\u06ec\u06e8\u06d8\u06d8\u06d6\u06e8\u06d8\u06d7\u06e5\u06e8";
        // Flattened control flow: the hash of the current state string selects the next step.
        while (true) {
            int hash = state.hashCode();
            // The four constants fold into the single mask 0x1bff5f27. String.hashCode is fixed by
            // the language, so each label matches the same state string on every run.
            switch (hash ^ 0x6c ^ 0xb5 ^ 0x269 ^ 0x1bff5d97) {
                case 363425350:
                    return;
                case 423327198:
                    state = "\u06da\u06e6\u06d8\u06e6\u06d8\u06e8\u06e0\u06da\u06d6\u06e0\u06da\u06d6\u06d8\u06e5\u06e1\u06d8\u06d8\u06d6\u06dc\u06d8\u06e4\u06dc\u06e1\u06d8\u06e8\u06e6\u06e8\u06d8\u06d7\u06e5\u06d6\u06df\u06da\u06e5\u06db\u06da\u06e7\u06e2\u06ec\u06d6\u06d8\u06d6\u06da\u06e8\u06db\u06d8\u06e5";
                    break;
                case 1048750037:
                    state = "\u06e2\u06e1\u06e6\u06eb\u06e8\u06e2\u06e6\u06eb\u06e8\u06e7\u06d6\u06dc\u06d8\u06da\u06ec\u06dc\u06d8\u06dc\u06e6\u06d8\u06d8\u06e7\u06d6\u06d8\u06d8\u06d7\u06e7\u06dc\u06e8\u06d8\u06e8\u06e1\u06d8\u06d8\u06e1\u06e1\u06db\u06eb\u06d8\u06d8\u06d8\u06d9\u06df\u06dc\u06d8\u06d8\u06d8\u06e5";
                    break;
                case 1804370486:
                    // The listener holds no other state, so the activity is handed to the static
                    // method as its first argument.
                    PayActivity.showActivateDialog(this.activity2, view);
                    state = "\u06dc\u06d8\u06d9\u06d9\u06e6\u06e8\u06d6\u06e4\u06e4\u06e1\u06e0\u06e7\u06d7\u06e2\u06e1\u06dc\u06e8\u06d8\u06e6\u06ec\u06db\u06e5\u06e1\u06e5\u06d8\u06e4\u06d6\u06da\u06d8\u06e2\u06e1\u06e1\u06da\u06e4\u06d9\u06da\u06e0";
                    break;
                // A value with no case leaves the state unchanged, and the loop tests it again.
                default:
                    break;
            }
        }
    }
}
