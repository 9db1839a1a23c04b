/*
 * Captures a list of items and an ItemSelectorDialog when constructed. When run, it hands both to
 * the dialog's static applyItems. Capturing them up front lets the application be scheduled and
 * performed later, by whatever runs this Runnable.
 */
package app.ui.chapter;

import com.lorrovik.solnoro.ui.common.dialog.ItemSelectorDialog;

import java.util.List;

public final class ItemSelectorRunnable implements Runnable {

    /**
     * Items captured at construction. The reference is kept as given and passed to applyItems.
     */
    public final List items;
    public final ItemSelectorDialog dialog;

    public ItemSelectorRunnable(List list, ItemSelectorDialog dialog) {
        this.items = list;
        this.dialog = dialog;
    }

    /**
     * Loops over hashed state strings. The branches replace the string, apply the items, or
     * return. Unmatched keys repeat with the same string.
     */
    @Override
    public final void run() {
        // Flattened control flow: the hash of each state string selects the next step
        String s = "\u06d9\u06e6\u06d7\u06e5\u06d7\u06d8\u06d8\u06ec\u06e6\u06d8\u06d8\u06e4\u06e0\u06df\u06e1\u06da\u06da\u06ec\u06e8\u06d6\u06d8\u06d7\u06df\u06e1\u06d8\u06e6\u06e8\u06db\u06eb\u06e5\u06e6\u06dc\u06e8\u06ec\u06e8\u06eb\u06e7\u06da\u06d7\u06e8\u06da\u06e1\u06d8\u06dc\u06e7\u06d8\u06d8\u06d6\u06dc\u06dc\u06d8\u06e5\u06d8\u06d6\u06d8";
        while (true) {
            switch (s.hashCode() ^ 0x3e3 ^ 0xc6 ^ 0x25c ^ 0xaba7cace) {
                case -457685593:
                    s = "\u06ec\u06d8\u06e1\u06d8\u06e2\u06eb\u06d6\u06eb\u06eb\u06eb\u06d7\u06e2\u06e4\u06e0\u06da\u06e0\u06e8\u06ec\u06dc\u06d8\u06e2\u06e0\u06e6\u06d8\u06db\u06e1\u06e2\u06d9\u06df\u06da\u06da\u06e6\u06dc\u06d8\u06e2\u06e0\u06d8\u06e0\u06e6\u06dc\u06d8";
                    continue;
                case 314645129:
                    // The argument order here is list first, dialog second, unlike the other
                    // forwarding calls in this package.
                    ItemSelectorDialog.applyItems(items, dialog);
                    s = "\u06e5\u06e1\u06e0\u06e0\u06e7\u06d6\u06d8\u06ec\u06d9\u06e6\u06e4\u06d9\u06e2\u06d6\u06d8\u06d9\u06db\u06e1\u06da\u06d7\u06e8\u06d8\u06d9\u06d6\u06dc\u06d8\u06d7\u06e5\u06e8\u06d8\u06d8\u06e2\u06e1";
                    continue;
                case 709869568:
                    return;
                default:
                    continue;
            }
        }
    }
}
