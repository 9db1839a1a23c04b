/*
 * Forwards item clicks from a BaseQuickAdapter list to ShareSettingSheetFragment. The constructor
 * keeps the fragment, and onItemClick passes it, together with the adapter, the clicked view and
 * the position, to the static ShareSettingSheetFragment.handleItemClick. The callback runs a loop
 * that switches on a key computed from a string's hashCode. Four of its cases only replace the
 * string, one forwards the click and then replaces it, one returns, and default loops again.
 */
package app.ui.note.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorrovik.solnoro.ui.note.fragment.ShareSettingSheetFragment;

public final class ShareSettingItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    /**
     * Fragment set in the constructor and used as the first argument of every forwarded click.
     */
    public final ShareSettingSheetFragment sheetFragment;

    public ShareSettingItemClickListener(ShareSettingSheetFragment fragment) {
        this.sheetFragment = fragment;
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // Dispatch loop keyed on string hashes; forwards the click once, then returns
        String id = "\u06dc\u06da\u06e0\u06d9\u06dc\u06d6\u06d7\u06db\u06e7\u06e5\u06e6\u06e8\u06df\u06e0\u06e1\u06d8\u06e0\u06eb\u06d7\u06d6\u06db\u06e4\u06e6\u06df\u06e2\u06e2\u06ec\u06e8\u06db\u06eb\u06dc\u06d8\u06dc\u06d6\u06e4\u06e4\u06e4\u06e8\u06ec\u06e0\u06dc\u06db\u06e0\u06dc\u06d8\u06db\u06dc\u06e2\u06ec\u06e8";
        while (true) {
            // The key is the string's hash XORed with four constants. Since each numbered case
            // assigns id before continuing, the sequence of cases is fixed by those strings, and
            // the loop is left only by returning in the -1799193301 case.
            switch (id.hashCode() ^ 0xc2 ^ 0x121 ^ 0x281 ^ 0x84222d8d) {
                case -1975533828:
                    id = "\u06d8\u06d9\u06d8\u06e7\u06e4\u06e5\u06e0\u06e1\u06eb\u06da\u06e7\u06e8\u06e1\u06e2\u06d8\u06d8\u06e6\u06e7\u06e1\u06e1\u06dc\u06dc\u06d8\u06ec\u06d8\u06d7\u06db\u06ec\u06e8\u06d8\u06d7\u06e0\u06d9\u06e2\u06df\u06e6\u06da\u06db\u06df\u06dc\u06d6\u06e6\u06e1\u06e6\u06d9";
                    continue;
                case -1801992326:
                    id = "\u06d9\u06ec\u06df\u06e0\u06e7\u06d7\u06d6\u06ec\u06e6\u06d8\u06dc\u06da\u06e5\u06e1\u06d9\u06d8\u06e1\u06db\u06db\u06d6\u06da\u06d7\u06d8\u06dc\u06d8\u06e2\u06dc\u06da\u06e1\u06e6\u06e5\u06dc\u06d9\u06d8\u06d8\u06d9\u06e2\u06db\u06d9\u06da\u06e5\u06d8\u06e7\u06d9\u06e6\u06db\u06eb\u06db\u06d9\u06eb\u06d7\u06e4\u06eb\u06df\u06d9\u06e7\u06dc";
                    continue;
                case -1799193301:
                    return;
                case -1714971625:
                    id = "\u06da\u06ec\u06db\u06db\u06e5\u06df\u06e8\u06db\u06ec\u06e5\u06db\u06eb\u06e2\u06d6\u06e7\u06da\u06e6\u06d8\u06e7\u06dc\u06d9\u06df\u06e2\u06d9\u06e0\u06dc\u06e6\u06d8\u06e8\u06e4\u06d6\u06d8\u06d7\u06d6\u06d8\u06e6\u06db\u06e7";
                    continue;
                case -1199007811:
                    // The adapter and view come straight from BaseQuickAdapter, and i is the
                    // clicked item's position in that adapter. None of them is checked or changed
                    // here, so no bounds check happens before the handler sees the position.
                    ShareSettingSheetFragment.handleItemClick(this.sheetFragment, baseQuickAdapter, view, i);
                    id = "\u06d9\u06e7\u06d8\u06d8\u06df\u06e5\u06e6\u06db\u06db\u06da\u06e0\u06d6\u06e5\u06d8\u06e5\u06e5\u06dc\u06e5\u06d9\u06e4\u06d9\u06d8\u06db\u06e5\u06e8\u06e2\u06db\u06e5\u06ec\u06dc\u06e6";
                    continue;
                case 855550391:
                    id = "\u06d9\u06e7\u06d7\u06d8\u06d7\u06e7\u06da\u06e8\u06ec\u06d8\u06d9\u06dc\u06d9\u06d8\u06d6\u06e2\u06e5\u06d8\u06d8\u06d6\u06df\u06d6\u06d7\u06da\u06df\u06d8\u06e6\u06e1\u06e4\u06e0\u06e8\u06d8\u06ec\u06e0\u06e0\u06e6\u06d9\u06e5\u06d8\u06e1\u06db\u06d6\u06d8\u06d8\u06e0\u06d8\u06e7\u06d9\u06e7\u06e7\u06eb\u06d7";
                    continue;
                default:
                    continue;
            }
        }
    }
}
