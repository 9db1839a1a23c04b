/*
 * Forwards child-view clicks from a BaseQuickAdapter list to the static
 * TimelineFragment.handleItemChildClick, passing along the fragment captured at construction and
 * the adapter, clicked view and position exactly as received. The callback runs a string-keyed
 * state loop. On each pass it hashes the current state string, mixes the hash with fixed constants
 * and lets the switch choose what happens next. A branch either replaces the state string, makes
 * the forwarding call, or returns.
 */
package app.statistics.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorrovik.solnoro.ui.main.fragment.statistics.TimelineFragment;

/**
 * The only state is the fragment, so one instance can be registered on an adapter and reused for
 * every child click.
 */
public final class ApiClient implements BaseQuickAdapter.OnItemChildClickListener {
    /**
     * Final and set once in the constructor; it is passed as the first handler argument, so it
     * must be the fragment that owns the adapter.
     */
    public final TimelineFragment fragment;

    @Override
    public final void onItemChildClick(final BaseQuickAdapter baseQuickAdapter, final View view, final int n) {
        String s = "\u06dc\u06e0\u06d6\u06d8\u06da\u06d9\u06e6\u06dc\u06e6\u06d8\u06d8\u06e0\u06db\u06da\u06dc\u06da\u06e1\u06d8\u06e1\u06db\u06e0\u06d6\u06d8\u06d8\u06d8\u06e0\u06df\u06e5\u06d8\u06df\u06e2\u06e6\u06e2\u06d8\u06d8\u06d8\u06d7\u06e6\u06d6\u06db\u06ec\u06e1\u06d8\u06d7\u06d7\u06ec\u06e0\u06e8\u06da\u06e2\u06d7\u06d8\u06df\u06e0\u06da\u06e8\u06eb\u06d7\u06e2\u06ec\u06d8";
        // The hash of the current state string selects the next step.
        while (true) {
            // The hash XORed with four constants forms the switch key; changing any constant or
            // state string changes which branch runs.
            switch (s.hashCode() ^ 0x39 ^ 0x12a ^ 0xa6 ^ 0x65777fc8) {
                case -1797591419: {
                    s = "\u06e4\u06dc\u06e5\u06e8\u06d8\u06dc\u06ec\u06e6\u06e7\u06e1\u06e0\u06d8\u06df\u06e1\u06e5\u06d8\u06e1\u06d9\u06e8\u06e7\u06e8\u06d7\u06eb\u06ec\u06d9\u06d8\u06db\u06ec\u06e2\u06e0\u06ec\u06e6\u06d7\u06e8\u06d8\u06e0\u06ec\u06da\u06df\u06d7\u06e1\u06d8\u06e6\u06e2\u06e1\u06e2\u06e2\u06d6\u06d7\u06d8\u06e1\u06db\u06d8\u06d8\u06dc\u06e2\u06dc";
                    continue;
                }
                case -1523093964: {
                    s = "\u06e0\u06e7\u06e8\u06dc\u06d9\u06db\u06e0\u06e7\u06dc\u06e6\u06dc\u06e5\u06d9\u06e6\u06d6\u06d8\u06eb\u06df\u06e5\u06d8\u06e5\u06e2\u06e5\u06d8\u06e4\u06d6\u06e8\u06d8\u06eb\u06ec\u06da\u06e1\u06df";
                    continue;
                }
                case 268604480: {
                    s = "\u06e8\u06e0\u06e1\u06d8\u06e6\u06dc\u06db\u06dc\u06d9\u06e8\u06df\u06e6\u06e6\u06d8\u06d7\u06d8\u06e8\u06d8\u06d8\u06ec\u06e5\u06d8\u06e0\u06d9\u06dc\u06d8\u06db\u06df\u06d8\u06dc\u06d8\u06e7\u06e4\u06db";
                    continue;
                }
                case 985013489: {
                    return;
                }
                case 1123210543: {
                    // This is the only side effect in the loop; position n is passed through with
                    // no range check here.
                    TimelineFragment.handleItemChildClick(this.fragment, baseQuickAdapter, view, n);
                    s = "\u06db\u06dc\u06db\u06e1\u06d8\u06d8\u06e7\u06e0\u06e8\u06e8\u06d7\u06d8\u06d8\u06df\u06e8\u06d8\u06dc\u06df\u06e2\u06e1\u06d6\u06e0\u06d6\u06db\u06d7\u06e5\u06e4\u06d7\u06e5\u06d6\u06d8\u06d8\u06da\u06e0\u06e8\u06df\u06d9\u06e7\u06d6\u06e7\u06eb\u06e0\u06d8\u06d8";
                    continue;
                }
                case 1791119544: {
                    s = "\u06eb\u06df\u06db\u06da\u06e8\u06da\u06e5\u06df\u06eb\u06e7\u06eb\u06d9\u06e4\u06e8\u06e6\u06d8\u06eb\u06d7\u06d8\u06d6\u06df\u06e6\u06d8\u06d8\u06eb\u06d9\u06e5\u06d8\u06d6\u06e4\u06e5\u06d8";
                    continue;
                }
                default: {
                    // An unmatched key keeps s as it is and goes round the loop again with the
                    // same key.
                    continue;
                }
            }
        }
    }

    public ApiClient(final TimelineFragment fragment) {
        this.fragment = fragment;
    }
}
