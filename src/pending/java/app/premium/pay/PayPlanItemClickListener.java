/*
 * Passes a click on a child view inside a list item to PayActivity.onPayPlanItemClick, along with
 * the adapter, the clicked view and the item position supplied by BaseQuickAdapter. When the
 * adapter calls onItemChildClick, the method loops, hashing a state string, masking it with fixed
 * XOR constants and switching on the result. Several cases only replace the state, one forwards
 * the click, and one returns. The activity is fixed at construction, so each listener instance
 * serves exactly one PayActivity.
 */
package app.premium.pay;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorrovik.solnoro.ui.premium.activity.PayActivity;

public final class PayPlanItemClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    /**
     * Activity that gets every forwarded item-child click; final, set only in the constructor.
     */
    public final PayActivity activity;

    public PayPlanItemClickListener(PayActivity payActivity) {
        this.activity = payActivity;
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        String state = "\u06d8\u06d9\u06e7\u06e2\u06dc\u06e7\u06d8\u06da\u06db\u06e6\u06d8\u06d9\u06e1\u06db\u06da\u06e8\u06e7\u06e5\u06d9\u06e1\u06d8\u06e5\u06da\u06d6\u06d9\u06d6\u06df\u06e1\u06d6\u06dc\u06d8\u06d7\u06db\u06df\u06d6\u06ec\u06e1\u06e2\u06e7\u06d9\u06eb\u06ec\u06e1\u06d8\u06e8\u06d7\u06e4";
        // Flattened control flow: the hash of the current state string selects the next step.
        while (true) {
            int hash = state.hashCode();
            // The XOR chain folds to 0xc111ac0a. Because String.hashCode is defined by the
            // language, these case labels stay valid across runs.
            switch (hash ^ 0x309 ^ 0x14 ^ 0x268 ^ 0xc111ad7f) {
                case 331914689:
                    state = "\u06e0\u06db\u06d7\u06dc\u06e7\u06e1\u06e4\u06e7\u06e4\u06d7\u06df\u06e6\u06d8\u06e7\u06d6\u06e7\u06e8\u06e5\u06e1\u06d8\u06d7\u06e8\u06e6\u06db\u06e6\u06d6\u06e7\u06e5\u06d8\u06e2\u06e6\u06d9\u06db\u06e1\u06d7\u06d6\u06d9\u06dc\u06dc\u06e1\u06d7\u06e0\u06d9\u06dc\u06d8\u06e7\u06d8\u06da\u06e7\u06db\u06e1\u06d8";
                    break;
                case 813404930:
                    return;
                case 1000596160:
                    state = "\u06dc\u06e2\u06e4\u06da\u06ec\u06e8\u06d8\u06dc\u06d7\u06e0\u06e8\u06d8\u06e2\u06d6\u06e1\u06e1\u06db\u06e8\u06d6\u06e4\u06dc\u06e0\u06e4\u06d8\u06d7\u06df\u06d7\u06e2\u06d7\u06d8\u06e7\u06ec\u06dc\u06e6\u06dc\u06db\u06e8\u06e0\u06e8\u06e5\u06e0\u06d9\u06d8\u06e0\u06d6\u06e5";
                    break;
                case 1024491003:
                    // All four arguments pass through unchanged. The position i is whatever the
                    // adapter reported for the clicked item, and no bounds check happens here.
                    PayActivity.onPayPlanItemClick(this.activity, baseQuickAdapter, view, i);
                    state = "\u06e6\u06ec\u06d6\u06d8\u06d8\u06da\u06e7\u06e5\u06d9\u06d8\u06d8\u06e5\u06db\u06e6\u06d8\u06e6\u06e2\u06df\u06da\u06e1\u06df\u06e4\u06eb\u06d8\u06e7\u06e1\u06d8\u06e8\u06e0\u06e8\u06d8\u06ec\u06e6\u06d8\u06db\u06e1\u06d9\u06d9\u06d6\u06e5\u06d8";
                    break;
                case 1332618185:
                    state = "\u06df\u06d8\u06e2\u06eb\u06e8\u06e5\u06d8\u06d7\u06d6\u06e5\u06e0\u06d6\u06dc\u06d8\u06e7\u06e1\u06e1\u06ec\u06e6\u06da\u06ec\u06e2\u06dc\u06e2\u06df\u06d7\u06e1\u06d9\u06ec\u06d7\u06da";
                    break;
                case 1909333258:
                    state = "\u06e5\u06e2\u06e8\u06e2\u06e0\u06e6\u06df\u06e0\u06e8\u06db\u06d9\u06dc\u06d8\u06df\u06e2\u06e7\u06d9\u06eb\u06e7\u06e1\u06e5\u06e6\u06df\u06d9\u06d6\u06d6\u06d9\u06d6\u06ec\u06e7\u06e6\u06eb\u06d9\u06d6\u06df\u06e5\u06e4\u06d6\u06d7\u06e2\u06df\u06e5";
                    break;
                // A value with no matching case keeps the current state, and the loop tests it
                // again.
                default:
                    break;
            }
        }
    }
}
