/*
 * Adapts BaseQuickAdapter's item long-click callback to ItemSelectorDialog.onItemLongClicked,
 * passing the dialog captured at construction plus the adapter, view and position the adapter
 * supplies. onItemLongClick runs a loop that switches on a key derived from the current string.
 * Four cases assign a new string and continue. One case makes the call and returns its boolean as
 * the listener's result.
 */
package app.ui.chapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorrovik.solnoro.ui.common.dialog.ItemSelectorDialog;

public final class ItemSelectorLongClickListener implements BaseQuickAdapter.OnItemLongClickListener {
    /**
     * Final and set only in the constructor, it is the first argument of the forwarded call.
     */
    public final ItemSelectorDialog dialog;

    public ItemSelectorLongClickListener(ItemSelectorDialog itemSelectorDialog) {
        this.dialog = itemSelectorDialog;
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter.OnItemLongClickListener
    public final boolean onItemLongClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // Control flow is driven by the hash of the current state string.
        String str = "\u06df\u06dc\u06e6\u06e4\u06e6\u06e7\u06d8\u06d7\u06d9\u06e6\u06d8\u06d6\u06e7\u06df\u06e6\u06d8\u06e0\u06e4\u06e2\u06e5\u06d8\u06ec\u06e1\u06d8\u06d8\u06e8\u06e1\u06e2\u06da\u06da\u06eb\u06e0\u06d6\u06d8\u06d8\u06e0\u06e8\u06df\u06eb\u06e1\u06d8\u06e2\u06e4\u06e1\u06d6\u06df\u06e1\u06d8\u06db\u06df\u06e5\u06d8\u06e2\u06d6";
        while (true) {
            // The key is the hash XORed with four constants, which equals the hash XORed with
            // their combined value. Each string assignment below must produce a key found among
            // the labels, or the loop never reaches the return.
            switch ((((str.hashCode() ^ 0x373) ^ 0x173) ^ 0xc4) ^ 0xf09c855d) {
                case -1231817696:
                    // This case is the method's only return. The boolean comes entirely from the
                    // dialog's handler, and the adapter receives it unchanged.
                    return ItemSelectorDialog.onItemLongClicked(this.dialog, baseQuickAdapter, view, position);
                case -1073556548:
                    str = "\u06e4\u06ec\u06e4\u06da\u06d7\u06e4\u06da\u06d9\u06ec\u06df\u06e1\u06e6\u06e5\u06eb\u06df\u06d8\u06df\u06ec\u06ec\u06d7\u06e8\u06d8\u06e1\u06d6\u06d8\u06d8\u06e6\u06dc\u06e7\u06d8\u06e1\u06d9\u06e7\u06e5\u06ec\u06db\u06e1\u06d8\u06e8\u06d8\u06ec\u06da\u06d8\u06d8\u06df\u06d9\u06e6\u06d6\u06e0\u06e4\u06e1\u06d9\u06e7\u06e1\u06e2\u06d8\u06d8\u06ec\u06e2";
                    continue;
                case 687710704:
                    str = "\u06e8\u06e0\u06dc\u06d8\u06da\u06ec\u06d6\u06d8\u06e5\u06e1\u06eb\u06d8\u06e4\u06e0\u06d7\u06eb\u06ec\u06ec\u06e4\u06d7\u06eb\u06e7\u06d8\u06d8\u06eb\u06d7\u06e5\u06d8\u06d9\u06eb\u06e2\u06d8\u06e8\u06e2\u06d6\u06d9\u06d8\u06d8\u06e0\u06e1\u06e8";
                    continue;
                case 734372170:
                    str = "\u06e4\u06ec\u06d9\u06e4\u06ec\u06e8\u06d6\u06eb\u06dc\u06d8\u06e5\u06d7\u06d8\u06d8\u06dc\u06d9\u06db\u06d6\u06e4\u06d9\u06e4\u06df\u06da\u06db\u06e1\u06dc\u06db\u06d7\u06e1\u06d8\u06e6\u06db\u06e6\u06d8\u06df\u06ec\u06e1\u06d8\u06d8\u06ec\u06dc\u06d8\u06d9\u06e8\u06e4\u06e5\u06e2\u06e1\u06d8";
                    continue;
                case 968280808:
                    str = "\u06da\u06db\u06e2\u06d6\u06e7\u06e8\u06e5\u06e4\u06e8\u06e2\u06e7\u06e1\u06d8\u06dc\u06e8\u06e7\u06e5\u06e5\u06d8\u06e2\u06da\u06e6\u06d8\u06db\u06d9\u06e8\u06d8\u06dc\u06e5\u06e0\u06dc\u06da\u06e4\u06db\u06e6\u06d8\u06ec\u06db";
                    continue;
                // An unmatched key repeats the same string and key, so the loop keeps going
                // without reaching the return.
                default:
                    continue;
            }
        }
    }
}
