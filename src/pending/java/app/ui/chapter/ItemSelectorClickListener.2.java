/*
 * Forwards a view click to an ItemSelectorDialog. The constructor stores the dialog, and onClick
 * passes that dialog and the clicked view to the static ItemSelectorDialog.Z0 inside a
 * string-keyed state loop, with no other state kept.
 */
package app.ui.chapter;

import android.view.View;

import com.lorrovik.solnoro.ui.common.dialog.ItemSelectorDialog;

public final class ItemSelectorClickListener implements View.OnClickListener {
    /**
     * The dialog is the first argument to Z0. Because it is final, one listener serves exactly one
     * dialog.
     */
    public final ItemSelectorDialog itemSelector;

    /**
     * The argument is stored without a null check.
     */
    public ItemSelectorClickListener(ItemSelectorDialog itemSelector) {
        this.itemSelector = itemSelector;
    }

    @Override
    public final void onClick(View view) {
        // State loop: forwards the click to the dialog once, then returns.
        String state = "\u06e1\u06d8\u06dc\u06d8\u06e6\u06da\u06dc\u06d8\u06e7\u06e1\u06d6\u06e5\u06dc\u06e0\u06d6\u06dc\u06e7\u06d8\u06db\u06e7\u06d8\u06d8\u06da\u06d8\u06e0\u06e4\u06d6\u06e4\u06e5\u06da\u06e8\u06d8\u06dc\u06e6\u06d7\u06e6\u06e8\u06e5\u06da\u06e1\u06d9\u06e1\u06e5\u06eb\u06ec\u06d7\u06e8";
        // Steps follow from the state string alone. The loop ends normally only when the return
        // case is reached, since nothing else leaves it.
        while (true) {
            // The constants are fixed, so each state string maps to one case value, and changing
            // either reroutes the steps.
            switch (state.hashCode() ^ 0x39b ^ 0x26d ^ 0x28d ^ 0xd89ef978) {
                case 185082826:
                    return;
                case 1148179756:
                    state = "\u06d9\u06d7\u06e5\u06d7\u06ec\u06e2\u06d9\u06e6\u06e6\u06e1\u06e5\u06df\u06e0\u06e5\u06d9\u06eb\u06e1\u06db\u06e5\u06df\u06eb\u06ec\u06db\u06d8\u06e7\u06e5\u06d8\u06ec\u06db\u06ec\u06db\u06d6\u06df\u06ec\u06dc\u06e2";
                    continue;
                case 2027628521:
                    state = "\u06d9\u06e8\u06e7\u06d7\u06eb\u06e5\u06e4\u06dc\u06d8\u06e8\u06d8\u06ec\u06e0\u06e4\u06d7\u06dc\u06e0\u06d6\u06d6\u06e7\u06e8\u06d8\u06e1\u06db\u06d6\u06df\u06db\u06e6\u06d8\u06db\u06e1\u06eb\u06ec\u06d6\u06dc\u06e7\u06ec\u06d8\u06d8\u06eb\u06e1\u06d8\u06d8\u06d6\u06eb\u06e1";
                    continue;
                case 583228353:
                    // The view Android passed in goes to Z0 unchanged. The state then advances
                    // instead of returning directly.
                    ItemSelectorDialog.Z0(itemSelector, view);
                    state = "\u06e1\u06e1\u06dc\u06d8\u06db\u06d7\u06d6\u06d8\u06e0\u06d9\u06da\u06ec\u06e7\u06e8\u06e5\u06d8\u06e8\u06d8\u06e0\u06da\u06df\u06e2\u06ec\u06d6\u06da\u06e5\u06e8\u06df\u06d9\u06d6\u06d8\u06d8\u06d6\u06e2\u06e1\u06e0\u06e6\u06d8\u06e1\u06ec\u06e8\u06d8\u06e1\u06db\u06d7\u06d9\u06e7\u06da\u06e7\u06e7\u06df\u06d9\u06d7\u06d6\u06d8";
                    continue;
                default:
                    continue;
            }
        }
    }
}
