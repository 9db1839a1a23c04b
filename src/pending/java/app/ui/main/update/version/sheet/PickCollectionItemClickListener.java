/*
 * Adapts BaseQuickAdapter item clicks to the static helper k1 of PickCollectionSheetFragment,
 * forwarding the fragment plus the adapter, item view and position unchanged. The fragment comes
 * from the constructor and is the only state kept. onItemClick loops over a string state, hashing
 * it on each pass to choose one of six cases: four only replace the string, one calls k1 and then
 * replaces it, and one returns.
 */
package app.ui.main.update.version.sheet;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorrovik.solnoro.ui.main.sheet.PickCollectionSheetFragment;

public final class PickCollectionItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    /**
     * Fragment bound at construction and given as k1's first argument on every call this listener
     * makes.
     */
    public final PickCollectionSheetFragment fragment;

    public PickCollectionItemClickListener(PickCollectionSheetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        String s = "\u06d9\u06db\u06da\u06e8\u06e5\u06d6\u06d8\u06d8\u06d8\u06d8\u06d6\u06e0\u06d6\u06d8\u06eb\u06ec\u06e0\u06df\u06d6\u06e1\u06e7\u06db\u06d8\u06e2\u06e8\u06eb\u06d7\u06e5\u06e0\u06dc\u06e6\u06d8";
        while (true) {
            // The switch key is the string's hashCode XORed with four constants; a key matching no
            // label reaches default, which changes nothing.
            switch (s.hashCode() ^ 0x17e ^ 0x2c5 ^ 0x221 ^ 0x25563514) {
                case -1640058384:
                    s = "\u06db\u06e4\u06e0\u06d7\u06dc\u06e5\u06ec\u06e1\u06e0\u06ec\u06e0\u06d8\u06d8\u06db\u06e7\u06e7\u06e1\u06e8\u06da\u06d9\u06e2\u06d8\u06dc\u06eb\u06da\u06dc\u06e0\u06e0\u06e7\u06e0\u06e8\u06da\u06e4\u06d8\u06e7\u06d8\u06e5\u06e5\u06e6\u06e5\u06e0\u06db\u06d8\u06df\u06dc\u06d6\u06e0\u06d7";
                    break;
                case -1294241204:
                    return;
                case -1100637829:
                    s = "\u06eb\u06eb\u06d6\u06d8\u06e2\u06e2\u06da\u06d8\u06e6\u06d9\u06d8\u06e1\u06e5\u06d8\u06e8\u06e2\u06e5\u06db\u06e0\u06d8\u06e2\u06e4\u06ec\u06e6\u06ec\u06e5\u06d8\u06da\u06d7\u06e2\u06e8\u06d6\u06d9\u06dc\u06d8\u06dc\u06df\u06df";
                    break;
                case -523234790:
                    s = "\u06d8\u06d8\u06e8\u06e6\u06da\u06e7\u06db\u06d8\u06d6\u06d6\u06ec\u06e1\u06d8\u06db\u06ec\u06ec\u06e7\u06d8\u06d7\u06d6\u06dc\u06d8\u06ec\u06d7\u06e8\u06eb\u06ec\u06e6\u06d8\u06d6\u06eb\u06da\u06d8\u06e0\u06e0\u06e7\u06e5\u06e8\u06d8\u06e4\u06d6\u06e1\u06eb\u06eb\u06da\u06dc\u06e0\u06d8\u06d8\u06df\u06e1\u06db";
                    break;
                case 284812608:
                    s = "\u06ec\u06dc\u06d8\u06eb\u06df\u06d8\u06df\u06da\u06e8\u06e7\u06e1\u06e2\u06eb\u06d8\u06dc\u06d8\u06d7\u06d9\u06e6\u06e7\u06d7\u06db\u06e8\u06e6\u06e5\u06e4\u06e4\u06d6\u06da\u06e2";
                    break;
                case 462811723:
                    // position is the adapter position BaseQuickAdapter reports for the clicked
                    // item; it is passed on as is, with no bounds check here.
                    PickCollectionSheetFragment.k1(fragment, adapter, view, position);
                    s = "\u06df\u06df\u06d9\u06e5\u06e8\u06d8\u06d8\u06db\u06e4\u06d6\u06d8\u06e5\u06df\u06e5\u06e8\u06d8\u06e1\u06d8\u06da\u06e5\u06e5\u06ec\u06e4\u06ec\u06ec\u06e7\u06d6\u06d8\u06da\u06dc\u06e8\u06d8\u06d6\u06e4\u06e4";
                    break;
                default:
                    break;
            }
        }
    }
}
