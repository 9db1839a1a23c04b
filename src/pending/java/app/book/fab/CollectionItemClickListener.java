/*
 * Hands a list-item click from a BaseQuickAdapter to CollectionListFragment. onItemClick runs a
 * switch in an endless loop, keyed by a value derived from a local state string. Four branches
 * only swap the string for another. One calls the fragment's static N0 with the stored fragment
 * plus the adapter, view and position it received. One returns. No value passes between passes
 * except the state string itself, and the fragment set at construction is the listener's only
 * field.
 */
package app.book.fab;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorrovik.solnoro.ui.main.fragment.book.CollectionListFragment;

public final class CollectionItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    /**
     * Final and assigned only in the constructor, so every item click this listener receives
     * reaches the same fragment.
     */
    public final CollectionListFragment activity;

    public CollectionItemClickListener(CollectionListFragment activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // state machine driven by the hash of the current state string
        String androidFlag = "\u06d7\u06e8\u06e6\u06d8\u06e2\u06e0\u06ec\u06d7\u06da\u06e5\u06d8\u06e7\u06e7\u06d6\u06df\u06d7\u06e7\u06df\u06e0\u06d9\u06e1\u06e0\u06d6\u06d8\u06e1\u06dc\u06e7\u06d8\u06dc\u06da\u06e4\u06e5\u06e7\u06e2\u06e0\u06eb\u06d8\u06d8\u06e6\u06db\u06d7\u06d7\u06eb\u06d7\u06da\u06d6\u06eb\u06e7\u06db\u06e5\u06d8\u06ec\u06d8\u06e1";
        while (true) {
            // The key is the state string's hashCode XORed with four fixed constants. A branch
            // runs only when that key equals its label exactly, and the loop re-evaluates the key
            // after each reassignment.
            switch (androidFlag.hashCode() ^ 0xc8 ^ 0x273 ^ 0x30f ^ 0x29d260df) {
                case -1788327367:
                    androidFlag = "\u06e7\u06da\u06eb\u06e5\u06dc\u06e7\u06d8\u06da\u06e5\u06e5\u06d8\u06e8\u06ec\u06e5\u06d8\u06e5\u06e4\u06e1\u06e6\u06e4\u06d8\u06da\u06e1\u06d8\u06d6\u06ec\u06e2\u06d8\u06ec\u06d9\u06e2\u06eb\u06e5\u06d8";
                    break;
                case -1179150378:
                    androidFlag = "\u06e8\u06e0\u06db\u06da\u06db\u06e5\u06d8\u06db\u06e4\u06e7\u06e8\u06eb\u06e8\u06dc\u06dc\u06e2\u06e0\u06dc\u06e1\u06eb\u06e0\u06e1\u06d8\u06da\u06e4\u06e6\u06d7\u06e1\u06e5\u06e2\u06e2\u06d8\u06d8\u06e5\u06db\u06e2\u06e6\u06db\u06e4";
                    break;
                case -670281861:
                    androidFlag = "\u06e4\u06e6\u06e5\u06d8\u06df\u06e2\u06eb\u06d8\u06eb\u06d6\u06da\u06db\u06dc\u06d8\u06e7\u06e8\u06e1\u06d8\u06db\u06eb\u06eb\u06e0\u06e2\u06d9\u06ec\u06e1\u06d7\u06eb\u06d7\u06df\u06dc\u06d8\u06e5\u06df\u06d9\u06db\u06df\u06dc\u06e1\u06eb\u06dc\u06d8\u06d8\u06da\u06e5\u06eb\u06e5\u06d7\u06d8\u06d8\u06eb\u06dc\u06e2\u06e2\u06e2\u06ec\u06ec\u06dc\u06d8\u06d8";
                    break;
                case 1138665252:
                    return;
                case 1722973106:
                    androidFlag = "\u06d9\u06d7\u06e7\u06d8\u06e4\u06e1\u06d8\u06e5\u06d7\u06d8\u06e4\u06ec\u06db\u06ec\u06da\u06dc\u06d8\u06d7\u06e4\u06d7\u06e1\u06e8\u06e6\u06d6\u06e5\u06e7\u06d8\u06db\u06e7\u06e4\u06e7\u06eb\u06eb\u06d6\u06e2\u06d8\u06d8\u06e7\u06d9\u06ec\u06e1\u06d7\u06e8\u06e0\u06df\u06e7";
                    break;
                case 1921583172:
                    // The adapter, view and position are forwarded untouched. This method does no
                    // bounds check on position, so any range rule is left to N0. The state string
                    // is replaced afterwards, and the loop continues until the returning branch is
                    // reached.
                    CollectionListFragment.N0(activity, baseQuickAdapter, view, position);
                    androidFlag = "\u06da\u06e5\u06e1\u06d8\u06e4\u06d9\u06e5\u06d8\u06ec\u06ec\u06d8\u06ec\u06d7\u06e1\u06e1\u06ec\u06e5\u06df\u06eb\u06e8\u06d9\u06eb\u06d9\u06e6\u06db\u06e6\u06d8\u06dc\u06db\u06e4\u06e7\u06e8\u06d7\u06eb\u06e8\u06e2\u06da\u06e2\u06ec\u06e1\u06db\u06dc\u06d8\u06e4\u06d7\u06d6\u06d6\u06d7\u06e8\u06e8\u06d7\u06e4\u06e7\u06e2\u06e6\u06eb\u06df\u06e7";
                    break;
            }
        }
    }
}
