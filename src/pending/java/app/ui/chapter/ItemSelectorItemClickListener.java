/*
 * Adapts a BaseQuickAdapter row-click callback into a call on an ItemSelectorDialog. The
 * constructor stores the dialog in itemSelector2, and onItemClick passes it together with the
 * adapter, clicked row view and position to the static ItemSelectorDialog.V0. The call is made
 * from inside a string-keyed state loop. Unlike the child-click listener for books, this one
 * reacts to clicks on a whole row.
 */
package app.ui.chapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorrovik.solnoro.ui.common.dialog.ItemSelectorDialog;

public final class ItemSelectorItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    /**
     * The constructor parameter is named itemSelector, but the value is kept under this field
     * name. The field is the first argument to V0, is final, and is set only once.
     */
    public final ItemSelectorDialog itemSelector2;

    /**
     * The dialog is stored without a null check, so a null value goes straight to V0.
     */
    public ItemSelectorItemClickListener(ItemSelectorDialog itemSelector) {
        this.itemSelector2 = itemSelector;
    }

    /**
     * The library invokes this for a tap on a whole adapter row. The position is that row's index
     * as the adapter reports it.
     */
    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // State loop: forwards the event to the dialog once, then returns.
        String state = "\u06d6\u06e7\u06e7\u06d7\u06e6\u06d7\u06eb\u06e7\u06e8\u06d9\u06d7\u06e5\u06e6\u06e2\u06e7\u06e2\u06e4\u06d6\u06db\u06d8\u06d8\u06e7\u06da\u06e8\u06dc\u06e6\u06e4\u06d6\u06e2\u06e8\u06d8\u06e2\u06d6\u06e5\u06e5\u06df\u06e6\u06d7\u06eb\u06e8\u06da\u06d7\u06e6\u06e2\u06d6\u06dc\u06e7\u06e0\u06dc\u06d7\u06e7\u06d9\u06d7\u06db\u06d6";
        // There is no counter or flag here. Each step depends only on the current state string,
        // and the method returns normally only from the return case.
        while (true) {
            // XOR with fixed constants keeps the mapping one-to-one, so each state string lands on
            // at most one case label. Several cases only pass control on to another state.
            switch (state.hashCode() ^ 0x268 ^ 0x21f ^ 0x147 ^ 0x4ecca967) {
                case -1834645587:
                    state = "\u06db\u06e8\u06d9\u06e5\u06d6\u06d8\u06e0\u06eb\u06e6\u06d8\u06eb\u06e2\u06e8\u06d8\u06e7\u06e8\u06dc\u06d8\u06e5\u06e7\u06d6\u06e0\u06e0\u06e1\u06d8\u06df\u06d9\u06e1\u06da\u06e2\u06e8\u06d8\u06dc\u06d6\u06d6\u06d8\u06da\u06e8\u06e8\u06d7\u06e6\u06dc";
                    continue;
                case 1217196223:
                    state = "\u06e2\u06db\u06d8\u06e7\u06eb\u06e5\u06e7\u06e5\u06d8\u06d8\u06da\u06d9\u06e5\u06e4\u06e0\u06e2\u06ec\u06d7\u06df\u06d6\u06e2\u06e2\u06e4\u06d7\u06d9\u06e8\u06e1\u06da\u06e0\u06da\u06e2";
                    continue;
                case 1410259260:
                    // The adapter, view and position are forwarded exactly as received. The state
                    // then moves on, so the return happens on a later pass through the switch.
                    ItemSelectorDialog.V0(itemSelector2, adapter, view, position);
                    state = "\u06e2\u06e1\u06e1\u06d8\u06e2\u06e4\u06d6\u06e0\u06e8\u06db\u06e6\u06da\u06db\u06db\u06e8\u06e5\u06e8\u06df\u06e7\u06e6\u06e6\u06e1\u06e5\u06d7\u06e5\u06d8\u06ec\u06da\u06e8\u06d9\u06e1\u06e1";
                    continue;
                case 1463806540:
                    return;
                case 845779752:
                    state = "\u06e7\u06e7\u06dc\u06d8\u06d7\u06df\u06d6\u06d8\u06d8\u06e0\u06e6\u06e2\u06df\u06d8\u06e2\u06e1\u06eb\u06d9\u06e1\u06da\u06db\u06e5\u06e7O\u06e0\u06d6\u06eb\u06e5\u06ec\u06dc\u06d8\u06e7\u06e4\u06ec\u06da\u06e4\u06ec\u06ec\u06d8\u06df\u06db\u06e5\u06eb\u06eb\u06d7\u06e7\u06e2\u06e8";
                    continue;
                case 2140789556:
                    state = "\u06d6\u06e1\u06e6\u06dc\u06da\u06e4\u06e1\u06d7\u06d8\u06d8\u06e1\u06dc\u06d6\u06eb\u06d6\u06e1\u06d8\u06e2\u06e7\u06e6\u06e1\u06e8\u06eb\u06db\u06df\u06e2\u06e4\u06d6\u06e2\u06da\u06d9\u06d9\u06ec\u06d8\u06d7\u06dc\u06ec\u06da";
                    continue;
                default:
                    continue;
            }
        }
    }
}
