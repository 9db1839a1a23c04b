/*
 * Forwards clicks on a view to the BatchScanActivity given at construction. onClick runs a loop
 * that switches on a hash of a local string. Apart from reassigning that string, its one action is
 * calling BatchScanActivity.handleViewClick with the stored activity and the clicked view.
 */
package app.book.listener2;

import android.view.View;

import com.lorrovik.solnoro.ui.book.activity.BatchScanActivity;

public final class BatchScanClickListener2 implements View.OnClickListener {
    /**
     * Set once in the constructor, so every click this listener handles reaches the same activity
     * instance.
     */
    public final BatchScanActivity activity2;

    public BatchScanClickListener2(BatchScanActivity batchScanActivity) {
        this.activity2 = batchScanActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        String str = "\u06d6\u06e8\u06e8\u06e7\u06e1\u06e8\u06d8\u06e7\u06e0\u06e1\u06d8\u06e2\u06df\u06d8\u06ec\u06da\u06da\u06e8\u06e0\u06e0\u06df\u06d8\u06dc\u06d8\u06da\u06e6\u06d6\u06e8\u06e1\u06e0\u06da\u06e2\u06d8\u06d8";
        while (true) {
            // The hash is XORed with fixed constants before matching, so labels compare against
            // the mixed value, not the raw hashCode; an unmatched value falls to default and
            // repeats with str unchanged.
            switch (str.hashCode() ^ 0x166 ^ 0x9e ^ 0x174 ^ 0x20536f24) {
                case -1151598174:
                    // The only return from the loop, and so the only way onClick completes
                    // normally.
                    return;
                case 366960674:
                    str = "\u06df\u06e6\u06d6\u06d8\u06d9\u06dc\u06db\u06d7\u06e8\u06e1\u06d8\u06e6\u06dc\u06d8\u06da\u06e6\u06e1\u06d8\u06da\u06e2\u06d9\u06d6\u06dc\u06dc\u06e2\u06e4\u06e1\u06e6\u06e8\u06d9\u06e5\u06e6\u06d8\u06d8\u06e7\u06eb\u06e2\u06ec\u06db\u06eb";
                    continue;
                case 588925730:
                    // The activity is passed explicitly because handleViewClick is static;
                    // afterwards str changes state instead of returning directly.
                    BatchScanActivity.handleViewClick(this.activity2, view);
                    str = "\u06df\u06dc\u06e2\u06d8\u06d6\u06e6\u06d8\u06d9\u06e7\u06da\u06e5\u06e8\u06d8\u06d8\u06eb\u06df\u06e6\u06d8\u06d6\u06db\u06dc\u06e6\u06e8\u06e1\u06e7\u06d7\u06e7\u06e0\u06d8\u06e7\u06d8\u06d7\u06e8\u06e7\u06e1\u06e8\u06db\u06da\u06db\u06e8\u06eb\u06d9\u06d9\u06db\u06eb";
                    continue;
                case 1343031977:
                    str = "\u06e5\u06e1\u06e1\u06d8\u06e0\u06d7\u06da\u06d8\u06ec\u06eb\u06e4\u06eb\u06e7\u06d8\u06e2\u06db\u06e6\u06e4\u06d6\u06ec\u06da\u06d6\u06d7\u06e4\u06d8\u06d7\u06eb\u06d9\u06e2\u06db\u06da\u06d8\u06d6\u06eb\u06d7\u06d8\u06d9";
                    continue;
                default:
                    continue;
            }
        }
    }
}
