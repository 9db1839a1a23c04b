/*
 * Wraps a PayActivity so that its updateActivateButton step can be passed anywhere a Runnable is
 * accepted. run drives a string-keyed state loop. One state calls the static
 * PayActivity.updateActivateButton with the stored activity, one only replaces the state string,
 * and one returns.
 */
package app.premium.pay;

import com.lorrovik.solnoro.ui.premium.activity.PayActivity;

public final class ActivateButtonRunnable implements Runnable {
    /**
     * This is the activity handed to PayActivity.updateActivateButton. It is final, so each
     * runnable stays bound to the activity it was built with.
     */
    public final PayActivity activity;

    public ActivateButtonRunnable(PayActivity activity) {
        this.activity = activity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Flattened control flow: each state is selected by the hash of the current string.
        String str = "\u06df\u06e4\u06e5\u06e1\u06d8\u06e6\u06e2\u06db\u06e8\u06d8\u06e1\u06e8\u06dc\u06d8\u06d9\u06e6\u06e2\u06e2\u06df\u06e7\u06dc\u06e5\u06e1\u06d8\u06e5\u06e6\u06e8\u06e6\u06df\u06d6\u06d8\u06d9\u06db\u06e6\u06d8\u06e8\u06e4\u06db\u06ec\u06ec\u06e5\u06d8";
        while (true) {
            // The XOR chain folds the current string's hashCode into a case label. A case runs
            // only on an exact match, so changing a string or any constant changes which state is
            // reached.
            switch ((((str.hashCode() ^ 935) ^ 284) ^ 32) ^ -238801119) {
                case -195503178:
                    str = "\u06eb\u06dc\u06df\u06e4\u06e6\u06dc\u06d8\u06df\u06dc\u06e6\u06d8\u06dc\u06e6\u06e4\u06e4\u06db\u06d6\u06d8\u06e7\u06da\u06e1\u06d8\u06e8\u06d6\u06e5\u06e0\u06d8\u06ec\u06e7\u06db\u06d6\u06d8\u06e1\u06d7\u06d6\u06d8\u06eb\u06dc\u06e6\u06db\u06d9\u06db\u06eb\u06df\u06e0\u06d8\u06e2\u06df";
                    continue;
                case 133692836:
                    str = "\u06e2\u06df\u06e1\u06d8\u06db\u06eb\u06ec\u06d8\u06da\u06e5\u06d7\u06e5\u06d8\u06d8\u06e7\u06e4\u06e2\u06e5\u06e4\u06e6\u06dc\u06e7\u06e2\u06d9\u06d6\u06e0\u06d6\u06dc\u06d8\u06e8\u06dc\u06d6\u06d8\u06db\u06e1\u06e4\u06df\u06e5\u06e6\u06d8\u06ec\u06dc\u06e6\u06d8\u06e1\u06db";
                    // The next state string is assigned before this call, so continue moves the
                    // loop on after the activity is updated.
                    PayActivity.updateActivateButton(this.activity);
                    continue;
                case 1560073435:
                    // This is the only exit from run.
                    return;
            }
        }
    }
}
