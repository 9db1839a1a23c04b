/*
 * Forwards each value delivered to an androidx Observer to ItemSelectorDialog.onItemsChanged,
 * together with the dialog captured at construction. The value is cast to List before the call. In
 * onChanged, a loop switches on a key derived from the current string's hash. Cases assign the
 * next string, make the forwarding call, or return.
 */
package app.ui.chapter;

import androidx.lifecycle.Observer;

import com.lorrovik.solnoro.ui.common.dialog.ItemSelectorDialog;

import java.util.List;

/**
 * Implemented raw, so onChanged receives Object and the cast below decides the accepted type at
 * runtime.
 */
public final class ItemSelectorObserver implements Observer {
    /**
     * Stored once and final, so every delivered value goes to the same dialog.
     */
    public final ItemSelectorDialog dialog;

    public ItemSelectorObserver(ItemSelectorDialog itemSelectorDialog) {
        this.dialog = itemSelectorDialog;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // Control flow is driven by the hash of the current state string.
        String str = "\u06db\u06eb\u06e5\u06e4\u06ec\u06db\u06e6\u06e8\u06e7\u06d8\u06e0\u06e0\u06df\u06e8\u06d9\u06e4\u06e1\u06e1\u06ec\u06e8\u06d7\u06d7\u06da\u06db\u06da\u06e7\u06da\u06e5\u06d7\u06dc\u06dc";
        while (true) {
            // The four XOR constants combine into a single mask applied to the hash, and each case
            // label is matched against the masked value.
            switch ((((str.hashCode() ^ 0xe5) ^ 0x154) ^ 0x317) ^ 0xe070325a) {
                case -1330346677:
                    // A value that is not a List throws ClassCastException here. A null value
                    // passes the cast and reaches the dialog as null.
                    ItemSelectorDialog.onItemsChanged(this.dialog, (List) obj);
                    str = "\u06d6\u06e1\u06eb\u06e4\u06d9\u06d7\u06e7\u06ec\u06e4\u06ec\u06d7\u06d7\u06e6\u06d7\u06dc\u06d6\u06e8\u06e8\u06da\u06e6\u06e0\u06e2\u06e5\u06da\u06e0\u06e5\u06e5\u06d8\u06e8\u06d6\u06d9\u06df\u06d7\u06db\u06dc\u06e2\u06e2\u06d6\u06dc\u06d8\u06e2\u06d9\u06e8\u06e4\u06e2\u06d9\u06e8\u06da";
                    continue;
                case -991731826:
                    str = "\u06e4\u06e0\u06e5\u06d6\u06e8\u06da\u06e7\u06e4\u06df\u06da\u06da\u06e0\u06da\u06e1\u06e1\u06e5\u06db\u06d6\u06ec\u06ec\u06d7\u06e5\u06e0\u06e5\u06d8\u06df\u06db\u06e2\u06e6\u06e0\u06e6\u06ec\u06d7\u06e5\u06d8\u06db\u06e7\u06d9\u06e2\u06df\u06e1\u06e4\u06e6\u06d6\u06da\u06dc\u06e7\u06d8\u06d6\u06df\u06e4\u06d8\u06e8\u06ec\u06db\u06e7";
                    continue;
                case 424127393:
                    str = "\u06df\u06df\u06e2\u06e6\u06db\u06df\u06d9\u06e1\u06e1\u06e4\u06e8\u06e7\u06dc\u06dc\u06d8\u06eb\u06d8\u06eb\u06d8\u06e1\u06ec\u06e2\u06e4\u06d8\u06eb\u06e4\u06ec\u06d6\u06e1\u06e0\u06d9\u06e5\u06d7\u06e1\u06e2\u06eb\u06e1\u06dc\u06e8\u06ec\u06db\u06d8\u06d8\u06e0\u06d7\u06eb\u06e0\u06e2\u06d8";
                    continue;
                case 604292355:
                    return;
                // With no matching case, str stays the same and the identical key is recomputed on
                // the next pass.
                default:
                    continue;
            }
        }
    }
}
