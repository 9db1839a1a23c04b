/*
 * Receives clicks on child views inside adapter items and forwards each one, with the adapter, the
 * clicked view and the item position, to a static handler on RelevantListFragment along with the
 * fragment captured at construction. onItemChildClick runs a switch loop over a string key with
 * six cases: one makes the forwarding call, one returns, and four only replace the key. Nothing is
 * changed here, so the handler decides what the click does.
 */
package app.ui.note.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorrovik.solnoro.ui.note.fragment.RelevantListFragment;

public final class DeviceEntity implements BaseQuickAdapter.OnItemChildClickListener {
    /**
     * This is the fragment passed with every forwarded click. Because it is final, all clicks
     * reported through one listener reach the same fragment.
     */
    public final RelevantListFragment fragment;

    public DeviceEntity(RelevantListFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The position i comes from the adapter and is passed on without any check here, so range
     * checks against the adapter's data are left to the handler.
     */
    @Override
    public final void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // Flattened control flow: the key's hash selects the next step until the return case is reached.
        String key = "\u06e5\u06d8\u06d8\u06d8\u06e5\u06d8\u06e7\u06d8\u06da\u06e5\u06e7\u06d8\u06dc\u06e1\u06d7\u06e7\u06d7\u06d9\u06eb\u06ec\u06e5\u06d8\u06e5\u06dc\u06dc\u06e7\u06d7\u06d6\u06e5\u06da\u06d9\u06d8\u06e7\u06df\u06e7\u06e6\u06eb\u06ec\u06eb\u06df\u06eb\u06d7\u06e7\u06e1\u06d9\u06d7\u06da\u06e1\u06d6\u06e4\u06da";
        while (true) {
            // The four constants XOR into a single fixed mask, which makes the dispatch depend
            // only on the key's hash. Case labels and key literals must change together.
            switch (key.hashCode() ^ 0x23d ^ 0x303 ^ 0x15 ^ 0x863551c) {
                case 866250:
                    key = "\u06d8\u06e4\u06dc\u06e2\u06e0\u06dc\u06e7\u06e1\u06d6\u06e5\u06dc\u06e1\u06d8\u06e4\u06dc\u06e8\u06e6\u06d7\u06da\u06db\u06da\u06d8\u06d8\u06e5\u06e7\u06e1\u06e2\u06da\u06dc\u06db\u06dc\u06e7\u06d8\u06da\u06e8\u06df\u06e1\u06e5\u06e6\u06d8\u06e4\u06e1\u06e5\u06e6\u06e6\u06d8\u06d8\u06e0\u06e7\u06dc\u06e2\u06ec\u06e1\u06d8\u06db\u06d7\u06dc\u06d9\u06eb\u06d6\u06d8";
                    break;
                case 537070016:
                    return;
                case 804817224:
                    // Forwards all three callback arguments unchanged, in the order adapter, view,
                    // position, after the fragment.
                    RelevantListFragment.onRelevantItemChildClick(this.fragment, baseQuickAdapter, view, i);
                    key = "\u06dc\u06d9\u06d6\u06e1\u06df\u06e2\u06df\u06e7\u06d8\u06e0\u06da\u06dc\u06eb\u06dc\u06e4\u06da\u06d6\u06ec\u06db\u06e1\u06d8\u06e8\u06d7\u06e5\u06ec\u06eb\u06dc\u06d8\u06e0\u06db\u06e4\u06d8\u06db\u06db\u06ec\u06e4\u06d7";
                    break;
                case 830248477:
                    key = "\u06d7\u06e6\u06dc\u06d8\u06eb\u06e7\u06d6\u06d8\u06e7\u06d7\u06e6\u06d7\u06e5\u06e0\u06d9\u06e6\u06ec\u06df\u06e5\u06d8\u06d8\u06e4\u06da\u06dc\u06d8\u06dc\u06e1\u06e7\u06e7\u06db\u06e4\u06d7\u06e4\u06ec\u06e6\u06ec\u06e0\u06da\u06e8\u06d9\u06d9\u06d6\u06ec\u06e8\u06ec\u06e5\u06e7\u06d9\u06dc\u06d8\u06e0\u06e2\u06e8\u06d8\u06e0\u06db\u06e8\u06d8\u06ec";
                    break;
                case 1993514933:
                    key = "\u06e7\u06d8\u06e0\u06dc\u06e6\u06e2\u06d7\u06d6\u06eb\u06da\u06e7\u06ec\u06e4\u06e1\u06e2\u06e0\u06e2\u06df\u06eb\u06e0\u06e0\u06e8\u06db\u06d7\u06df\u06d7\u06e4\u06e2\u06da\u06db\u06d6\u06e7\u06e6\u06e7\u06db\u06e4\u06ec\u06df\u06ec\u06e8\u06df\u06eb\u06d7\u06e1\u06d8\u06d7\u06e7\u06dc\u06d8\u06db\u06eb\u06dc\u06e2\u06e8\u06e7\u06d8";
                    break;
                case 2069387412:
                    key = "\u06ec\u06d7\u06e6\u06d8\u06da\u06ec\u06e0\u06eb\u06df\u06e2\u06e8\u06e5\u06e5\u06d8\u06e2\u06d8\u06d8\u06e7\u06d6\u06ec\u06d9\u06dc\u06e0\u06eb\u06d8\u06e6\u06db\u06d8\u06db\u06d7";
                    break;
                default:
                    break;
            }
        }
    }
}
