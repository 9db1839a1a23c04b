/*
 * Forwards whole-item clicks from a BaseQuickAdapter list to the static
 * ReadingFragment.handleItemClick, passing the fragment captured at construction and the adapter,
 * clicked view and position as received. onItemClick runs a string-keyed state loop: each pass
 * takes the hash of the current state string, XORs it with four fixed constants and switches on
 * the result. Several branches only replace the state string, one makes the forwarding call and
 * one returns.
 */
package app.statistics.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorrovik.solnoro.ui.main.fragment.statistics.ReadingFragment;

/**
 * Implements OnItemClickListener, so it fires for taps on the list item itself rather than on
 * child views inside it, which the timeline's child-click listener handles.
 */
public final class CollectionClickListener implements BaseQuickAdapter.OnItemClickListener {
    /**
     * Final and assigned only in the constructor; it becomes the first argument of the handler.
     */
    public final ReadingFragment fragment;

    @Override
    public final void onItemClick(final BaseQuickAdapter baseQuickAdapter, final View view, final int n) {
        String s = "\u06df\u06eb\u06e5\u06d8\u06e4\u06ec\u06d8\u06d8\u06da\u06db\u06e6\u06e5\u06d8\u06e1\u06eb\u06ec\u06d7\u06e0\u06d6\u06e6\u06d8\u06d6\u06e8\u06dc\u06d8\u06d8\u06db\u06da\u06dc\u06e1\u06d8\u06d7\u06e4\u06d8\u06d8\u06d7\u06e5\u06da\u06d7\u06d8\u06e7\u06d8\u06d8\u06e7\u06e7\u06e4\u06ec\u06e6";
        // The hash of the current state string selects the next step.
        while (true) {
            // Changing any constant or state string changes the key and so which branch runs.
            switch (s.hashCode() ^ 0x399 ^ 0x243 ^ 0x124 ^ 0xa5a7dfac) {
                case -1482128353: {
                    s = "\u06e6\u06e7\u06dc\u06d8\u06dc\u06e2\u06d8\u06ec\u06e0\u06e5\u06d8\u06da\u06e0\u06e8\u06e4\u06dc\u06e7\u06dc\u06e1\u06e8\u06d8\u06e7\u06e7\u06d9\u06eb\u06d8\u06e6\u06d8\u06e1\u06e7\u06dc\u06da\u06e4\u06d6\u06d8\u06e8\u06dc\u06e5\u06d8\u06db\u06ec\u06e1\u06d8";
                    continue;
                }
                case -1405446769: {
                    s = "\u06e5\u06e7\u06df\u06d7\u06e4\u06db\u06d9\u06d8\u06e8\u06d9\u06e8\u06e6\u06d8\u06e6\u06dc\u06e1\u06d8\u06e0\u06e0\u06e1\u06e0\u06e7\u06d9\u06e1\u06df\u06d6\u06d8\u06e2\u06db\u06e2\u06d8\u06e0\u06e8\u06df\u06db\u06e6\u06d8\u06db\u06e7\u06d8\u06d8\u06dc\u06e5\u06eb\u06e0\u06db\u06d6\u06e2\u06d7\u06df\u06d8\u06e5\u06e0\u06d9\u06eb\u06d9\u06e7\u06e4\u06e7";
                    continue;
                }
                case -540285243: {
                    s = "\u06ec\u06da\u06e7\u06dc\u06ec\u06da\u06df\u06ec\u06e1\u06d9\u06db\u06d9\u06d8\u06e8\u06db\u06e1\u06df\u06d6\u06df\u06df\u06da\u06e7\u06e6\u06d7\u06ec\u06e7\u06dc\u06d8\u06ec\u06e6\u06d7\u06dc\u06e4\u06eb\u06ec\u06e0\u06db\u06e5\u06eb\u06dc\u06ec\u06e2\u06e8\u06d8\u06e6\u06df\u06d7\u06ec\u06d6\u06e1\u06dc\u06e7\u06db\u06e0\u06d6\u06da";
                    continue;
                }
                case 65734797: {
                    s = "\u06e2\u06d7\u06ec\u06eb\u06df\u06d7\u06e2\u06ec\u06e1\u06df\u06e7\u06e7\u06dc\u06dc\u06e4\u06e2\u06e1\u06d7\u06e4\u06ec\u06e7\u06e0\u06da\u06e1\u06d8\u06d8\u06e5\u06e6\u06d8\u06df\u06da\u06e0\u06d9\u06da\u06d6\u06e0\u06e7\u06e7\u06ec\u06da\u06dc\u06eb\u06eb\u06e2";
                    continue;
                }
                case 1571251369: {
                    return;
                }
                case 1864349900: {
                    // Position n comes straight from the adapter and is not range-checked here.
                    ReadingFragment.handleItemClick(this.fragment, baseQuickAdapter, view, n);
                    s = "\u06e6\u06eb\u06e1\u06d7\u06dc\u06ec\u06eb\u06e4\u06e0\u06e8\u06e5\u06e5\u06da\u06d8\u06d7\u06e1\u06e5\u06e7\u06d8\u06d8\u06e5\u06dc\u06d8\u06df\u06e5\u06d6\u06d8\u06dc\u06e4\u06d7\u06e6\u06e5\u06e5\u06d8\u06e5\u06ec\u06e6\u06d8\u06da\u06d6\u06d7\u06e8\u06e7\u06dc\u06d7\u06d8\u06e5";
                    continue;
                }
                default: {
                    // An unmatched key leaves s as it is, so the loop computes the same key again.
                    continue;
                }
            }
        }
    }

    /**
     * Stores only the fragment, so construction has no other side effects.
     */
    public CollectionClickListener(final ReadingFragment fragment) {
        this.fragment = fragment;
    }
}
