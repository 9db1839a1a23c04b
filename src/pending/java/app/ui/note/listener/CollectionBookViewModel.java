/*
 * Item-click listener for a BaseQuickAdapter list that relays each click to
 * ShareSettingSheetFragment.onItemClicked, with the adapter, clicked view and position. The
 * fragment passed along is the one supplied at construction. The handler body is a loop keyed on a
 * string's hash mixed by XOR with constants. Four cases only replace the string, one performs the
 * relay and then replaces it, one returns, and anything else loops again.
 */
package app.ui.note.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorrovik.solnoro.ui.note.fragment.ShareSettingSheetFragment;

public final class CollectionBookViewModel implements BaseQuickAdapter.OnItemClickListener{
    /**
     * Target of every relayed click; final, so the listener cannot be retargeted after creation.
     */
    public final ShareSettingSheetFragment fragment;

    public CollectionBookViewModel(ShareSettingSheetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int i) {
        // Initial loop state; the case it leads to depends only on its hash after the XOR steps
        // below.
        String value = "\u06dc\u06e2\u06da\u06e2\u06e7\u06d6\u06d6\u06dc\u06df\u06df\u06e0\u06e7\u06e7\u06ec\u06e1\u06e4\u06e2\u06d8\u06d8\u06e8\u06e7\u06d9\u06e2\u06da\u06e1\u06d8\u06e7\u06d9\u06df\u06e5\u06eb\u06db\u06da\u06e4\u06dc\u06dc\u06e6\u06ec\u06d6\u06d6\u06da\u06e4\u06df\u06eb\u06dc\u06e6\u06e8\u06dc\u06d7\u06e8\u06d8\u06d8\u06e8\u06e8\u06e7\u06d8";
        while (true) {
            // XOR with four constants folds the hash into the key compared against the case
            // labels.
            switch (value.hashCode() ^ 0x3CD ^ 0x3E7 ^ 0x2F3 ^ 0xEE2FF8CE) {
                case -1667823895:
                    value = "\u06e1\u06e2\u06e8\u06e4\u06d6\u06d8\u06d8\u06d8\u06df\u06e1\u06d8\u06e5\u06e5\u06dc\u06dc\u06db\u06da\u06e5\u06df\u06e1\u06e8\u06eb\u06e8\u06df\u06ec\u06dc\u06df\u06e5\u06e1\u06e0\u06e4\u06d9\u06e8\u06dc\u06e2\u06e8\u06e2\u06d6\u06e6\u06dc\u06df\u06e6\u06e7\u06d8";
                    continue;
                case -1532097576:
                    value = "\u06d9\u06e6\u06db\u06ec\u06dc\u06e6\u06d8\u06e2\u06dc\u06d9\u06d7\u06d6\u06e7\u06e6\u06df\u06ec\u06ec\u06e2\u06dc\u06d8\u06dc\u06ec\u06d6\u06e5\u06eb\u06e6\u06ec\u06d6\u06d7\u06e8\u06e5\u06e6\u06d8\u06e8\u06e6\u06da\u06dc\u06d6\u06df\u06e5\u06ec\u06e7\u06d9\u06e4\u06d6\u06d8\u06e6\u06db\u06d7\u06da\u06e7\u06e0\u06e2\u06d6\u06d8\u06ec\u06e1\u06e2";
                    continue;
                case -521166209:
                    value = "\u06e8\u06da\u06df\u06eb\u06e8\u06dc\u06e5\u06e0\u06d6\u06e5\u06da\u06eb\u06da\u06e4\u06d6\u06d8\u06d7\u06da\u06ec\u06d6\u06e0\u06d6\u06dc\u06eb\u06e0\u06d8\u06d7\u06d6\u06e8\u06dc\u06da\u06e5\u06da\u06db\u06e0\u06dc";
                    continue;
                case 821764038:
                    // Position i is passed on as received from the adapter, with no bounds check
                    // here.
                    ShareSettingSheetFragment.onItemClicked(this.fragment, adapter, view, i);
                    // Replacing the string after the call moves the loop to another case, so the
                    // relay is not repeated with the same state.
                    value = "\u06ec\u06df\u06ec\u06dc\u06dc\u06e6\u06d7\u06e7\u06da\u06e4\u06e2\u06dc\u06e8\u06e2\u06ec\u06e1\u06e5\u06e7\u06db\u06d7\u06e4\u06db\u06e4\u06e4\u06df\u06e0\u06e6\u06df\u06d8\u06d8\u06da\u06e6\u06d8\u06d8\u06da\u06d9\u06e2\u06eb\u06e8\u06e8\u06d8\u06d8\u06ec\u06e5\u06dc\u06e7\u06d6\u06db\u06e2\u06ec\u06d8\u06d7\u06d9\u06e5\u06d8";
                    continue;
                case 948430864:
                    return;
                case 1462966288:
                    value = "\u06eb\u06d9\u06dc\u06e6\u06ec\u06e4\u06e2\u06e4\u06d6\u06d8\u06e7\u06e2\u06e0\u06e2\u06d7\u06dc\u06d6\u06df\u06d7\u06da\u06dc\u06df\u06e7\u06e8\u06d8\u06db\u06e2\u06dc\u06d8\u06e8\u06e0\u06d6\u06d8";
                    continue;
                default:
                    continue;
            }
        }
    }
}
