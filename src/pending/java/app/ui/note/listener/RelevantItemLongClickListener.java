/*
 * Forwards long clicks on child views of a BaseQuickAdapter list to the relevant-list fragment.
 * onItemChildLongClick runs a string-keyed switch loop. One case passes the stored fragment, the
 * adapter, the view and the position to the static
 * RelevantListFragment.onRelevantItemChildLongClick. Other cases swap the key string until the
 * case that returns true is reached. The handler's own result is not used for the listener's
 * return value.
 */
package app.ui.note.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorrovik.solnoro.ui.note.fragment.RelevantListFragment;

public final class RelevantItemLongClickListener implements BaseQuickAdapter.OnItemChildLongClickListener {
    /**
     * This fragment is the first argument to the static long-click handler. It is final and
     * assigned only in the constructor.
     */
    public final RelevantListFragment fragment;

    public RelevantItemLongClickListener(RelevantListFragment relevantListFragment) {
        this.fragment = relevantListFragment;
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter.OnItemChildLongClickListener
    public final boolean onItemChildLongClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        String str = "\u06e7\u06e4\u06dc\u06d8\u06df\u06da\u06e1\u06db\u06d7\u06d9\u06eb\u06ec\u06d6\u06d8\u06d7\u06e7\u06e8\u06d8\u06e6\u06e7\u06d8\u06d8\u06e6\u06da\u06e2\u06e7\u06d7\u06d6\u06eb\u06d9\u06e0\u06d9\u06e4\u06e4\u06d6\u06e1\u06e4\u06d9\u06e7\u06d7\u06df\u06e8\u06d8\u06d6\u06eb\u06dc\u06e6\u06e4\u06d9\u06e1\u06eb\u06e1\u06d8";
        while (true) {
            // The selector XORs the key's hashCode with four constants. A case runs only when that
            // result equals its label exactly. Any other value falls to default, which continues
            // with the string unchanged.
            switch (str.hashCode() ^ 0xff ^ 9 ^ 0x37f ^ 0x924800aa) {
                case -1211854590:
                    str = "\u06e4\u06da\u06d7\u06da\u06eb\u06eb\u06d6\u06e5\u06d7\u06d7\u06eb\u06d7\u06e7\u06d8\u06e6\u06df\u06d6\u06e7\u06d6\u06dc\u06eb\u06dc\u06da\u06dc\u06d8\u06eb\u06dc\u06e2\u06d7\u06e7\u06e5\u06d8\u06df\u06e7\u06e7\u06ec\u06dc\u06e0\u06e0\u06e0\u06d8\u06d8\u06d9\u06d9\u06d8\u06d8\u06d6\u06d6\u06da\u06e2\u06eb\u06da\u06e5\u06da\u06e8\u06d8\u06e1\u06e1\u06e7\u06d8";
                    continue;
                case -1087688805:
                    str = "\u06d9\u06e0\u06dc\u06e0\u06eb\u06e1\u06e4\u06da\u06eb\u06e5\u06e2\u06eb\u06e7\u06e4\u06d6\u06e8\u06d9\u06e1\u06e5\u06d6\u06d7\u06eb\u06e0\u06e8\u06e7\u06d7\u06e0\u06e0\u06e8\u06e8\u06d8\u06d9\u06e4\u06e1\u06e0\u06e5\u06d7\u06e1\u06e4\u06d8\u06d8\u06dc\u06d7\u06d7";
                    continue;
                case -683712095:
                    str = "\u06e7\u06db\u06e1\u06d8\u06d7\u06df\u06d8\u06d8\u06e2\u06dc\u06d8\u06d8\u06dc\u06e5\u06e5\u06d6\u06dc\u06d8\u06eb\u06e8\u06d8\u06e2\u06d6\u06db\u06d9\u06e2\u06ec\u06e6\u06d8\u06e7\u06df\u06e4\u06e5\u06d8\u06db\u06d9\u06eb\u06db\u06e4\u06dc\u06d8";
                    continue;
                case -62469724:
                    // Returning true marks the long click as consumed.
                    return true;
                case 8653936:
                    // Position i is forwarded without checking, so bounds handling is left to the
                    // fragment's handler.
                    RelevantListFragment.onRelevantItemChildLongClick(this.fragment, baseQuickAdapter, view, i);
                    str = "\u06ec\u06da\u06e6\u06db\u06d7\u06e8\u06d8\u06dc\u06d9\u06db\u06d6\u06e0\u06df\u06d9\u06dc\u06d8\u06d9\u06e8\u06e1\u06df\u06e6\u06db\u06e5\u06d9\u06e6\u06eb\u06e8\u06ec\u06e5\u06e4\u06e5\u06d8\u06db\u06e1\u06d8\u06d7\u06da\u06ec\u06d9\u06e7\u06e5\u06d7\u06e2\u06e2\u06e4\u06e4\u06e8\u06e0\u06d9\u06e6";
                    continue;
                case 1891426234:
                    str = "\u06d7\u06e7\u06dc\u06d8\u06e7\u06eb\u06eb\u06da\u06ec\u06d6\u06dc\u06e4\u06eb\u06d9\u06d9\u06eb\u06df\u06e0\u06e6\u06dc\u06ec\u06e6\u06d8\u06e1\u06e2\u06e1\u06d8\u06e0\u06d8\u06df\u06e7\u06d8\u06e5\u06d6\u06d8\u06ec\u06e2\u06d6\u06df\u06e2\u06e1\u06d8\u06eb\u06e6";
                    continue;
                default:
                    continue;
            }
        }
    }
}
