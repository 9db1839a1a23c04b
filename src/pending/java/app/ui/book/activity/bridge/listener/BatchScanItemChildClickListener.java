/*
 * Adapts BaseQuickAdapter's item-child click callback to the static
 * BatchScanActivity.handleItemChildClick. It forwards the adapter, the clicked child view and the
 * item position untouched, together with the activity stored at construction. onItemChildClick
 * loops over string states in a six-case switch. One case calls the handler, one case returns, and
 * the other four only assign a new state string.
 */
package app.ui.book.activity.bridge.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorrovik.solnoro.ui.book.activity.BatchScanActivity;

public final class BatchScanItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    /**
     * This is the activity given to handleItemChildClick. It is set by the constructor, and being
     * final it cannot be reassigned.
     */
    public final BatchScanActivity batchScanActivity;

    public BatchScanItemChildClickListener(BatchScanActivity batchScanActivity2) {
        this.batchScanActivity = batchScanActivity2;
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        String str2 = "\u06ec\u06e7\u06e5\u06d8\u06e2\u06e5\u06d8\u06d8\u06d9\u06e5\u06dc\u06d8\u06e4\u06df\u06e6\u06d7\u06e1\u06d6\u06d8\u06da\u06eb\u06d9\u06db\u06ec\u06db\u06dc\u06e8\u06e5\u06e1\u06e6\u06ec\u06d8\u06e7\u06e4\u06db\u06d8\u06e2\u06d7\u06e4\u06d7";
        // State loop: each state string selects the next step until the return state is reached.
        while (true) {
            // The key is hashCode of str2 XORed with four constants and then matched against the
            // six case values. Changing any state string or constant changes which case is
            // matched. A key outside the listed values leaves str2 unchanged, so the loop keeps
            // retrying that same key.
            switch (str2.hashCode() ^ 0x378 ^ 0x337 ^ 0x122 ^ 0xfda69d69) {
                case -1351205309:
                    // The arguments are passed straight through: the adapter, the child view that
                    // was clicked, and its position i. This method does not range-check i. A break
                    // after the new state lets the loop continue, so returning happens in a
                    // separate case.
                    BatchScanActivity.handleItemChildClick(this.batchScanActivity, baseQuickAdapter, view, i);
                    str2 = "\u06dc\u06da\u06d8\u06d7\u06d7\u06eb\u06e2\u06d9\u06d8\u06da\u06db\u06e0\u06e4\u06e4\u06d7\u06d8\u06dc\u06da\u06eb\u06e8\u06e5\u06db\u06e6\u06d6\u06e1\u06e7\u06e5\u06e8\u06df\u06d8\u06d6\u06d8\u06e7\u06d6\u06e6";
                    break;
                case -933814874:
                    return;
                case -344681618:
                    // This case and the two after the next one do nothing but move to another
                    // state. Their order affects only the path taken through the switch, not what
                    // the handler receives.
                    str2 = "\u06ec\u06d7\u06eb\u06df\u06e8\u06e1\u06d8\u06ec\u06e4\u06e6\u06ec\u06e5\u06e8\u06dc\u06d6\u06e5\u06d8\u06e1\u06e0\u06e8\u06d8\u06e5\u06da\u06e0\u06eb\u06df\u06e1\u06d8\u06e5\u06df\u06df\u06e1\u06e1\u06e8\u06d8\u06e6\u06e7\u06e8\u06d9\u06d6\u06dc\u06d8\u06d7\u06d9\u06e6\u06d7\u06ec\u06db\u06d9\u06d7\u06e6\u06e4\u06e1\u06d8\u06d8\u06e7\u06e8\u06d9\u06dc\u06d8\u06dc";
                    break;
                case 425041552:
                    str2 = "\u06da\u06e7\u06d8\u06d8\u06e6\u06e4\u06e2\u06d9\u06ec\u06eb\u06d6\u06d8\u06d7\u06d6\u06e7\u06e7\u06ec\u06d6\u06e4\u06e6\u06e1\u06ec\u06d8\u06e2\u06e2\u06ec\u06e8\u06d8\u06d9\u06dc\u06d7\u06e5\u06d9\u06da\u06ec\u06d7\u06d6\u06da\u06e5\u06e6\u06e6\u06db\u06e0";
                    break;
                case 1882884680:
                    str2 = "\u06e6\u06e2\u06da\u06e0\u06df\u06df\u06e8\u06e2\u06e7\u06e0\u06d6\u06e4\u06d9\u06d8\u06e7\u06d8\u06d6\u06db\u06df\u06e6\u06e2\u06eb\u06e5\u06df\u06d6\u06e0\u06da\u06e0\u06e5\u06d6\u06d7";
                    break;
                case 1896664520:
                    str2 = "\u06e0\u06e5\u06d6\u06d8\u06e1\u06df\u06db\u06e8\u06d6\u06d6\u06d8\u06dc\u06df\u06d6\u06d8\u06e6\u06e7\u06dc\u06da\u06d6\u06db\u06dc\u06dc\u06e5\u06d8\u06eb\u06d7\u06e7\u06e6\u06e2\u06e5\u06e2\u06db\u06d6\u06d9\u06dc\u06db\u06eb\u06e6\u06d9\u06e6\u06d7\u06eb\u06e7\u06d7\u06e5\u06d8";
                    break;
            }
        }
    }
}
