/*
 * Sends a click on its view to PayActivity.openPurchaseGuide, together with the activity it was
 * built with. The handler drives a hash-switched loop in which each pass XORs the state string's
 * hashCode with a fixed mask. The matching case either sets a new state, makes the call and then
 * sets a new state, or returns.
 */
package app.premium.pay;

import android.view.View;

import com.lorrovik.solnoro.ui.premium.activity.PayActivity;

public final class PurchaseGuideClickListener implements View.OnClickListener {
    /**
     * Activity passed to the guide call; final and set in the constructor only.
     */
    public final PayActivity activity2;

    public PurchaseGuideClickListener(PayActivity payActivity) {
        this.activity2 = payActivity;
    }

    @Override
    public final void onClick(View view) {
        String state = "\u06e0\u06da\u06d8\u06da\u06e4\u06ec\u06e2\u06e6\u06e5\u06d8\u06da\u06e8\u06e4\u06dc\u06db\u06d8\u06d9\u06e2\u06da\u06e2\u06d6\u06d8\u06e5\u06e0\u06e1\u06d8\u06e6\u06db\u06e1\u06d8\u06eb\u06e0\u06e5\u06d8";
        // Flattened control flow: the hash of the current state string selects the next step.
        while (true) {
            int hash = state.hashCode();
            // The constants combine into one mask, 0x87d881a0, so 0x394 ^ 0x1d9 ^ 0x3a3 alters
            // only the low bits of the last constant.
            switch (hash ^ 0x394 ^ 0x1d9 ^ 0x3a3 ^ 0x87d8804e) {
                case -964056265:
                    state = "\u06dc\u06e4\u06e6\u06d8\u06db\u06d9\u06da\u06e8\u06e7\u06dc\u06d8\u06ec\u06e7\u06d9\u06d6\u06d8\u06e4\u06e2\u06e5\u06e5\u06d8\u06e6\u06d8\u06d7\u06d9\u06e4\u06df\u06d9\u06dc\u06d8\u06e4\u06e4\u06ec";
                    break;
                case -180787299:
                    state = "\u06d8\u06e1\u06e1\u06d9\u06db\u06dc\u06d8\u06df\u06e1\u06df\u06e0\u06db\u06df\u06d7\u06d7\u06e2\u06e2\u06e6\u06e2\u06e0\u06e5\u06e4\u06d8\u06e6\u06e0\u06ec\u06e2\u06e2\u06e6\u06e6\u06d9\u06ec\u06e6\u06db\u06d6\u06e5\u06e5";
                    break;
                case 1559606305:
                    return;
                case 1853535310:
                    // The view is forwarded as received, so the target method can tell which view
                    // was clicked.
                    PayActivity.openPurchaseGuide(this.activity2, view);
                    state = "\u06e7\u06df\u06d9\u06dc\u06e2\u06db\u06d7\u06dc\u06e7\u06d9\u06eb\u06e4\u06e5\u06e5\u06e6\u06d8\u06db\u06dc\u06e7\u06d8\u06e5\u06d7\u06e1\u06df\u06da\u06e6\u06e6\u06dc\u06d8\u06e5\u06ec\u06dc\u06d8";
                    break;
                default:
                    break;
            }
        }
    }
}
